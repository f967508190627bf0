package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The v1 search result list's "more" row loads the next page.
 */
public class LoadMoreClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public LoadMoreClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateCountBadges();
    }
}
