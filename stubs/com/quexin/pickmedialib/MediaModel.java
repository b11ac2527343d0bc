package com.quexin.pickmedialib;

import java.io.File;
import java.util.Locale;

/**
 * Stand-in for pickmedialib's media item (com.quexin.pickmedialib, not served by any registry):
 * one image, audio or video file. Two items are equal when their paths are.
 */
public class MediaModel {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;

    private final int type;
    private final String name;
    private final String path;
    private final long size;
    private final long duration;

    /** duration in milliseconds, 0 for images. */
    public MediaModel(int type, String path, long duration) {
        File file = new File(path);
        this.type = type;
        this.name = file.getName();
        this.path = path;
        this.size = file.length();
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** The file size as text, e.g. "1.50 MB". */
    public String getSize() {
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2f KB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2f MB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2f GB", size / (1024.0 * 1024 * 1024));
    }

    /** The play time as "mm:ss", empty for images. */
    public String getDuration() {
        if (type == TYPE_IMAGE) {
            return "";
        }
        long seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Size, and for audio and video the play time. */
    public String getDetail() {
        return type == TYPE_IMAGE ? getSize() : getSize() + "  " + getDuration();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaModel && path.equals(((MediaModel) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
