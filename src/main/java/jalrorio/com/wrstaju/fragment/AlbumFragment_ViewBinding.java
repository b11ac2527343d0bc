/*
 * Fills AlbumFragment's view fields from its inflated layout by id, and forwards taps on the add
 * button to the fragment's onClick.
 */
package jalrorio.com.wrstaju.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dshaio.vbwier.bnhiodk.R;

public class AlbumFragment_ViewBinding implements Unbinder {
    @UiThread
    public AlbumFragment_ViewBinding(final AlbumFragment albumFragment, View view) {
        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // and the field must stay in step.
        albumFragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        albumFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        Utils.findRequiredView(view, R.id.qib_add, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                albumFragment.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
