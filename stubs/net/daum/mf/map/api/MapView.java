// Stand-in for the Daum map SDK's map view (net.daum.mf.map.api.MapView), a vendor jar no registry
// serves. It draws no map: it keeps the markers, the centre and the zoom level, and tells its
// listener when a marker is selected.
package net.daum.mf.map.api;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    public interface POIItemEventListener {
        void onPOIItemSelected(MapView mapView, MapPOIItem item);
    }

    private final List<MapPOIItem> items = new ArrayList<>();
    private POIItemEventListener poiItemEventListener;
    private double centerLatitude;
    private double centerLongitude;
    private int zoomLevel;

    public MapView(Activity activity) {
        super(activity);
    }

    public void setPOIItemEventListener(POIItemEventListener listener) {
        this.poiItemEventListener = listener;
    }

    public void addPOIItem(MapPOIItem item) {
        items.add(item);
    }

    public void removeAllPOIItems() {
        items.clear();
    }

    public MapPOIItem[] getPOIItems() {
        return items.toArray(new MapPOIItem[0]);
    }

    public MapPOIItem findPOIItemByTag(int tag) {
        for (MapPOIItem item : items) {
            if (item.getTag() == tag) {
                return item;
            }
        }
        return null;
    }

    public void selectPOIItem(MapPOIItem item, boolean animated) {
        if (item != null && poiItemEventListener != null) {
            poiItemEventListener.onPOIItemSelected(this, item);
        }
    }

    public void setMapCenterPointAndZoomLevel(double latitude, double longitude, int zoomLevel) {
        this.centerLatitude = latitude;
        this.centerLongitude = longitude;
        this.zoomLevel = zoomLevel;
    }

    public double[] getMapCenterPoint() {
        return new double[] { centerLatitude, centerLongitude };
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }
}
