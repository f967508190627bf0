package common;

import android.content.DialogInterface;
import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The v1 search result list's barcode result message closes.
 */
public class ScanResultDismissListener implements DialogInterface.OnClickListener {

    private final SearchResultActivity activity;

    public ScanResultDismissListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
