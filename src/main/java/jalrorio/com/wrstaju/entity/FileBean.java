/*
 * Plain holder filled in by the code that lists files. size is already formatted text of the kind
 * FileUtils.getFileSize returns, and iconId is a resource id picked for the file's type.
 */
package jalrorio.com.wrstaju.entity;

/**
 * One device file in the file list: name, path, size text and the icon resource for its type.
 */
public class FileBean {
    private String name;
    private String path;
    private String size;
    private int iconId;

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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
