package common;

import android.view.KeyEvent;
import android.widget.TextView;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The done key on the v1 search result list's keyword input applies the
 * option panel's keyword and prices and searches again.
 */
public class KeywordEditorActionListener implements TextView.OnEditorActionListener {

    private final SearchResultActivity activity;

    public KeywordEditorActionListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchResultActivity.callApplyFilters(activity);
        return true;
    }
}
