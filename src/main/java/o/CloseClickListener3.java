package o;

import android.view.View;

import com.ebay.kr.auction.smilepay.BankCardScanActivity;

/**
 * The card-scan screen's close button: leaves the scan as the back key does (camera released,
 * result cancelled).
 */
public class CloseClickListener3 implements View.OnClickListener {

    private final BankCardScanActivity activity;

    public CloseClickListener3(BankCardScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
