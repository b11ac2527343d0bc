/*
 * Meeting record that LitePal stores and loads. Its time is kept as text, and the whole object can
 * travel between screens as a Serializable extra.
 */
package jalrorio.com.wrstaju.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * LitePal row of a meeting record. Serializable so a record can be handed to the screen that
 * shows it.
 */
public class MeetModel extends LitePalSupport implements Serializable {
    /**
     * LitePal fills this in on save or query. With no setter, code can rely on it only after one
     * of those, for instance to find the same row again.
     */
    private long id;
    private String title;
    private String time;
    private String content;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
