/*
 * Shows a list of strings passed in at construction in item_answer_guess rows, one string per tv
 * text view.
 */
package jalrorio.com.wrstaju.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

public class GuessAnswerAdater extends BaseQuickAdapter<String, BaseViewHolder> {


    public GuessAnswerAdater(List<String> data) {
        super(R.layout.item_answer_guess, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

        holder.setText(R.id.tv, item);
    }
}
