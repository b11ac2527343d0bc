/*
 * Assigns the eight views of Dz2Fragment's layout to its fields when ButterKnife binds it: the
 * feed container, three shortcuts as ImageView and four as QMUIAlphaImageButton. Each lookup is
 * required and throws if the id is missing or the view has another class. The quoted text in that
 * error names the layout id, such as 'qib1', not the field name shortcut1.
 */
package jalrorio.com.wrstaju.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import dshaio.vbwier.bnhiodk.R;

public class Dz2Fragment_ViewBinding implements Unbinder {

  @UiThread
  public Dz2Fragment_ViewBinding(Dz2Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.shortcut1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.shortcut2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
    target.shortcut3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
    target.shortcut4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
    target.shortcut5 = Utils.findRequiredViewAsType(source, R.id.qib5, "field 'qib5'", QMUIAlphaImageButton.class);
    target.shortcut6 = Utils.findRequiredViewAsType(source, R.id.qib6, "field 'qib6'", QMUIAlphaImageButton.class);
    target.shortcut7 = Utils.findRequiredViewAsType(source, R.id.qib7, "field 'qib7'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
  }

}
