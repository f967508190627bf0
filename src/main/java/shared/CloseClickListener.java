package shared;

import android.view.View;

import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackActivity;

/**
 * The feedback list's close button: closes the list.
 */
public class CloseClickListener implements View.OnClickListener {

    private final PremiumFeedbackActivity activity;

    public CloseClickListener(PremiumFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
