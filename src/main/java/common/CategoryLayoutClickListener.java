package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The option panel's category row of the v1 search result list opens
 * the dialog of the result's categories, once a search has found some.
 */
public class CategoryLayoutClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public CategoryLayoutClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SearchResultActivity.getCategoryList(activity) != null && !SearchResultActivity.getCategoryList(activity).isEmpty()) {
            activity.showDialog(2);
        }
    }
}
