package com.mask.mediaprojection.interfaces;

import java.io.File;

/**
 * Stand-in for the screen recorder library's recording callback (com.mask.mediaprojection, not
 * served by any registry): receives the recorded file.
 */
public interface MediaRecorderCallback {
    void onSuccess(File file);
}
