/*
 * A song record that LitePal can store and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor mirror each other field by field in the
 * order id, image, miaoshu, title, content, type, clock. Each nullable number is preceded by a
 * presence byte. Any change to one side needs the same change, in the same position, on the other
 * side, or every later field is read from the wrong bytes.
 */
package jalrorio.com.wrstaju.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public class SongModel extends LitePalSupport implements Parcelable {

    private String content;
    private String title;
    private String miaoshu;
    private String type;
    private Long id;
    private String image;
    private Integer clock;

    protected SongModel(Parcel in) {
        // A 0 byte marks a null id and any other byte means a long follows; for id 42 the parcel
        // holds byte 1 then 42, for null only byte 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        image = in.readString();
        miaoshu = in.readString();
        title = in.readString();
        content = in.readString();
        type = in.readString();
        if (in.readByte() == 0) {
            clock = null;
        } else {
            clock = in.readInt();
        }
    }

    /**
     * Android looks up the static CREATOR field to rebuild SongModel instances from a Parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<SongModel> CREATOR = new Creator<SongModel>() {
        @Override
        public SongModel createFromParcel(Parcel in) {
            return new SongModel(in);
        }

        @Override
        public SongModel[] newArray(int size) {
            return new SongModel[size];
        }
    };

    public SongModel() {
    }

    /**
     * Leaves id and type null, so writeToParcel writes a lone 0 byte for id and a null string for
     * type.
     */
    public SongModel(String image, String miaoshu, String title, String content, Integer clock) {
        this.image = image;
        this.miaoshu = miaoshu;
        this.title = title;
        this.content = content;
        this.clock = clock;
    }

    /**
     * Leaves image, type, id and clock null; clock then parcels as a single 0 byte.
     */
    public SongModel(String content, String title, String miaoshu) {
        this.content = content;
        this.title = title;
        this.miaoshu = miaoshu;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(image);
        dest.writeString(miaoshu);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(type);
        if (clock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clock);
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Returns this so type can be set in a chain, unlike the other setters, which return void.
     */
    public SongModel setType(String type) {
        this.type = type;
        return this;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getClock() {
        return clock;
    }

    public void setClock(Integer clock) {
        this.clock = clock;
    }
}
