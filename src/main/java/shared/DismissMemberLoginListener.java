package shared;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.ebay.kr.auction.search.SearchResultWebActivity;

import util.LoginManager;

/**
 * After the sign-in dialog that a member sign-in link opened: signed in now, the link loads in the
 * page.
 */
public class DismissMemberLoginListener implements DialogInterface.OnDismissListener {

    private final SearchResultWebActivity.SearchResultWebViewClient client;
    private final String url;
    private final WebView webView;

    public DismissMemberLoginListener(SearchResultWebActivity.SearchResultWebViewClient client, String url, WebView webView) {
        this.client = client;
        this.url = url;
        this.webView = webView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (LoginManager.getInstance().isLoggedIn()) {
            webView.loadUrl(url);
        }
    }
}
