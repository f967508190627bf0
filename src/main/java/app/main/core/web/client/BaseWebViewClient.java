package app.main.core.web.client;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

/**
 * A web client that tells its screen when the main page fails to load, and, when the web view's
 * renderer is gone, has the screen take the dead view down and put up a new one.
 */
public abstract class BaseWebViewClient extends WebViewClient {
    public abstract void onWebViewError();

    public abstract void removeWebView(@NonNull WebView webview);

    public abstract void recreateWebView();

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request != null && request.isForMainFrame()) {
            onWebViewError();
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        removeWebView(view);
        recreateWebView();
        return true;
    }
}
