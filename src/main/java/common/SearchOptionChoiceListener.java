package common;

import android.content.DialogInterface;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * A search option chosen in the v1 search result list's option
 * dialog runs the search again with it.
 */
public class SearchOptionChoiceListener implements DialogInterface.OnClickListener {

    private final SearchResultActivity activity;

    public SearchOptionChoiceListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SearchResultActivity.getSearchView(activity).searchRequest.searchOption = which;
        SearchResultActivity.callLoadResults(activity);
    }
}
