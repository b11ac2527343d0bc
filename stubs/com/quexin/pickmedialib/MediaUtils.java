package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for pickmedialib's media helper (com.quexin.pickmedialib, not served by any registry).
 * Finds images, videos and audio by walking external storage (or one folder) by file extension,
 * newest first, and hands them to the listener on the caller's thread.
 */
public class MediaUtils {

    public interface OnLoadListener {
        void onLoaded(ArrayList<MediaModel> list);
    }

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "ts", "m4v");
    private static final List<String> AUDIOS = Arrays.asList("mp3", "wav", "aac", "m4a", "ogg", "flac", "amr");

    public static void loadImages(Context context, OnLoadListener listener) {
        listener.onLoaded(load(Environment.getExternalStorageDirectory(), MediaModel.TYPE_IMAGE));
    }

    public static void loadVideos(Context context, OnLoadListener listener) {
        listener.onLoaded(load(Environment.getExternalStorageDirectory(), MediaModel.TYPE_VIDEO));
    }

    /** The videos in that folder. */
    public static void loadVideos(Context context, String folder, OnLoadListener listener) {
        listener.onLoaded(load(new File(folder), MediaModel.TYPE_VIDEO));
    }

    public static void loadAudios(Context context, OnLoadListener listener) {
        listener.onLoaded(load(Environment.getExternalStorageDirectory(), MediaModel.TYPE_AUDIO));
    }

    /** A media scan of one file, so the system's media list follows the file. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** Deletes the file if it is still there and drops it from the system's media list. */
    public static void deleteMedia(Context context, String path) {
        new File(path).delete();
        scanFile(context, path);
    }

    /** The file's last change as "yyyy-MM-dd HH:mm". */
    public static String getFileTime(String path) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date(new File(path).lastModified()));
    }

    /** Play time in milliseconds, 0 when it cannot be read. */
    static long duration(String path) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException | IOException e) {
            // not a playable file
            return 0;
        }
    }

    private static ArrayList<MediaModel> load(File folder, int type) {
        List<String> extensions = type == MediaModel.TYPE_IMAGE ? IMAGES
                : type == MediaModel.TYPE_VIDEO ? VIDEOS : AUDIOS;
        ArrayList<File> files = new ArrayList<>();
        walk(folder, extensions, files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<MediaModel> list = new ArrayList<>();
        for (File file : files) {
            String path = file.getPath();
            list.add(new MediaModel(type, path, type == MediaModel.TYPE_IMAGE ? 0 : duration(path)));
        }
        return list;
    }

    private static void walk(File folder, List<String> extensions, List<File> found) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, extensions, found);
            } else {
                String name = child.getName();
                String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (name.contains(".") && extensions.contains(extension)) {
                    found.add(child);
                }
            }
        }
    }
}
