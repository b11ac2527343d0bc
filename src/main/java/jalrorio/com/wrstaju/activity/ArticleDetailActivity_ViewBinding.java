package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    private ArticleDetailActivity target;

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        this.target = target;
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_title = c.c(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_locationName = c.c(source, R.id.tv_locationName, "field 'tv_locationName'", TextView.class);
        target.tv_rating = c.c(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        target.tv_directors = c.c(source, R.id.tv_directors, "field 'tv_directors'", TextView.class);
        target.tv_actors = c.c(source, R.id.tv_actors, "field 'tv_actors'", TextView.class);
        target.tv_content = c.c(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.img = c.c(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        ArticleDetailActivity target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared first, so a repeated unbind() returns at the null check above.
        this.target = null;
        target.topBar = null;
        target.tv_title = null;
        target.tv_locationName = null;
        target.tv_rating = null;
        target.tv_directors = null;
        target.tv_actors = null;
        target.tv_content = null;
        target.img = null;
    }

}
