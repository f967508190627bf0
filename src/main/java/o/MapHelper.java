package o;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * The map of the delivery-location screen: its centre and zoom level, moved to the device's last
 * known location on request. Each move is reported to the listener (started, finished, or an error
 * when no location is known); the map view itself is the view of mapViewId in the container.
 */
public class MapHelper {
    public interface Listener {
        void onLocationFound(double latitude, double longitude);

        void onMapMoveStarted(double latitude, double longitude);

        void onMapMoveFinished(double latitude, double longitude);

        void onMapError(int errorCode);
    }

    public static final int ERROR_NO_LOCATION = 1;
    private static final int MIN_ZOOM_LEVEL = 1;
    private static final int MAX_ZOOM_LEVEL = 14;

    private final Activity mActivity;
    private final View mMapView;
    private Listener mListener;
    private double mLatitude;
    private double mLongitude;
    private int mZoomLevel = 3;
    private boolean mResumed;

    public MapHelper(Activity activity, ViewGroup container, int mapViewId, Listener listener) {
        mActivity = activity;
        mMapView = container.findViewById(mapViewId);
        mListener = listener;
    }

    public void resume() {
        // The first resume centres the map on the current location.
        if (!mResumed) {
            mResumed = true;
            moveToCurrentLocation();
        }
    }

    public void pause() {
    }

    public void destroy() {
        mListener = null;
    }

    public void moveToCurrentLocation() {
        if (mListener == null) {
            return;
        }
        Location location = lastKnownLocation(mActivity);
        if (location == null) {
            mListener.onMapError(ERROR_NO_LOCATION);
            return;
        }
        mListener.onMapMoveStarted(mLatitude, mLongitude);
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        mListener.onLocationFound(mLatitude, mLongitude);
        mListener.onMapMoveFinished(mLatitude, mLongitude);
    }

    /** The device's last known location (GPS first, then the network), or null. */
    static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public void zoomIn(boolean animated) {
        setZoomLevel(mZoomLevel - 1);
    }

    public void zoomOut(boolean animated) {
        setZoomLevel(mZoomLevel + 1);
    }

    private void setZoomLevel(int level) {
        mZoomLevel = Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_ZOOM_LEVEL, level));
        if (mMapView != null) {
            mMapView.invalidate();
        }
    }

    public double[] getMapCenter() {
        return new double[]{mLatitude, mLongitude};
    }
}
