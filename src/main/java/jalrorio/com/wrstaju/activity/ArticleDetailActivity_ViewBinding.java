/*
 * Connects ArticleDetailActivity's top bar, six text views and image to the views in a given root,
 * and nulls every one of those fields on unbind. The constructor does all lookups at once, so a
 * missing or mistyped view stops binding before the activity uses any field. unbind clears the
 * target reference first and then each field, so a second call does nothing.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    private ArticleDetailActivity target;

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the field name in its message when the id is absent
        // or the view is not of the given class.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_locationName = Utils.findRequiredViewAsType(source, R.id.tv_locationName, "field 'tv_locationName'", TextView.class);
        target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        target.tv_directors = Utils.findRequiredViewAsType(source, R.id.tv_directors, "field 'tv_directors'", TextView.class);
        target.tv_actors = Utils.findRequiredViewAsType(source, R.id.tv_actors, "field 'tv_actors'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        ArticleDetailActivity target = this.target;
        if (target == null) {
            return;
        }
        // After this line a repeated unbind sees null and returns before touching any field.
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
