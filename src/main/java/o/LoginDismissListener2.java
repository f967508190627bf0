package o;

import android.content.DialogInterface;

import com.ebay.kr.auction.item.ItemQAListWriteActivity;

import util.LoginManager;

/**
 * Closing the sign-in prompt of the old question form: a guest can't ask, so the form closes
 * unless the member is signed in by then.
 */
public class LoginDismissListener2 implements DialogInterface.OnDismissListener {
    private final ItemQAListWriteActivity activity;

    public LoginDismissListener2(ItemQAListWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            activity.finish();
        }
    }
}
