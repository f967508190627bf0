package shared;

import android.content.DialogInterface;

import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackActivity;

/**
 * After the sign-in dialog closes, the menu reads the member's state again (the premium-feedback
 * list loads its rows again).
 */
public class LoginDialogDismissListener implements DialogInterface.OnDismissListener {

    private final CommonMenuActivity activity;

    public LoginDialogDismissListener(CommonMenuActivity activity) {
        this.activity = activity;
        this.feedbackActivity = null;
    }

    // The premium-feedback list's sign-in dialog
    private final PremiumFeedbackActivity feedbackActivity;

    public LoginDialogDismissListener(PremiumFeedbackActivity activity) {
        this.activity = null;
        this.feedbackActivity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity == null) {
            PremiumFeedbackActivity.reloadFeedback(feedbackActivity);
            return;
        }
        activity.refreshUserInfo(false);
    }
}
