/*
 * Assigns Tab3Fragment's feed container and button grid from the inflated layout; each lookup is
 * required and throws if the id is missing or the view has another class.
 */
package jalrorio.com.wrstaju.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dshaio.vbwier.bnhiodk.R;

public class Tab3Fragment_ViewBinding implements Unbinder {

  @UiThread
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rv_btn, "field 'rvBtn'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }

}
