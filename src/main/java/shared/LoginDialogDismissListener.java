package shared;

import android.content.DialogInterface;

import com.ebay.kr.auction.menu.CommonMenuActivity;

/**
 * After the sign-in dialog closes, the menu reads the member's state again.
 */
public class LoginDialogDismissListener implements DialogInterface.OnDismissListener {

    private final CommonMenuActivity activity;

    public LoginDialogDismissListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.refreshUserInfo(false);
    }
}
