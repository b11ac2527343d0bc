package jalrorio.com.wrstaju.entity;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row of an encrypted video album: its unique folder name and creation time.
 */
public class AlbumModel2 extends LitePalSupport {
    private long id;
    private String folderName;
    private String time;

    public long getId() {
        return id;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
