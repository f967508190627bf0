package o;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

import util.LoginManager;

/**
 * The sign-in prompt a page of the item description asked for, closed: a member now signed in gets
 * the page, with the member's cookies.
 */
public class LoginDismissListener implements DialogInterface.OnDismissListener {

    private final ItemActivityV2.ItemWebViewClient client;
    private final String url;
    private final WebView view;

    public LoginDismissListener(ItemActivityV2.ItemWebViewClient client, String url, WebView view) {
        this.client = client;
        this.url = url;
        this.view = view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (LoginManager.getInstance().isLoggedIn() && client.applyCookies(view, url)) {
            view.loadUrl(url);
        }
    }
}
