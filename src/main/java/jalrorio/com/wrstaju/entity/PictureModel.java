/*
 * Links one media path to an album through folderName, the same text that AlbumModel keeps. The
 * link is only matching text with no foreign key, so a change on one side needs the other side
 * changed too.
 */
package jalrorio.com.wrstaju.entity;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row of one image or video in an album, found by the album's folder name.
 */
public class PictureModel extends LitePalSupport {
    private String folderName;
    private String picPath;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
