/*
 * Fills the view fields of a Dz1Fragment from its inflated layout when ButterKnife binds the
 * fragment, with one lookup per field. Each lookup is required: if an id is absent from the
 * layout, or the view there is not of the requested class, ButterKnife throws instead of leaving
 * the field null, and the quoted text names the field in that error.
 */
package jalrorio.com.wrstaju.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import dshaio.vbwier.bnhiodk.R;

public class Dz1Fragment_ViewBinding implements Unbinder {

  @UiThread
  public Dz1Fragment_ViewBinding(Dz1Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
    target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
    target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", ImageView.class);
    target.qib5 = Utils.findRequiredViewAsType(source, R.id.qib5, "field 'qib5'", ImageView.class);
    target.qib6 = Utils.findRequiredViewAsType(source, R.id.qib6, "field 'qib6'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
  }

}
