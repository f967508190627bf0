package o;

import android.view.View;

import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.DetailFeedbackViewHolder;
import com.ebay.kr.data.entity.item.itemfeedbackinfo.FeedbackBaseT;

/**
 * The preview of a detailed feedback: when its text runs past the preview or it has photos, a tap
 * opens the full text with every photo (the first-photo preview hidden), another tap folds it.
 */
public class PreviewClickListener implements View.OnClickListener {

    // the arrow of a folded and of an open row, as the row's bind and the return / exchange tab's
    // sections use them
    private static final int ICON_FOLDED = 2130839056;
    private static final int ICON_OPEN = 2130839068;

    private final DetailFeedbackViewHolder holder;
    private final boolean isMaxLine;
    private final boolean isExistsPhoto;
    private final FeedbackBaseT feedback;
    private final FeedbackListener feedbackListener;

    public PreviewClickListener(DetailFeedbackViewHolder holder, boolean isMaxLine, boolean isExistsPhoto, FeedbackBaseT feedback,
            FeedbackListener feedbackListener) {
        this.holder = holder;
        this.isMaxLine = isMaxLine;
        this.isExistsPhoto = isExistsPhoto;
        this.feedback = feedback;
        this.feedbackListener = feedbackListener;
    }

    @Override
    public void onClick(View v) {
        if (!isMaxLine && !isExistsPhoto) {
            return;
        }
        View content = DetailFeedbackViewHolder.getDetailFeedbackContentLayout(holder);
        if (content.getVisibility() == View.VISIBLE) {
            content.setVisibility(View.GONE);
            DetailFeedbackViewHolder.getFeedbackPhotoLayout(holder).setVisibility(isExistsPhoto ? View.VISIBLE : View.GONE);
            DetailFeedbackViewHolder.getExpandFeedbackImage(holder).setImageResource(ICON_FOLDED);
        } else {
            DetailFeedbackViewHolder.renderMorePhotoList(holder, feedback.ImageList);
            content.setVisibility(View.VISIBLE);
            DetailFeedbackViewHolder.getFeedbackPhotoLayout(holder).setVisibility(View.GONE);
            DetailFeedbackViewHolder.getExpandFeedbackImage(holder).setImageResource(ICON_OPEN);
        }
    }
}
