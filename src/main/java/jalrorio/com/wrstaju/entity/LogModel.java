/*
 * Note stored through LitePal. Unlike the text times in AlbumModel and MeetModel, date is a
 * java.util.Date, so it can be compared or sorted as a time.
 */
package jalrorio.com.wrstaju.entity;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * LitePal row of a note: its text, an optional image path and the time it was written.
 */
public class LogModel extends LitePalSupport {
    private String content;
    /**
     * Path text; null for a note written without an image.
     */
    private String img;
    private Date date;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
