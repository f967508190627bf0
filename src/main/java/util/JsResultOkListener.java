package util;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.ebay.kr.auction.common.WebBrowserDeliveryActivity;

/** Confirms the page's JavaScript dialog. */
public class JsResultOkListener implements DialogInterface.OnClickListener {

    private final WebBrowserDeliveryActivity.WebBrowserDeliveryChromeClient client;
    private final JsResult result;

    public JsResultOkListener(WebBrowserDeliveryActivity.WebBrowserDeliveryChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
