package shared;

import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackActivity;

/**
 * While the feedback list flings, its rows load no images; when it comes to rest the rows on
 * screen load theirs.
 */
public class FeedbackScrollListener implements AbsListView.OnScrollListener {

    private final PremiumFeedbackActivity activity;

    public FeedbackScrollListener(PremiumFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        ListAdapter adapter = PremiumFeedbackActivity.getListView(activity).getAdapter();
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof FeedbackAdapter) {
            ((FeedbackAdapter) adapter).setBusy(scrollState == SCROLL_STATE_FLING);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
