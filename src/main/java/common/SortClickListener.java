package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The sort button of the v1 search result list opens the dialog of
 * the sort order.
 */
public class SortClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public SortClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(3);
    }
}
