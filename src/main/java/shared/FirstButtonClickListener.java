package shared;

import android.net.Uri;
import android.view.View;

import com.ebay.kr.auction.common.CurrentLocationActivity;

/**
 * The location picker's "this address" button: once the current address is found, the page that
 * asked for it opens with the address and the picker closes.
 */
public class FirstButtonClickListener implements View.OnClickListener {

    private final CurrentLocationActivity activity;

    public FirstButtonClickListener(CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String address = CurrentLocationActivity.getAddress(activity);
        if (!CurrentLocationActivity.isAddressLoaded(activity) || address == null) {
            return;
        }
        String url = Uri.parse(CurrentLocationActivity.getReturnUrl(activity)).buildUpon()
                .appendQueryParameter("address", address).build().toString();
        CurrentLocationActivity.openBrowser(activity, url);
        activity.finish();
    }
}
