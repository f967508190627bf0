package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The condition button of the v1 search result list steps the
 * item condition the search asks for (0 all, 1 new, 2 used) and searches again.
 */
public class ConditionClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public ConditionClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchView searchView = SearchResultActivity.getSearchView(activity);
        searchView.searchRequest.status = (searchView.searchRequest.status + 1) % 3;
        SearchResultActivity.callLoadResults(activity);
    }
}
