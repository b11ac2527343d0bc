/*
 * Plain holder with no checks: each field is stored as given and stays null until set. Because
 * date is text, any ordering or grouping by day has to compare that text.
 */
package jalrorio.com.wrstaju.entity;

/**
 * One voice recording: its name, file path and recording date text.
 */
public class LybjModel {
    private String name;
    private String path;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
