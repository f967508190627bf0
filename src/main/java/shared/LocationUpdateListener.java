package shared;

import android.location.Location;
import android.location.LocationListener;

import com.ebay.kr.auction.common.CurrentLocationActivity;

/**
 * A new position of the device: the location picker takes it and looks its address up again.
 */
public class LocationUpdateListener implements LocationListener {

    private final CurrentLocationActivity activity;

    public LocationUpdateListener(CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        CurrentLocationActivity.setLocation(activity, location.getLatitude(), location.getLongitude());
        CurrentLocationActivity.lookupAddress(activity);
    }
}
