/*
 * Opens the file with a MediaMetadataRetriever, reads the duration metadata in milliseconds and
 * formats it as minutes and seconds.
 */
package jalrorio.com.wrstaju.quiz;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.Locale;

/**
 * Reads an audio file's length.
 */
public class AudioUtils {
    /**
     * The duration as "mm:ss"; a file without a duration gives "00:00".
     */
    public static String getDuration(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // For example, "125400" gives 125 seconds, which prints as "02:05". Minutes are not
            // capped, so 6000 seconds prints as "100:00".
            long seconds = ms == null ? 0 : Long.parseLong(ms) / 1000;
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        } finally {
            // Released in finally, so native resources are freed even when reading fails.
            retriever.release();
        }
    }
}
