/*
 * A LitePal row that links a folder id to a taiben id, one pair per row, so a taiben in several
 * folders needs several rows. Every field is a primitive long that starts at 0.
 */
package jalrorio.com.wrstaju.entity;

import org.litepal.crud.LitePalSupport;

public final class TaibenFolderItemModel extends LitePalSupport {
    private long id;
    private long folderId;
    private long taibenId;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getFolderId() {
        return this.folderId;
    }

    public final void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public final long getTaibenId() {
        return this.taibenId;
    }

    public final void setTaibenId(long taibenId) {
        this.taibenId = taibenId;
    }
}
