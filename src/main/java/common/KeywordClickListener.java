package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The option panel's keyword row of the v1 search result list opens the dialog of
 * the search type (a new search, within the results, or leaving the keyword out) for the keyword typed.
 */
public class KeywordClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public KeywordClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(1010);
    }
}
