package o;

import android.view.View;

import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.FeedbackTypeTitleViewHolder;

/**
 * The one-line tab of the feedback header: chosen while the detailed tab shows, it loads the
 * one-line feedback.
 */
public class OneLineTabClickListener implements View.OnClickListener {

    private final FeedbackTypeTitleViewHolder holder;
    private final boolean isDetailFeedbackTab;
    private final FeedbackListener feedbackListener;

    public OneLineTabClickListener(FeedbackTypeTitleViewHolder holder, boolean isDetailFeedbackTab, FeedbackListener feedbackListener) {
        this.holder = holder;
        this.isDetailFeedbackTab = isDetailFeedbackTab;
        this.feedbackListener = feedbackListener;
    }

    @Override
    public void onClick(View v) {
        if (isDetailFeedbackTab && feedbackListener != null) {
            feedbackListener.selectFeedbackTab(false);
        }
    }
}
