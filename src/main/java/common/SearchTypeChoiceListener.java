package common;

import android.content.DialogInterface;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The search type chosen for the keyword typed in the v1 search
 * result list's option panel: 0 a new search for it, 1 a search within the results (added to the
 * keyword), 2 the results without it.
 */
public class SearchTypeChoiceListener implements DialogInterface.OnClickListener {

    private final SearchResultActivity activity;

    public SearchTypeChoiceListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String keyword = SearchResultActivity.getKeywordInput(activity).getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        SearchView searchView = SearchResultActivity.getSearchView(activity);
        if (which == 0) {
            searchView.searchRequest.keyword = keyword;
        } else if (which == 1) {
            searchView.searchRequest.keyword = searchView.searchRequest.keyword + " " + keyword;
        } else {
            searchView.searchRequest.excludeKeyword = keyword;
        }
        SearchResultActivity.getKeywordInput(activity).setText("");
        SearchResultActivity.callLoadResults(activity);
    }
}
