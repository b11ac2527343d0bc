/*
 * The constructor adds a ProgressBar as a child of the WebView and installs a WebChromeClient
 * whose progress callback fills the bar or hides it.
 */
package jalrorio.com.wrstaju.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin horizontal progress bar along its top edge, filled as the page loads and
 * hidden once it is complete.
 */
public class ProgressWebView extends WebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3 dp in pixels. A density of 2.0 gives 6 px, and at 1.5 the cast cuts 4.5 down to 4.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // WebView lays children out as an AbsoluteLayout, so these params pin the bar at x 0, y 0
        // across the full width.
        addView(progressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // A WebChromeClient set later by a caller replaces this one, and the bar then stops
        // updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The next load's first progress value below 100 shows the bar again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
