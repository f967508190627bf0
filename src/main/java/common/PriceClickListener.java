package common;

import android.view.View;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The option panel's price row of the v1 search result list opens the dialog of
 * the price range.
 */
public class PriceClickListener implements View.OnClickListener {

    private final SearchResultActivity activity;

    public PriceClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(4);
    }
}
