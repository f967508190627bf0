package shared;

import android.view.View;

import com.ebay.kr.auction.common.CurrentLocationActivity;

/**
 * The location picker's "enter the address" button: the page that asked for the address opens
 * without one, for the member to type it, and the picker closes.
 */
public class SecondButtonClickListener implements View.OnClickListener {

    private final CurrentLocationActivity activity;

    public SecondButtonClickListener(CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CurrentLocationActivity.openBrowser(activity, CurrentLocationActivity.getReturnUrl(activity));
        activity.finish();
    }
}
