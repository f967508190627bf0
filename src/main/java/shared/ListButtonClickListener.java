package shared;

import android.view.View;

import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackWriteFinishActivity;

/**
 * The finish screen's list button: the member's order list, where the written feedbacks stand.
 */
public class ListButtonClickListener implements View.OnClickListener {

    private final PremiumFeedbackWriteFinishActivity activity;

    public ListButtonClickListener(PremiumFeedbackWriteFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PremiumFeedbackWriteFinishActivity.openOrderList(activity);
    }
}
