package com.xiao.nicevideoplayer;

/**
 * Stand-in for NiceVideoPlayerManager (com.xiao.nicevideoplayer, not served by any registry;
 * obfuscated there as "f_2"): remembers the player that plays now, so a() then b() releases it.
 */
public class f_2 {

    private static final f_2 instance = new f_2();

    private NiceVideoPlayer current;

    public static f_2 a() {
        return instance;
    }

    /** Releases the player that played before this one. */
    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Releases the current player. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
