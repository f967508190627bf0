package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The star of the v1 search result list keeps the search among the
 * saved searches, or takes it off.
 */
public class FavoriteClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public FavoriteClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchResultActivity.callToggleFavorite(activity);
    }
}
