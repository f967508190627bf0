package common;

import android.content.DialogInterface;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The v1 search result list's price dialog closes unchanged.
 */
public class PriceCancelListener implements DialogInterface.OnClickListener {

    private final SearchResultActivity activity;

    public PriceCancelListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
