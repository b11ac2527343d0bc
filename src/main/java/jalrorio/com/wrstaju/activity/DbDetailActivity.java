/*
 * Shows a DataModel passed in the "model" extra, with its title in the top bar and its HTML
 * content in a ProgressWebView. renderHtml parses the HTML with jsoup on a background thread,
 * makes every image full-width and removes link targets. It then posts the result to the main
 * thread, where the loading indicator is hidden and the web view loads the string.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.entity.DataModel;
import jalrorio.com.wrstaju.view.ProgressWebView;

public class DbDetailActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_db;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onCloseClick);
        // The extra holds the DataModel put there by launch(), and its title and content are read
        // directly.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        renderHtml(model.content);
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void renderHtml(String html) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(html);
                    Elements elements = doc.getElementsByTag("img");//找到所有的img标签
                    for (Element element : elements) {

                        element.removeAttr("style");//去除style属性
                        element.attr("width", "100%").attr("height", "auto");//重新设置宽高

                    }
                    Elements elementsA = doc.getElementsByTag("a");//找到所有的a标签
                    for (Element elementA : elementsA) {
                        elementA.removeAttr("href");//去除href属性
                    }
                    // Serializes the edited document back into an HTML string for the web view.
                    String finalHtml = doc.toString();

                    // WebView calls must run on the main thread, so the result is posted through
                    // topBar.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Passes model as a Serializable extra, which initView reads back with getSerializableExtra
     * and a cast.
     */
    public static void launch(Context context, DataModel model) {

        Intent intent = new Intent(context, DbDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
