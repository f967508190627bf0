package util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ebay.kr.auction.common.WebBrowserDeliveryActivity;

/** A window the page opens: its address is shown in the page's own view instead. */
public class PopupWebViewClient extends WebViewClient {

    private final WebBrowserDeliveryActivity.WebBrowserDeliveryChromeClient client;

    public PopupWebViewClient(WebBrowserDeliveryActivity.WebBrowserDeliveryChromeClient client) {
        this.client = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        client.getActivity().loadOrShowRetry(url);
        return true;
    }
}
