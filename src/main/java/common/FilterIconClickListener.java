package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The filter icon of the v1 search result list's bar: the bar's icons
 * are reset and the option panel is shown or hidden.
 */
public class FilterIconClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public FilterIconClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchResultActivity.callUpdateBottomIcons(activity);
        View panel = SearchResultActivity.getSearchOptionLayout(activity);
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
