/*
 * Holds a pair of drawable resource ids, one for the normal and one for the selected look of a
 * star.
 */
package jalrorio.com.wrstaju.entity;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.List;

public class StarModel {
    public int imgNor;
    public int imgSel;

    public StarModel(int imgNor, int imgSel) {
        this.imgNor = imgNor;
        this.imgSel = imgSel;
    }

    /**
     * Builds a fresh list on each call, so a caller may change its copy freely; it always has five
     * entries, all using the same two mipmaps.
     */
    public static List<StarModel> getData() {
        List<StarModel> list = new ArrayList<>();
        list.add(new StarModel(R.mipmap.main4_item_star_nor, R.mipmap.main4_item_star_sel));
        list.add(new StarModel(R.mipmap.main4_item_star_nor, R.mipmap.main4_item_star_sel));
        list.add(new StarModel(R.mipmap.main4_item_star_nor, R.mipmap.main4_item_star_sel));
        list.add(new StarModel(R.mipmap.main4_item_star_nor, R.mipmap.main4_item_star_sel));
        list.add(new StarModel(R.mipmap.main4_item_star_nor, R.mipmap.main4_item_star_sel));
        return list;
    }

}
