package app;

import android.content.DialogInterface;

import com.ebay.kr.auction.PushMessageWebView;

import util.LoginManager;

/** The page asked for a sign-in: once signed in, the page that asked loads again with the cookies. */
public class LoginPageDismissListener implements DialogInterface.OnDismissListener {
    private final PushMessageWebView activity;

    public LoginPageDismissListener(PushMessageWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (LoginManager.getInstance().isLoggedIn() && activity.loginRedirectUrl != null) {
            activity.loadUrl(activity.loginRedirectUrl);
        }
    }
}
