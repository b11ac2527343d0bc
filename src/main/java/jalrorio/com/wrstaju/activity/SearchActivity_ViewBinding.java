package jalrorio.com.wrstaju.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class SearchActivity_ViewBinding implements Unbinder {
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }
}
