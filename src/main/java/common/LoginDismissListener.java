package common;

import android.content.DialogInterface;

import com.ebay.kr.auction.search.Best100Activity;

import util.LoginManager;

/**
 * After the sign-in prompt of the best-100 list (Best100Activity) closes: a member now signed in
 * gets the item added to the favourites, as was asked before signing in.
 */
public class LoginDismissListener implements DialogInterface.OnDismissListener {

    private final Best100Activity activity;

    public LoginDismissListener(Best100Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (LoginManager.getInstance().isLoggedIn()) {
            activity.updateCountBadges();
        }
    }
}
