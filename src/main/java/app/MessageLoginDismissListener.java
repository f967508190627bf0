package app;

import android.content.DialogInterface;

import com.ebay.kr.auction.PushMessageWebView;

import util.LoginManager;

/** The sign-in prompt of the message list closed: without a sign-in the messages can't be shown. */
public class MessageLoginDismissListener implements DialogInterface.OnDismissListener {
    private final PushMessageWebView activity;

    public MessageLoginDismissListener(PushMessageWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            activity.finish();
        }
    }
}
