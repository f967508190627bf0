package shared;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.ebay.kr.auction.common.CurrentLocationActivity;

/**
 * The location picker's settings button: the device's location settings.
 */
public class ThirdButtonClickListener implements View.OnClickListener {

    private final CurrentLocationActivity activity;

    public ThirdButtonClickListener(CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (ActivityNotFoundException e) {
            // no settings screen for location on this device
        }
    }
}
