package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * A category row of the v1 search result list (its index is the row's
 * tag) narrows the search to that category.
 */
public class CategoryRowClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public CategoryRowClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CategoryChoiceListener.chooseCategory(activity, (Integer) v.getTag());
    }
}
