package o;

import android.view.View;

import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.FeedbackTypeTitleViewHolder;

/**
 * The detailed tab of the feedback header: chosen while the one-line tab shows, it loads the
 * detailed feedback.
 */
public class DetailTabClickListener implements View.OnClickListener {

    private final FeedbackTypeTitleViewHolder holder;
    private final boolean isDetailFeedbackTab;
    private final FeedbackListener feedbackListener;

    public DetailTabClickListener(FeedbackTypeTitleViewHolder holder, boolean isDetailFeedbackTab, FeedbackListener feedbackListener) {
        this.holder = holder;
        this.isDetailFeedbackTab = isDetailFeedbackTab;
        this.feedbackListener = feedbackListener;
    }

    @Override
    public void onClick(View v) {
        if (!isDetailFeedbackTab && feedbackListener != null) {
            feedbackListener.selectFeedbackTab(true);
        }
    }
}
