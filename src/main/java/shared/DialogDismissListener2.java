package shared;

import android.content.DialogInterface;

import com.ebay.kr.auction.common.CurrentLocationActivity;

import util.LoginManager;

/**
 * The location picker's sign-in dialog closed: a signed-in member's address is looked up, a guest
 * leaves the picker.
 */
public class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    private final CurrentLocationActivity activity;

    public DialogDismissListener2(CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (LoginManager.getInstance().isLoggedIn()) {
            CurrentLocationActivity.lookupAddress(activity);
        } else {
            activity.finish();
        }
    }
}
