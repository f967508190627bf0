package shared;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows a page's loading progress in the given bar and hides the bar once the page is loaded.
 */
public class ProgressWebChromeClient extends WebChromeClient {

    private final ProgressBar progressBar;

    public ProgressWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
