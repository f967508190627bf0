package shared;

import android.view.View;

import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackWriteFinishActivity;

/**
 * The finish screen's "write more" button: back to the list of feedbacks still to be written.
 */
public class WriteButtonClickListener implements View.OnClickListener {

    private final PremiumFeedbackWriteFinishActivity activity;

    public WriteButtonClickListener(PremiumFeedbackWriteFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PremiumFeedbackWriteFinishActivity.openFeedbackList(activity);
    }
}
