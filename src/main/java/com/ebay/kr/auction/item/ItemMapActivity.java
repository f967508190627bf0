/*
 * Shows a map of the shops that carry an item and lets the user search for shops within a chosen
 * radius. onCreate reads the search inputs from intent extras, binds the views, builds a
 * MapManager inside the map container and checks the location providers. Searches go through
 * searchNearby. It runs NearbyShopTask for a point-and-radius search or ItemShopLoadTask for the
 * item's own shop list, and each task hands its result to showShops on the UI thread. showShops
 * redraws the markers, may schedule selection of the requested store's marker, and then clears the
 * one-time search inputs. Listener classes outside the activity reach its private state through
 * the static accessors.
 */
package com.ebay.kr.auction.item;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.GetShopItemT;
import com.google.ads.conversiontracking.R;

import java.util.ArrayList;

import net.daum.android.map.MapActivity;
import net.daum.mf.map.api.MapPOIItem;

import o.ItemMapClickListener;
import o.ItemMapMapListener;
import o.CloseClickListener;
import o.LocationErrorListener;
import o.LocationRequest;
import o.LocationResponseListener;
import o.LocationSettingsDialogListener;
import o.DistancePickerListener;
import o.MapManager;
import util.MemberInfoProvider;
import common.RequestManager;
import o.ShopMarkerSelector;

public class ItemMapActivity extends MapActivity {

	/**
	 * Stays null until onCreate builds it. The lifecycle methods check for null before forwarding
	 * to it.
	 */
	private MapManager mapManager = null;

	private ViewGroup mapContainer;
	private TextView locationLabel;
	private Button distanceButton;
	private ImageButton locationButton;
	private Button searchButton;
	private ImageView myLocationView;
	private ImageView zoomView;
	private View progressView;

	private View shopInfoView;
	private TextView shopNameText;
	private TextView brandNameText;
	private TextView addressText;
	private TextView distanceText;
	private TextView telText;

	/**
	 * Initial search center, parsed from the SEARCH_LOCATION extra. resetSearchState clears it
	 * after the first shop list is shown.
	 */
	private Location searchLocation;
	/**
	 * Origin for the distance shown in the shop panel. It starts out equal to searchLocation and
	 * can be replaced through setUserLocation.
	 */
	private Location userLocation;
	private Location currentLocation;
	/**
	 * Store whose marker should be selected. showShops matches it against each shop's exact
	 * latitude and longitude.
	 */
	private Location storeLocation;
	private String searchType;
	private String searchItemId;
	/**
	 * Sent to the item shop load only until the first showShops call clears it. Later item loads
	 * therefore send a null address.
	 */
	private String searchAddress;
	/**
	 * Search radius in meters. The value 0 means no radius has been chosen, and it blocks a
	 * user-started search.
	 */
	private int searchDistance;
	
	/**
	 * Comes from IS_USE_LOCATION. When it is false, the my-location button stays invisible and no
	 * provider check runs.
	 */
	private boolean useLocation = false;
	/**
	 * When true, showShops schedules selection of the store marker. It is reset to false after
	 * each showShops call.
	 */
	private boolean pendingFocus;
	/**
	 * Read and written only through isFollowLocation and setFollowLocation.
	 */
	private boolean followLocation = true;

	/** Search radius labels, matching distanceValues by index. */
	public final String[] distanceLabels = { "100m", "300m", "500m", "1km", "3km", "5km" };
	/** Search radius values in meters. */
	public final int[] distanceValues = { 100, 300, 500, 1000, 3000, 5000 };


	/**
	 * One listener handles the range button, my-location button, search button, zoom view and
	 * my-location dot. It is built during field initialization with this activity.
	 */
	private View.OnClickListener clickListener = new ItemMapClickListener(this);
	/**
	 * Handed to the MapManager constructor in onCreate, where it receives the map's callbacks.
	 */
	private MapManager.MapListener mapListener = new ItemMapMapListener(this);

	// Accessors used by the listener classes.
	public static Location getSearchLocation(ItemMapActivity activity) {
		return activity.searchLocation;
	}

	public static Location getStoreLocation(ItemMapActivity activity) {
		return activity.storeLocation;
	}

	public static String getSearchType(ItemMapActivity activity) {
		return activity.searchType;
	}

	public static TextView getLocationLabel(ItemMapActivity activity) {
		return activity.locationLabel;
	}

	/**
	 * These setters return the value they store, so a caller can assign and use it in one
	 * expression.
	 */
	public static int setSearchDistance(ItemMapActivity activity, int distance) {
		activity.searchDistance = distance;
		return distance;
	}

	public static Location setUserLocation(ItemMapActivity activity, Location location) {
		activity.userLocation = location;
		return location;
	}

	public static Button getDistanceButton(ItemMapActivity activity) {
		return activity.distanceButton;
	}

	public static void accessShowShopInfo(ItemMapActivity activity, Object obj) {
		activity.showShopInfo(obj);
	}

	public static void accessSearchNearby(ItemMapActivity activity, boolean fromUser, double lat, double lng) {
		activity.searchNearby(fromUser, lat, lng);
	}

	public static boolean setFollowLocation(ItemMapActivity activity, boolean follow) {
		activity.followLocation = follow;
		return follow;
	}

	public static Location setCurrentLocation(ItemMapActivity activity, Location location) {
		activity.currentLocation = location;
		return location;
	}

	public static MapManager getMapManager(ItemMapActivity activity) {
		return activity.mapManager;
	}

	public static boolean setPendingFocus(ItemMapActivity activity, boolean focus) {
		activity.pendingFocus = focus;
		return focus;
	}

	public static ImageButton getLocationButton(ItemMapActivity activity) {
		return activity.locationButton;
	}

	public static View getProgressView(ItemMapActivity activity) {
		return activity.progressView;
	}

	public static boolean isFollowLocation(ItemMapActivity activity) {
		return activity.followLocation;
	}

	public static void accessShowDistancePicker(ItemMapActivity activity) {
		activity.showDistancePicker();
	}

	public static View getShopInfoView(ItemMapActivity activity) {
		return activity.shopInfoView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.item_map);

		// Extras are read from the intent, which is kept when the activity is recreated.
		{
			storeLocation = MapManager.parseLocation(getIntent().getStringExtra("STORE_LOCATIONE"));
			searchType = getIntent().getStringExtra("SEARCH_TYPE");
			searchItemId = getIntent().getStringExtra("SEARCH_ITEM_ID");
			searchAddress = getIntent().getStringExtra("SEARCH_ADDRESS");
			// A missing extra yields 0, which is the no-radius state.
			searchDistance = getIntent().getIntExtra("SEARCH_DISTANCE", 0);
			String locationString = getIntent().getStringExtra("SEARCH_LOCATION");
			// Only a non-empty string sets the search center. The same Location then also becomes
			// the distance origin for the shop panel.
			if (!TextUtils.isEmpty(locationString)) {
				searchLocation = MapManager.parseLocation(locationString);
				userLocation = searchLocation;
			}
			useLocation = getIntent().getBooleanExtra("IS_USE_LOCATION", false);
		}

		// The entry transition plays only on first creation, not when the activity is recreated
		// from saved state.
		if (savedInstanceState == null) {
			overridePendingTransition(R.id.satellite, R.id.terrain);
		}

		((TextView) findViewById(R.id.row_title)).setText("\uc9c0\ub3c4 \ubcf4\uae30");
		findViewById(R.id.menu_close).setOnClickListener(new CloseClickListener(this));

		mapContainer = (ViewGroup) findViewById(R.id.map_container);
		locationLabel = (TextView) findViewById(R.id.location_type_label);
		distanceButton = (Button) findViewById(R.id.search_range_button);
		locationButton = (ImageButton) findViewById(R.id.my_location_button);
		searchButton = (Button) findViewById(R.id.search_area_button);

		if (useLocation) {
			locationButton.setVisibility(View.VISIBLE);
		} else {
			locationButton.setVisibility(View.INVISIBLE);
		}

		myLocationView = (ImageView) findViewById(R.id.my_location_dot);
		zoomView = (ImageView) findViewById(R.id.zoom_level_dot);
		progressView = findViewById(R.id.progress_view);

		shopInfoView = findViewById(R.id.shop_info);
		shopNameText = (TextView) findViewById(R.id.shop_name_text);
		brandNameText = (TextView) findViewById(R.id.shop_brand_text);
		distanceText = (TextView) findViewById(R.id.shop_distance_text);
		addressText = (TextView) findViewById(R.id.shop_address_text);
		telText = (TextView) findViewById(R.id.shop_contact_text);

		// The map is built into mapContainer, so this must come after the findViewById calls.
		mapManager = new MapManager(
				this, mapContainer, 2131559151, mapListener);

		distanceButton.setOnClickListener(clickListener);
		locationButton.setOnClickListener(clickListener);
		searchButton.setOnClickListener(clickListener);
		zoomView.setOnClickListener(clickListener);
		myLocationView.setOnClickListener(clickListener);


		// With no radius, the button shows a fixed label. Otherwise selectDistance turns the
		// meters into a label.
		if (searchDistance == 0) {
			distanceButton.setText("\ubc18\uacbd");
			searchDistance = 0;
		} else {
			selectDistance(searchDistance);
		}


		// Runs after locationButton is bound, because it may hide that button.
		checkLocationSettings();

	}

	private void checkLocationSettings() {
        if (!useLocation) {
            return;
        }
        
        LocationManager locationManager =
                (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        
        // When neither provider is on, a dialog that back can't dismiss is shown and the
        // my-location button is removed from the layout.
        if (!isGPSEnabled && !isNetworkEnabled) {
            new AlertDialog.Builder(this)
            .setMessage("\ud734\ub300\ud3f0\uc774 \uc704\uce58\uc815\ubcf4\ub97c \ucc3e\uc9c0 \ubabb\ud558\uc5ec \ud604\uc7ac \uc704\uce58\ub97c \ud45c\uc2dc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. "
                    + "\ud734\ub300\ud3f0 \ud658\uacbd\uc124\uc815 > \ub354\ubcf4\uae30 > \uc704\uce58 ON \uc73c\ub85c \ubcc0\uacbd\ud574 \uc8fc\uc138\uc694.")
            .setPositiveButton("\ud655\uc778", new LocationSettingsDialogListener(this))
            .setCancelable(false).show();
            locationButton.setVisibility(View.GONE);
        } else if (isGPSEnabled && !isNetworkEnabled) {
            Toast.makeText(this,
                    "GPS\uc124\uc815 \uc2dc \uc704\uce58\uc815\ubcf4 \uc218\uc9d1\uc774 \uc6d0\ud65c\ud558\uc9c0 \ubabb\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. "
                    + "\ud734\ub300\ud3f0 \ud658\uacbd\uc124\uc815 > \ub354\ubcf4\uae30 > \uc704\uce58 \uc124\uc815\uc5d0\uc11c GPS \uc678 \ud56d\ubaa9\uc744 \ucd94\uac00 \uc124\uc815\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_LONG).show();
        }
	}
    
	/**
	 * Looks up the value in distanceValues and writes the label at the same index. For example,
	 * 3000 matches index 4 and shows "3km". A value missing from the table, such as 2000, leaves
	 * the button text unchanged.
	 */
	private void selectDistance(int value) {
		for (int j = 0; j < distanceValues.length; ++j) {
			if (value == distanceValues[j]) {
				distanceButton.setText(distanceLabels[j]);
				return;
			}
		}
	}

	/**
	 * Clears the one-time inputs so later searches neither reuse the intent's address and center
	 * nor refocus the store marker. After this, getSearchLocation returns null.
	 */
	private void resetSearchState() {
		searchAddress = null;
		searchLocation = null;
		storeLocation = null;
		pendingFocus = false;
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (mapManager != null) {
			mapManager.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (mapManager != null) {
			mapManager.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		// The map is released before the activity's own teardown runs.
		if (mapManager != null) {
			mapManager.onDestroy();
		}
		
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
		// The exit transition is set right after finish so it applies to this close.
		overridePendingTransition(R.id.large_icon_uri, R.id.intent_activity);
	}

	private void showDistancePicker() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("\ubc18\uacbd\uac70\ub9ac \uc124\uc815");
		// Because distanceLabels is the item list, the chosen index lines up with distanceValues.
		// The dialog can't be cancelled with back.
		builder.setItems(distanceLabels, new DistancePickerListener(this)).setCancelable(false);

		builder.show();
	}

	/**
	 * Shows the shop markers on the map.
	 *
	 * @param items
	 *            shops to mark
	 * @param lat
	 *            latitude of the search center, 0 to keep the map position
	 * @param lng
	 *            longitude of the search center
	 */
	private void showShops(ArrayList<GetShopItemT> items, double lat, double lng) {
		// Old markers are cleared first, so an empty or null list leaves the map without markers.
		mapManager.clearMarkers();

		// ItemShopLoadTask passes 0, so only nearby searches move the center. searchDistance is
		// passed along with the center.
		if (lat != 0) {
			mapManager.setCenter(lat, lng, searchDistance);
		}

		// -1 means no shop matched storeLocation.
		int storeMarkerIndex = -1;

		if (items != null && items.size() != 0) {
			for (int i = 0; i < items.size(); i++) {
				GetShopItemT item = items.get(i);
				// The list index i is passed with each marker. The same index is later given to
				// findPOIItemByTag to find the store's marker.
				mapManager.addShopMarker(item.ShopName,
						2130838662, 2130838661,
						item.Latitude, item.Longitude, i, item);

				// The match uses exact double equality, and if several shops match, the last one
				// wins. For example, with three shops and storeLocation equal to the second,
				// storeMarkerIndex becomes 1.
				if (storeLocation != null) {
					if (item.Latitude == storeLocation.getLatitude()
							&& item.Longitude == storeLocation.getLongitude()) {
						storeMarkerIndex = i;
					}
				}
			}
			
			if (pendingFocus) {
				// Select the marker of the requested store after the map has settled.
				if (storeMarkerIndex != -1) {
					final GetShopItemT item = items.get(storeMarkerIndex);
					final MapPOIItem poi = mapManager.getMapView().findPOIItemByTag(storeMarkerIndex);
					// The selector runs 1000 ms later through a handler on the UI thread, after
					// the map has had time to settle.
					new Handler().postDelayed(new ShopMarkerSelector(this, poi, item), 1000);
				}
			}
		}

		// Runs whether or not any shops came back. After it, storeLocation stays null, so no later
		// call can select a store marker.
		resetSearchState();
	}

	/**
	 * Shows the details of the selected shop.
	 *
	 * @param obj
	 *            the shop
	 */
	private void showShopInfo(Object obj) {
		// The object must be a GetShopItemT; any other type throws ClassCastException.
		GetShopItemT info = (GetShopItemT) obj;

		shopNameText.setText(info.ShopName);
		brandNameText.setText(info.BrandName);

		// MapManager formats the distance from userLocation to the shop. Without a known user
		// location, the distance row is hidden.
		if (userLocation != null) {
			Location v = MapManager.makeLocation(info.Latitude, info.Longitude);
			String dist = MapManager.formatDistance(userLocation, v);
			distanceText.setText(dist);
			distanceText.setVisibility(View.VISIBLE);
		} else {
			distanceText.setVisibility(View.GONE);
		}

		addressText.setText("");
		addressText.setText(info.Address);
		// An empty or null phone number hides the row; otherwise the row shows the number.
		if(TextUtils.isEmpty(info.TelNo)){
			telText.setVisibility(View.GONE);
		}else{
			telText.setVisibility(View.VISIBLE);
			telText.setText(info.TelNo);
		}
		
		shopInfoView.setVisibility(View.VISIBLE);
	}

	/**
	 * Loads the shops to show.
	 *
	 * @param fromUser
	 *            true to search around the given point, false to load the item's shops
	 * @param lat
	 *            latitude of the search center
	 * @param lng
	 *            longitude of the search center
	 */
	private void searchNearby(boolean fromUser, double lat, double lng) {
		// Disabled to stop repeated searches. It is re-enabled by the early return below or by the
		// task's onPostExecute.
		searchButton.setEnabled(false);

		if (fromUser) {
			// A point search needs a radius. With 0, the user is asked to pick one and nothing is
			// fetched.
			if(searchDistance == 0) {
				Toast.makeText(getApplicationContext(), "\ubc18\uacbd\uac70\ub9ac\ub97c \uc124\uc815\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_SHORT).show();
				searchButton.setEnabled(true);
				return;
			}
			selectDistance(searchDistance);
			// The coordinates travel as task parameters.
			new NearbyShopTask().execute(new Double[] { lat, lng });
		} else {
			new ItemShopLoadTask().execute();
		}
	}


	/**
	 * Loads the shops for searchItemId and searchAddress and shows them without moving the map.
	 */
	class ItemShopLoadTask extends AsyncTask<String, Integer, ArrayList<GetShopItemT>> {
		@Override
		protected void onPreExecute() {
			progressView.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		@Override
		protected ArrayList<GetShopItemT> doInBackground(
				String... params) {
            ArrayList<GetShopItemT> items = null;
			try {
				// On failure items stays null, showShops only clears the markers and a message
				// is shown.
				items = MemberInfoProvider.fetchShops(searchItemId, searchAddress);
			} catch (Exception ignore) {
			}
            return items;
		}

		@Override
		protected void onPostExecute(ArrayList<GetShopItemT> items) {
			super.onPostExecute(items);
			progressView.setVisibility(View.INVISIBLE);
			shopInfoView.setVisibility(View.GONE);
			searchButton.setEnabled(true);
			// Null means the fetch failed. The toast shows, and showShops still runs to clear the
			// map.
			if (items == null) {
				Toast.makeText(ItemMapActivity.this, "\uc815\ubcf4\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
			}
			// A center of 0 keeps the current map position.
			showShops(items, 0, 0);
		}
	}

	/**
	 * Searches for shops within searchDistance of a point and recenters the map on that point.
	 */
	class NearbyShopTask extends AsyncTask<Double, Integer, ArrayList<GetShopItemT>> {
		double latitude;
		double longitude;

		@Override
		protected void onPreExecute() {
			progressView.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		@Override
		protected ArrayList<GetShopItemT> doInBackground(Double... ds) {
			// Kept on the task so onPostExecute can recenter on the same point. searchDistance is
			// read on the worker thread.
			latitude = ds[0];
			longitude = ds[1];
			ArrayList<GetShopItemT> items = null;
            try {
            	items = MemberInfoProvider.fetchNearbyShops(searchItemId,
                        latitude, longitude, searchDistance);
            } catch (Exception ignore) {
            }
            return items;
		}

		@Override
		protected void onPostExecute(ArrayList<GetShopItemT> items) {
			super.onPostExecute(items);
			progressView.setVisibility(View.INVISIBLE);
			shopInfoView.setVisibility(View.GONE);
			searchButton.setEnabled(true);
			if (items == null) {
				Toast.makeText(ItemMapActivity.this, "\uc815\ubcf4\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
			}
			showShops(items, latitude, longitude);
		}
	}



	/** Requests the location information for the given coordinates. */
	private void requestLocationInfo(String latitude, String longtitude) {
		// Latitude and longitude are encoded together into the location query parameter.
		String url = UrlDefined.CYTERO_LBS_ADD_LOCATION_INFO_JSON_URL + "?location=" + RequestManager.encodeLocation(latitude, longtitude);
		// The GET response goes to LocationResponseListener, and errors go to
		// LocationErrorListener, both built with this activity.
		JsonObjectRequest request = new LocationRequest(this,  com.android.volley.Request.Method.GET,
				url, null, new LocationResponseListener(this), new LocationErrorListener(this));
		// The tag lets requests in the queue be matched by tag, for example to cancel them.
		request.setTag("SEND");
		RequestManager.getInstance(this).getRequestQueue().add(request);
	}


	/**
	 * Picks the point to look up and sends the location-info request. It returns no shop list.
	 */
	public  class LocationInfoTask extends AsyncTask<String, String, ArrayList<GetShopItemT>> {
		
		double latitude;
	    double longitude;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ArrayList<GetShopItemT> doInBackground(String... params) {
	            
                try {
                	// A stored currentLocation with a nonzero longitude is used first. Otherwise
                	// the MapManager's current location array supplies latitude at index 0 and
                	// longitude at index 1.
                	if (currentLocation != null && currentLocation.getLongitude() != 0) {
    	                latitude = currentLocation.getLatitude();
    	                longitude = currentLocation.getLongitude();
    	            } else {
    	                latitude = mapManager.getCurrentLocation()[0];
    	                longitude = mapManager.getCurrentLocation()[1];
    	            }
                	// Only queues the request. Its reply goes to the listeners rather than to this
                	// task, and any exception here is swallowed.
                	requestLocationInfo(String.valueOf(latitude), String.valueOf(longitude));
                } catch (Exception ignore) {
                }

			// Returns null, so onPostExecute receives nothing to show.
			return null;
		}

		@Override
		protected void onPostExecute(ArrayList<GetShopItemT> items) {
			super.onPostExecute(items);
		}
	}
}
