package shared;

import android.view.View;

import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackActivity;

/**
 * The feedback list's back button: closes the list.
 */
public class BackClickListener implements View.OnClickListener {

    private final PremiumFeedbackActivity activity;

    public BackClickListener(PremiumFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
