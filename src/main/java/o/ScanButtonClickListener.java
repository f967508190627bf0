package o;

import android.view.View;

import com.ebay.kr.auction.smilepay.BankCardScanActivity;

/**
 * The card-scan screen's scan button: hides the overlay and asks the camera for the next frame
 * to recognize.
 */
public class ScanButtonClickListener implements View.OnClickListener {

    private final BankCardScanActivity activity;

    public ScanButtonClickListener(BankCardScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BankCardScanActivity.getOverlayLayout(activity).setVisibility(View.GONE);
        BankCardScanActivity.CameraController controller = BankCardScanActivity.getCameraController(activity);
        if (controller != null) {
            controller.requestNextFrame();
        }
    }
}
