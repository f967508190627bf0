package common;

import android.content.DialogInterface;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * A sort order chosen in the v1 search result list's sort dialog runs
 * the search again in that order.
 */
public class SortChoiceListener implements DialogInterface.OnClickListener {

    private final SearchResultActivity activity;

    public SortChoiceListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SearchResultActivity.getSearchView(activity).searchRequest.sort = which;
        SearchResultActivity.callLoadResults(activity);
    }
}
