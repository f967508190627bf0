package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The category button of the v1 search result list opens the
 * dialog of the result's categories, once a search has found some. The shrunken name
 * (CategoryClickListener) is taken in this package by the department store's category cells.
 */
public class SearchResultCategoryClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public SearchResultCategoryClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SearchResultActivity.getCategoryList(activity) != null && !SearchResultActivity.getCategoryList(activity).isEmpty()) {
            activity.showDialog(2);
        }
    }
}
