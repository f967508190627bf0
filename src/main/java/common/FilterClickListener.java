package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The filter button of the v1 search result list shows the option
 * panel (sort, price, category, keyword, seller, condition) or hides it again.
 */
public class FilterClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public FilterClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View panel = SearchResultActivity.getSearchOptionLayout(activity);
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
