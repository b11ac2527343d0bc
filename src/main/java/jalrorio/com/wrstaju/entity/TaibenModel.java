/*
 * A LitePal row with title, content and time text, each starting as an empty string rather than
 * null. Equality depends on id alone, so two instances with the same id but different text count
 * as equal in sets and maps.
 */
package jalrorio.com.wrstaju.entity;

import org.litepal.crud.LitePalSupport;

public final class TaibenModel extends LitePalSupport {
    private long id;
    private String title = "";
    private String content = "";
    private String time = "";

    public boolean equals(Object other) {
        return other instanceof TaibenModel && ((TaibenModel)other).id == this.id;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Agrees with equals: equal ids give equal hashes, e.g. two objects with id 7 both hash as
     * Long.valueOf(7).
     */
    public int hashCode() {
        return Long.valueOf(this.id).hashCode();
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
