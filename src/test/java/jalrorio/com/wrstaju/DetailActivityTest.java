/*
 * Starts the two detail screens through their own launch methods and checks the labelled text
 * fields and the cleaned HTML they show. host, follow and title come from SearchActivityTest
 * through its static import. The same movie from AppInitializer feeds all three checks.
 */
package jalrorio.com.wrstaju;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.ArticleDetailActivity;
import jalrorio.com.wrstaju.activity.DbDetailActivity;
import jalrorio.com.wrstaju.entity.DataModel;
import jalrorio.com.wrstaju.quiz.AppInitializer;

import static jalrorio.com.wrstaju.SearchActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsMovieLabelled() {
        Activity host = host();
        // start must launch the labelled form, where each value carries its Chinese prefix.
        ArticleDetailActivity.start(host, AppInitializer.getAll().get(0));
        ArticleDetailActivity detail = follow(host, ArticleDetailActivity.class);
        assertEquals("电影1", title(detail));
        assertEquals("产地：美国", text(detail, R.id.tv_locationName));
        assertEquals("评分：9.0", text(detail, R.id.tv_rating));
    }

    @Test
    public void showsMovieBareForType0() {
        DataModel model = AppInitializer.getAll().get(0);
        // The literal "/n" in the content is stripped and a prefix added: "a/nb" shows as "简介：ab".
        model.content = "a/nb";
        // Type 0 selects the bare form, where location and rating lose their prefixes.
        Intent intent = new Intent().putExtra("model", model).putExtra("type", 0);
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals("美国", text(detail, R.id.tv_locationName));
        assertEquals("9.0", text(detail, R.id.tv_rating));
        assertEquals("简介：ab", text(detail, R.id.tv_content));
    }

    @Test
    public void dbDetailShowsCleanedHtml() throws Exception {
        DataModel model = AppInitializer.getAll().get(0);
        // The input has a styled image and a link, to show what the screen removes and what it
        // adds.
        model.content = "<p><img src=\"http://x/a.png\" style=\"width:9px\"><a href=\"http://y\">y</a></p>";
        Activity host = host();
        DbDetailActivity.launch(host, model);
        DbDetailActivity detail = follow(host, DbDetailActivity.class);
        assertEquals("电影1", title(detail));
        ShadowWebView web = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView));
        // The page is not loaded by the time setup returns, so the test polls for up to 2 s,
        // draining the looper each time.
        for (int i = 0; i < 200 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String html = web.getLastLoadDataWithBaseURL().data;
        // The image must be stretched to full width with automatic height, while every style and
        // href attribute is removed. The produced HTML is the failure message.
        assertTrue(html, html.contains("src=\"http://x/a.png\" width=\"100%\" height=\"auto\""));
        assertFalse(html.contains("style"));
        assertFalse(html.contains("href"));
    }
}
