package util;

import android.content.DialogInterface;

import com.ebay.kr.auction.common.WebBrowserDeliveryActivity;

/** Tries the page again: the sign-in cookies are synced once more, then the page loads. */
public class RetryClickListener implements DialogInterface.OnClickListener {

    private final WebBrowserDeliveryActivity activity;
    private final String url;

    public RetryClickListener(WebBrowserDeliveryActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadOrShowRetry(url);
    }
}
