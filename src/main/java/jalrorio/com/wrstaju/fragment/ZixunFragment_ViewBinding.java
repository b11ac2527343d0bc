/*
 * Binds ZixunFragment's feed container and four topic icons, and attaches to each icon a click
 * listener that forwards to onClick. onClick stores the clicked view's id in pendingAction, so
 * dispatchPending can switch on R.id.qib1 to qib4 directly. Lookups are required and throw if an
 * id is missing or an icon is not an ImageView.
 */
package jalrorio.com.wrstaju.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dshaio.vbwier.bnhiodk.R;

public class ZixunFragment_ViewBinding implements Unbinder {

  @UiThread
  public ZixunFragment_ViewBinding(ZixunFragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // The same View found here is cast to become the field and also gets the listener, so a tap
    // reports the id qib1.
    view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.topicIcon1 = Utils.castView(view, R.id.qib1, "field 'qib1'", ImageView.class);
    // Debounced: further clicks are ignored until a posted re-enable runs, so a quick double tap
    // stores the id and shows an ad only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
    target.topicIcon2 = Utils.castView(view, R.id.qib2, "field 'qib2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
    target.topicIcon3 = Utils.castView(view, R.id.qib3, "field 'qib3'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib4, "field 'qib4' and method 'onClick'");
    target.topicIcon4 = Utils.castView(view, R.id.qib4, "field 'qib4'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }

}
