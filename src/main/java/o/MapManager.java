package o;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;
import android.view.ViewGroup;

import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapView;

import java.util.Locale;

/**
 * The shop map of the item map screen: a map view added to the container under mapViewId, its shop
 * markers, centre and zoom level, and the device's last known location. The first resume reports
 * the map ready; a selected marker is reported with the object it stands for.
 */
public class MapManager {
    public interface MapListener {
        void onMapReady();

        void onMarkerSelected(Object data);

        void onCurrentLocationFound(double latitude, double longitude);
    }

    private static final int MIN_ZOOM_LEVEL = 1;
    private static final int MAX_ZOOM_LEVEL = 14;

    private final Activity activity;
    private final MapView mapView;
    private MapListener listener;
    private boolean resumed;

    public MapManager(Activity activity, ViewGroup container, int mapViewId, MapListener listener) {
        this.activity = activity;
        this.listener = listener;
        mapView = new MapView(activity);
        mapView.setId(mapViewId);
        mapView.setZoomLevel(3);
        mapView.setPOIItemEventListener(new MapView.POIItemEventListener() {
            @Override
            public void onPOIItemSelected(MapView view, MapPOIItem item) {
                if (MapManager.this.listener != null) {
                    MapManager.this.listener.onMarkerSelected(item.getUserObject());
                }
            }
        });
        container.addView(mapView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** "latitude,longitude" as a location, or null when it is not one. */
    public static Location parseLocation(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return makeLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Location makeLocation(double latitude, double longitude) {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** The distance between two places: "350m" under a kilometre, else "1.2km". */
    public static String formatDistance(Location from, Location to) {
        float meters = from.distanceTo(to);
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000f);
    }

    public void onResume() {
        if (!resumed) {
            resumed = true;
            if (listener != null) {
                listener.onMapReady();
            }
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }

    public MapView getMapView() {
        return mapView;
    }

    public void clearMarkers() {
        mapView.removeAllPOIItems();
    }

    /** Centres the map; a radius in metres (0 keeps the zoom) picks the level that shows it. */
    public void setCenter(double latitude, double longitude, int radius) {
        int level = mapView.getZoomLevel();
        if (radius > 0) {
            level = MIN_ZOOM_LEVEL;
            // each level shows twice the width of the one below it, 100m at level 1
            for (int width = 100; width < radius && level < MAX_ZOOM_LEVEL; width *= 2) {
                level++;
            }
        }
        mapView.setMapCenterPointAndZoomLevel(latitude, longitude, level);
    }

    public double[] getMapCenter() {
        return mapView.getMapCenterPoint();
    }

    public void addShopMarker(String name, int icon, int selectedIcon, double latitude, double longitude, int tag, Object data) {
        MapPOIItem item = new MapPOIItem();
        item.setItemName(name);
        item.setTag(tag);
        item.setCustomImageResourceId(icon);
        item.setCustomSelectedImageResourceId(selectedIcon);
        item.setGeoCoord(latitude, longitude);
        item.setUserObject(data);
        mapView.addPOIItem(item);
    }

    public void zoomIn() {
        mapView.setZoomLevel(Math.max(MIN_ZOOM_LEVEL, mapView.getZoomLevel() - 1));
    }

    /** The device's last known location, {0, 0} when none is known. */
    public double[] getCurrentLocation() {
        Location location = MapHelper.lastKnownLocation(activity);
        return location == null ? new double[]{0, 0} : new double[]{location.getLatitude(), location.getLongitude()};
    }

    /** Reports the device's last known location to the listener, when one is known. */
    public void moveToCurrentLocation() {
        Location location = MapHelper.lastKnownLocation(activity);
        if (location != null && listener != null) {
            listener.onCurrentLocationFound(location.getLatitude(), location.getLongitude());
        }
    }
}
