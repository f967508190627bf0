package shared;

import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.search.RedLaserSDK;

/**
 * The barcode button: opens the scanner for the product codes and QR codes; the screen gets the code
 * back under REQUEST_BARCODE_SCAN.
 */
public class BarcodeScanClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public BarcodeScanClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RedLaserSDK.class);
        intent.putExtra(RedLaserSDK.EXTRA_UPCE, true);
        intent.putExtra(RedLaserSDK.EXTRA_EAN8, true);
        intent.putExtra(RedLaserSDK.EXTRA_EAN13, true);
        intent.putExtra(RedLaserSDK.EXTRA_QRCODE, true);
        activity.startActivityForResult(intent, activity.REQUEST_BARCODE_SCAN);
    }
}
