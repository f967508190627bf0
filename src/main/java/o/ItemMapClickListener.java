package o;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.item.ItemMapActivity;

/**
 * The item map's buttons: the radius picker, a search around the map's centre, the device's
 * location (followed from then on) and zooming in.
 */
public class ItemMapClickListener implements View.OnClickListener {

    private final ItemMapActivity activity;

    public ItemMapClickListener(ItemMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_range_button) {
            ItemMapActivity.accessShowDistancePicker(activity);
        } else if (id == R.id.search_area_button) {
            double[] center = ItemMapActivity.getMapManager(activity).getMapCenter();
            ItemMapActivity.accessSearchNearby(activity, true, center[0], center[1]);
        } else if (id == R.id.my_location_button || id == R.id.my_location_dot) {
            ItemMapActivity.setFollowLocation(activity, true);
            ItemMapActivity.getMapManager(activity).moveToCurrentLocation();
        } else if (id == R.id.zoom_level_dot) {
            ItemMapActivity.getMapManager(activity).zoomIn();
        }
    }
}
