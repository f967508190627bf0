package common;

import android.content.DialogInterface;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The long-pressed item's menu in the v1 search result list: buy (the
 * item's page) or add to favourites.
 */
public class ItemActionListener implements DialogInterface.OnClickListener {

    private final SearchResultActivity activity;

    public ItemActionListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == 0) {
            SearchResultActivity.callOpenItemDetail(activity, SearchResultActivity.getSelectedItem(activity));
        } else {
            activity.logout();
        }
    }
}
