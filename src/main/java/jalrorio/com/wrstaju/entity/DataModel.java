/*
 * All fields are strings that Gson sets from JSON keys of the same name. AppInitializer's queries
 * call contains or startsWith on title, rating, movieType and locationName, so those four are
 * expected to be non-null.
 */
package jalrorio.com.wrstaju.entity;

import java.io.Serializable;

/**
 * One movie from the asset that AppInitializer loads. Passed between screens as a Serializable
 * extra.
 */
public class DataModel implements Serializable {
    public String title;
    public String img;
    public String des;
    public String rating;
    public String actors;
    public String directors;
    public String movieType;
    public String locationName;
    /**
     * The video source handed to the player.
     */
    public String movieContentType;
    /**
     * HTML text shown by DbDetailActivity.
     */
    public String content;
}
