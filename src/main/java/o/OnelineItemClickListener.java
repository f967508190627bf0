package o;

import android.view.View;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.OnelineFeedbackViewHolder;

/**
 * A one-line feedback row: a tap shows its whole text, another tap folds it back to two lines.
 */
public class OnelineItemClickListener implements View.OnClickListener {

    private static final int FOLDED_LINES = 2;

    private final OnelineFeedbackViewHolder holder;
    private final FeedbackListener feedbackListener;

    public OnelineItemClickListener(OnelineFeedbackViewHolder holder, FeedbackListener feedbackListener) {
        this.holder = holder;
        this.feedbackListener = feedbackListener;
    }

    @Override
    public void onClick(View v) {
        TextView content = (TextView) holder.itemView.findViewById(R.id.tvFeedbackContent);
        if (content == null) {
            return;
        }
        content.setMaxLines(content.getMaxLines() == FOLDED_LINES ? Integer.MAX_VALUE : FOLDED_LINES);
    }
}
