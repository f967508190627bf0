package shared.mobile.app.feature.allkill.corner;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.main.activity.CornerAllKillActivity;

/**
 * The corner's title tap: the page shown goes back to its top, as the go-top button does.
 */
public class AllKillScrollTopRunnable implements Runnable {
    private final CornerAllKillActivity activity;

    public AllKillScrollTopRunnable(CornerAllKillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View goTop = activity.findViewById(R.id.scroll_top);
        if (goTop != null) {
            goTop.performClick();
        }
    }
}
