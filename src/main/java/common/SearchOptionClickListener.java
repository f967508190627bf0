package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The search option button of the v1 search result list opens the dialog of
 * the search option.
 */
public class SearchOptionClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public SearchOptionClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(5);
    }
}
