package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The option panel's sort row of the v1 search result list opens the dialog of
 * the sort order.
 */
public class SortByClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public SortByClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(3);
    }
}
