package o;

import android.location.Location;
import android.text.TextUtils;

import com.ebay.kr.auction.item.ItemMapActivity;

/**
 * The item map's map events. Once the map is ready it is centred on the place searched from (or the
 * store), the search type is shown, and the item's shops are loaded, the store's marker to be
 * selected. A selected marker shows its shop; the device's location becomes the user's (the label
 * then shows what lies there), and the map follows it while following is on.
 */
public class ItemMapMapListener implements MapManager.MapListener {

    private final ItemMapActivity activity;

    public ItemMapMapListener(ItemMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady() {
        Location center = ItemMapActivity.getSearchLocation(activity);
        Location store = ItemMapActivity.getStoreLocation(activity);
        if (center == null) {
            center = store;
        }
        if (center != null) {
            ItemMapActivity.getMapManager(activity).setCenter(center.getLatitude(), center.getLongitude(), 0);
        }
        String searchType = ItemMapActivity.getSearchType(activity);
        if (!TextUtils.isEmpty(searchType)) {
            ItemMapActivity.getLocationLabel(activity).setText(searchType);
        }
        ItemMapActivity.setPendingFocus(activity, store != null);
        ItemMapActivity.accessSearchNearby(activity, false, 0, 0);
    }

    @Override
    public void onMarkerSelected(Object data) {
        ItemMapActivity.setFollowLocation(activity, false);
        ItemMapActivity.accessShowShopInfo(activity, data);
    }

    @Override
    public void onCurrentLocationFound(double latitude, double longitude) {
        Location location = MapManager.makeLocation(latitude, longitude);
        ItemMapActivity.setUserLocation(activity, location);
        ItemMapActivity.setCurrentLocation(activity, location);
        activity.new LocationInfoTask().execute();
        if (ItemMapActivity.isFollowLocation(activity)) {
            ItemMapActivity.getMapManager(activity).setCenter(latitude, longitude, 0);
        }
    }
}
