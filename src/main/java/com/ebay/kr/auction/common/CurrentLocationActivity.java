/*
 * Shows the street address for the device's position and lets three buttons, whose listeners are
 * separate classes, act on it through the static accessors at the end. onCreate reads the return
 * URL, wires the buttons, starts network location updates and seeds the coordinates from the last
 * known fix, then finishes at once if the return URL's host is not allowed. A background task
 * turns the coordinates into an address line and stores it for the listeners; logged-out users get
 * a dialog instead of the lookup.
 */
package com.ebay.kr.auction.common;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.data.GetMyAuctionInfoByMemberIDResponseT;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import shared.DialogDismissListener2;
import common.DisplayUtils;
import shared.FirstButtonClickListener;
import shared.LocationUpdateListener;
import util.LoginManager;
import shared.LoginRequiredDialog;
import util.MemberInfoProvider;
import shared.SecondButtonClickListener;
import shared.ThirdButtonClickListener;

@Deprecated
public class CurrentLocationActivity extends BaseActivity {

	private LocationListener m_locationListener;
	private TextView m_addressText;

	private ImageButton m_firstButton;
	private ImageButton m_secondButton;
	private ImageButton m_thirdButton;

	private double m_latitude = 0.0;
	private double m_longitude = 0.0;

	private boolean m_addressLoaded = false;
	private String m_addressResult = "";

	private String m_returnUrl = null;
	private LoginRequiredDialog m_loadingDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(DisplayUtils.resolveLayout(this, R.layout.current_position_picker));

		// 넘어온 데이터 처리 (return url)
		Bundle extBundle = getIntent().getExtras();
		m_returnUrl = extBundle.getString(TotalConstant.CURR_RETURN_URL);
		m_addressText = (TextView) this.findViewById(R.id.address_text);

		// buttons
		m_firstButton = (ImageButton) this.findViewById(R.id.get_correct_address);
		m_firstButton.setOnClickListener(new FirstButtonClickListener(this));

		m_secondButton = (ImageButton) this.findViewById(R.id.input_address);
		m_secondButton.setOnClickListener(new SecondButtonClickListener(this));

		m_thirdButton = (ImageButton) this.findViewById(R.id.setting_address);
		m_thirdButton.setOnClickListener(new ThirdButtonClickListener(this));

		// get current location & set location listener
		LocationManager locMan = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
		m_locationListener = new LocationUpdateListener(this);
		// Time 0 and distance 0 ask for every network update; the listener is kept in a field so
		// onDestroy can remove it, which also happens when the host check below finishes the
		// screen.
		locMan.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, m_locationListener);

		// A GPS fix is preferred, then a network fix; with neither, the coordinates stay at 0.0,
		// 0.0 until the listener calls setLocation.
		Location location = locMan.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location != null) {
			m_latitude = location.getLatitude();
			m_longitude = location.getLongitude();
		} else {
			Location location2 = locMan.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

			if (location2 != null) {
				m_latitude = location2.getLatitude();
				m_longitude = location2.getLongitude();
			}
		}

		// 허용된 호스트의 주소가 아니면 오류를 알리고 종료
		if (!isAllowedReturnHost(m_returnUrl)) {
			Toast.makeText(this, "(11) 오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}

		m_loadingDialog = new LoginRequiredDialog(this);
		// Logged in: the address lookup starts now; otherwise the dialog is shown and what follows
		// its dismissal is up to DialogDismissListener2.
		if(true == LoginManager.getInstance().isLoggedIn()){
			new AddressLookupTask().execute("");
		} else {
			m_loadingDialog.setOnDismissListener(new DialogDismissListener2(this));
			m_loadingDialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// location listener 해제
		LocationManager locMan = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
		locMan.removeUpdates(m_locationListener);
	}

	/**
	 * Reads m_latitude and m_longitude when doInBackground runs, not when the task is created, so
	 * a setLocation call before that point is picked up.
	 */
	public class AddressLookupTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		protected String resolveInBackground(String... arg0) {
			return CurrentLocationActivity.this.reverseGeocode(m_latitude, m_longitude);
		}

		@Override
		protected String doInBackground(String... params) {
			return resolveInBackground(params);
		}

		@Override
		protected void onPostExecute(String result) {
			showAddress(result);
		}

		/**
		 * A null result, from no match or a geocoder IOException, leaves the previous address and
		 * the loaded flag as they were; only a real address sets the flag that isAddressLoaded
		 * reports.
		 */
		protected void showAddress(String result) {
			super.onPostExecute(result);
			if (result == null) {
				return;
			}
			m_addressResult = result;
			m_addressLoaded = true;
			CurrentLocationActivity.this.m_addressText.setText("현재 위치" + m_addressResult);
		}
	}

	/**
	 * Fetches the member's auction info off the main thread through MemberInfoProvider and returns
	 * it as the task result.
	 */
	public class MemberInfoTask extends AsyncTask<Void, Void, GetMyAuctionInfoByMemberIDResponseT> {

		@Override
		protected GetMyAuctionInfoByMemberIDResponseT doInBackground(Void... params) {
			return loadAuctionInfo(params);
		}

		protected GetMyAuctionInfoByMemberIDResponseT loadAuctionInfo(Void... params) {
			return MemberInfoProvider.getInstance(CurrentLocationActivity.this.getApplicationContext()).getMyAuctionInfo();
		}
	}

	/**
	 * USE_AUCTION_COOKIE is added, as the string "true", only for logged-in users.
	 */
	private void openWebBrowser(String url) {
		Intent intent = new Intent();

		intent = new Intent(CurrentLocationActivity.this, WebBrowserActivity.class);
		intent.putExtra("TRACK_URL", url);
		if (LoginManager.getInstance().isLoggedIn() == true) {
			intent.putExtra("USE_AUCTION_COOKIE", "true");
		}

		startActivity(intent);
	}


	/**
	 * Lower-cases the host and accepts the exact host or any subdomain of it; the leading dot in
	 * the suffix test rejects a host that merely ends with the same letters, and a URL without a
	 * host is rejected.
	 */
	private static boolean isAllowedReturnHost(String url) {
		String host = Uri.parse(url).getHost();
		if (host == null) {
			return false;
		}
		host = host.toLowerCase(Locale.US);
		return host.equals("shop.example") || host.endsWith(".shop.example");
	}

	/**
	 * Asks for up to five matches and keeps the first line of the first one; returns null when
	 * none is found or the lookup throws IOException.
	 */
	private String reverseGeocode(double latitude, double longitude) {
		// lookup address of the given location
		Geocoder gcd = new Geocoder(this, Locale.getDefault());
		List<Address> addresses;
		String addressResult = null;

		try {
			addresses = gcd.getFromLocation(latitude, longitude, 5);
			if (addresses.size() > 0)
				addressResult = (addresses.get(0).getAddressLine(0));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return addressResult;
	}

	// Accessors used by the screen's listener classes
	public static boolean isAddressLoaded(CurrentLocationActivity activity) {
		return activity.m_addressLoaded;
	}

	public static String getAddress(CurrentLocationActivity activity) {
		return activity.m_addressResult;
	}

	public static String getReturnUrl(CurrentLocationActivity activity) {
		return activity.m_returnUrl;
	}

	public static void openBrowser(CurrentLocationActivity activity, String url) {
		activity.openWebBrowser(url);
	}

	/**
	 * Only stores the coordinates; the shown address changes only when lookupAddress starts a new
	 * task.
	 */
	public static void setLocation(CurrentLocationActivity activity, double latitude, double longitude) {
		activity.m_latitude = latitude;
		activity.m_longitude = longitude;
	}

	/**
	 * Each call starts a new task; the last one to deliver a non-null address sets what is shown.
	 */
	public static void lookupAddress(CurrentLocationActivity activity) {
		activity.new AddressLookupTask().execute("");
	}
}
