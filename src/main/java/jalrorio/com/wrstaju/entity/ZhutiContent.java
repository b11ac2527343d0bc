/*
 * A LitePal row holding a long ztSysId, content and title text, and an int islocat. The
 * no-argument constructor does not set fields directly; it passes a mask to the masked
 * constructor, which picks defaults and hands the final values to the four-argument constructor.
 */
package jalrorio.com.wrstaju.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {
    private long ztSysId;

    private String content;

    private String title;
    private int islocat;

    public final long getZtSysId() {
        return this.ztSysId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getIslocat() {
        return this.islocat;
    }

    public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        super();
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    /**
     * 15 is binary 1111, so all four bits are set and every argument given here is replaced: the
     * result has ztSysId 0, content and title empty strings and islocat 0.
     */
    public ZhutiContent() {
        this(0L, null, null, 0, 15, (DefaultConstructorMarker)null);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public ZhutiContent(long ztSysId, String content, String title, int islocat, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 4 keeps ztSysId, content and islocat as passed and only sets title to an
        // empty string.
        this((defaultsMask & 1) != 0 ? 0L : ztSysId,
                (defaultsMask & 2) != 0 ? "" : content,
                (defaultsMask & 4) != 0 ? "" : title,
                (defaultsMask & 8) != 0 ? 0 : islocat);
    }
}
