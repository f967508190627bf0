package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The option panel's sort order row of the v1 search result list opens the dialog of
 * the sort order.
 */
public class SortLayoutClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public SortLayoutClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(3);
    }
}
