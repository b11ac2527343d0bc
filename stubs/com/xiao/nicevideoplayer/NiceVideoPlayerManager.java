package com.xiao.nicevideoplayer;

/**
 * Stand-in for NiceVideoPlayerManager (com.xiao.nicevideoplayer, not served by any registry):
 * remembers the player that plays now, so releaseNiceVideoPlayer releases it.
 */
public class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager instance = new NiceVideoPlayerManager();

    private NiceVideoPlayer current;

    public static NiceVideoPlayerManager instance() {
        return instance;
    }

    /** Releases the player that played before this one. */
    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Releases the current player. */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
