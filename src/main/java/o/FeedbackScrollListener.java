package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.ui.views.fragment.item.feedback.ItemFeedbackFragment;

/**
 * The feedback tab's list scrolled: the tab keeps the first row shown, and the side menu's top
 * button follows it.
 */
public class FeedbackScrollListener extends RecyclerView.OnScrollListener {

    private final ItemFeedbackFragment fragment;

    public FeedbackScrollListener(ItemFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            fragment.scrollOffset = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        // the tab itself asks with no move (0, 0) before it sets the button
        if (dx != 0 || dy != 0) {
            fragment.updateTopButton();
        }
    }
}
