/*
 * Binds ClearActivity's seven view fields by id for ButterKnife and sets them all to null in
 * unbind(). The fields are the top bar, the list, two banner containers, the select-all button,
 * the clear button and the empty view.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class ClearActivity_ViewBinding implements Unbinder {
    private ClearActivity target;

    @UiThread
    public ClearActivity_ViewBinding(ClearActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when an id is absent or the view has another type, so the
        // layout must contain all seven ids. The quoted text names the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        // qib_all_check must be a QMUIAlphaImageButton and btn_clear must be an ImageView,
        // matching the field types that ClearActivity uses.
        target.allCheck = Utils.findRequiredViewAsType(source, R.id.qib_all_check, "field 'allCheck'", QMUIAlphaImageButton.class);
        target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", ImageView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_large_file, "field 'emptyView'", QMUIEmptyView.class);
    }

    @Override
    public void unbind() {
        ClearActivity target = this.target;
        // Makes unbind() a no-op after the first call.
        if (target == null) {
            return;
        }
        this.target = null;
        target.topbar = null;
        target.list = null;
        target.bannerView = null;
        target.bannerView2 = null;
        target.allCheck = null;
        target.clearBtn = null;
        target.emptyView = null;
    }
}
