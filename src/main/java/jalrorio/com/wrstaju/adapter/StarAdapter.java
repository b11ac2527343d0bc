/*
 * Draws a row of star images in which the first level positions use the selected image and the
 * rest use the normal one, with level fixed when the adapter is made.
 */
package jalrorio.com.wrstaju.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import jalrorio.com.wrstaju.entity.StarModel;

public class StarAdapter extends BaseQuickAdapter<StarModel, BaseViewHolder> {
    /**
     * Levels 1 to 5 draw stars; any other value leaves the images unset.
     */
    private int level;

    public StarAdapter(List<StarModel> list, int level) {
        super(R.layout.item_star, list);
        this.level = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, StarModel item) {
        int index = helper.getAdapterPosition();
        int img = item.imgSel;
        // For cases 1 to 4, the rows before index level are selected. For example, with level 3,
        // positions 0 to 2 get imgSel and positions 3 and later get imgNor. Level 5 marks every
        // star selected.
        switch (level) {
            case 1:
                if (index < 1) {
                    img = item.imgSel;
                } else {
                    img = item.imgNor;
                }
                break;
            case 2:
                if (index < 2) {
                    img = item.imgSel;
                } else {
                    img = item.imgNor;
                }
                break;
            case 3:
                if (index < 3) {
                    img = item.imgSel;
                } else {
                    img = item.imgNor;
                }
                break;
            case 4:
                if (index < 4) {
                    img = item.imgSel;
                } else {
                    img = item.imgNor;
                }
                break;

            case 5:
                img = item.imgSel;
                break;
            // Any other level returns before setting an image, so a recycled view keeps whatever
            // image it last had.
            default:
                return;
        }
        helper.setImageResource(R.id.img, img);
    }
}
