package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The sort icon of the v1 search result list's bar: the bar's icons
 * are reset and the sort order dialog opens.
 */
public class SortButtonIconClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public SortButtonIconClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchResultActivity.callUpdateBottomIcons(activity);
        activity.showDialog(3);
    }
}
