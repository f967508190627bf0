package common;

import android.content.DialogInterface;
import com.ebay.kr.auction.data.SearchResultCategoryInfoT;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * A category chosen in the v1 search result list's category dialog
 * narrows the search to it.
 */
public class CategoryChoiceListener implements DialogInterface.OnClickListener {

    private final SearchResultActivity activity;

    public CategoryChoiceListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        chooseCategory(activity, which);
    }

    /** The search narrowed to the result's category at index, run again from its first page. */
    static void chooseCategory(SearchResultActivity activity, int index) {
        SearchResultCategoryInfoT category = (SearchResultCategoryInfoT) SearchResultActivity.getCategoryList(activity).get(index);
        SearchView searchView = SearchResultActivity.getSearchView(activity);
        searchView.searchRequest.cate = category.CategoryID;
        searchView.searchRequest.catename = category.CategoryName;
        searchView.searchRequest.isResultCategory = "1";
        SearchResultActivity.callLoadResults(activity);
    }
}
