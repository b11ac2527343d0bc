package com.quexin.pickmedialib;

import java.util.ArrayList;

/**
 * Stand-in for pickmedialib's picker result (com.quexin.pickmedialib, not served by any registry):
 * whether media were picked, the request's code and the picked items.
 */
public class PickerMediaResult {

    private final boolean picked;
    private final int requestCode;
    private final ArrayList<MediaModel> resultData;

    public PickerMediaResult(boolean picked, int requestCode, ArrayList<MediaModel> resultData) {
        this.picked = picked;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return picked;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
