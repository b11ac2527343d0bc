/*
 * Plain holder for one row of the home file list. Every value is set by the code that builds the
 * list, and nothing here checks that flag, icon and file agree.
 */
package jalrorio.com.wrstaju.entity;

import java.io.File;

/**
 * One file row of the home file list: name, time, an icon resource, and a count line. Flag 9
 * marks an image, which shows the file itself instead of the icon.
 */
public class HomeFileModel {
    private String fileName;
    /**
     * Kept as display text, so any formatting happens before it is set.
     */
    private String time;
    private int flag;
    private int icon;
    private File file;
    /**
     * A line of text rather than a number, so the caller formats it.
     */
    private String count;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
