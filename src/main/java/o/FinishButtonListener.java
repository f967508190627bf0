package o;

import android.view.View;

import com.ebay.kr.auction.common.ShakeDetectActivity;

/**
 * The shake event page's action button: closes the page.
 */
public class FinishButtonListener implements View.OnClickListener {

    private final ShakeDetectActivity activity;

    public FinishButtonListener(ShakeDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
