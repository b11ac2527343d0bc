/*
 * Picks the largest unit below which the length falls, using steps of 1024.
 */
package jalrorio.com.wrstaju.quiz;

import java.io.File;
import java.util.Locale;

/**
 * A file's size as short text, e.g. "512B", "3.4KB", "2.1MB".
 */
public class FileUtils {
    public static String getFileSize(File file) {
        long size = file.length();
        if (size < 1024) return size + "B";
        // For example, 3500 bytes gives 3500 / 1024 = 3.42, printed as "3.4KB"; Locale.US keeps
        // the decimal point a dot.
        if (size < 1024 * 1024) return String.format(Locale.US, "%.1fKB", size / 1024.0);
        // 1024 * 1024 * 1024 still fits in an int and is widened to long for the comparison.
        if (size < 1024 * 1024 * 1024) return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024));
        return String.format(Locale.US, "%.1fGB", size / (1024.0 * 1024 * 1024));
    }
}
