package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The search icon of the v1 search result list's bar: the bar's icons
 * are reset and the search box is shown or hidden.
 */
public class SearchIconClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public SearchIconClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchResultActivity.callUpdateBottomIcons(activity);
        View box = (View) SearchResultActivity.getSearchView(activity).getParent();
        box.setVisibility(box.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
