package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The option panel's seller row of the v1 search result list: a list
 * narrowed to one seller's items is widened to all sellers again.
 */
public class SellerClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public SellerClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchView searchView = SearchResultActivity.getSearchView(activity);
        if (!"".equals(searchView.searchRequest.sellerid)) {
            searchView.searchRequest.sellerid = "";
            SearchResultActivity.callLoadResults(activity);
        }
    }
}
