package o;

import android.content.DialogInterface;

import com.ebay.kr.auction.common.ShakeDetectActivity;

import util.LoginManager;
import util.MemberInfoProvider;

/**
 * After the shake event page's sign-in prompt closes: a member now signed in gets the page that
 * asked for sign-in, loaded with the member's cookies.
 */
public class LoginDialogDismissListener2 implements DialogInterface.OnDismissListener {

    private final ShakeDetectActivity activity;

    public LoginDialogDismissListener2(ShakeDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!LoginManager.getInstance().isLoggedIn() || activity.pendingUrl == null) {
            return;
        }
        String cookie = ShakeDetectActivity.setAuthCookie(activity, MemberInfoProvider.getInstance(activity).getCookies());
        if (cookie != null) {
            ShakeDetectActivity.applyCookiesFor(activity, activity.pendingUrl);
        }
        activity.pendingView.loadUrl(activity.pendingUrl);
    }
}
