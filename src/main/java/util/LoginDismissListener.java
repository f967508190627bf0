package util;

import android.content.DialogInterface;

import com.ebay.kr.auction.common.WebBrowserDeliveryActivity;

/**
 * After the sign-in prompt closes: a member now signed in gets the page that asked for sign-in,
 * loaded with the member's cookies.
 */
public class LoginDismissListener implements DialogInterface.OnDismissListener {

    private final WebBrowserDeliveryActivity.WebBrowserDeliveryClient client;

    public LoginDismissListener(WebBrowserDeliveryActivity.WebBrowserDeliveryClient client) {
        this.client = client;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        WebBrowserDeliveryActivity activity = client.getActivity();
        if (LoginManager.getInstance().isLoggedIn() && activity.pendingUrl != null) {
            activity.loadOrShowRetry(activity.pendingUrl);
        }
    }
}
