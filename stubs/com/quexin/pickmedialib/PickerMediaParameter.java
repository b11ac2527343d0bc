package com.quexin.pickmedialib;

/**
 * Stand-in for pickmedialib's picker request (com.quexin.pickmedialib, not served by any registry):
 * images or videos, how many, and the request code handed back in the result.
 */
public class PickerMediaParameter {

    private int type = MediaModel.TYPE_IMAGE;
    private int minCount = 1;
    private int maxCount = 1;
    private int requestCode;

    public PickerMediaParameter image() {
        type = MediaModel.TYPE_IMAGE;
        return this;
    }

    public PickerMediaParameter video() {
        type = MediaModel.TYPE_VIDEO;
        return this;
    }

    public PickerMediaParameter setMinCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public PickerMediaParameter setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PickerMediaParameter setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public int getType() {
        return type;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
