/*
 * Lets the user pick a delivery point on a map and returns its coordinates to the caller. onCreate
 * wires the buttons and a MapHelper whose listener reports map movement and found positions. Each
 * finished move or found location sends a GET that turns the coordinates into an address shown at
 * the top. The locationSelected flag is shared by the click handler, the map listener and the
 * response callback, and it decides whether the settle animations play. Confirm reads the map
 * center and finishes with RESULT_OK, and pending address requests are cancelled on destroy.
 */
package com.ebay.kr.auction.search.v2.page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.constant.UrlDefined;

import net.daum.android.map.MapActivity;

import o.MapHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryMapActivity extends MapActivity implements View.OnClickListener
{
	private TextView addressText;
	
	private ImageView markerImage;
	private ImageView locationIcon;
	private ImageView backButton;
	private ImageView currentLocationButton;
	private ImageView zoomInButton;
	private ImageView zoomOutButton;
	private TextView confirmButton;
	private ProgressBar progressBar;
	
	private MapHelper mapHelper = null;
	
	private RequestQueue requestQueue;
	
	private String[][] regionNames = {
			{"강원도", "경기도", "경상남도", "경상북도", "광주광역시", "대구광역시", "대전광역시", "부산광역시", "서울특별시", "세종특별자치시", "울산광역시", "인천광역시", "전라남도", "전라북도", "제주특별자치도", "충청남도", "충청북도"},
			{"강원", "경기", "경남", "경북", "광주", "대구", "대전", "부산", "서울", "세종시", "울산", "인천", "전남", "전북", "제주", "충남", "충북"}
	};
	
	/**
	 * Cleared whenever the map starts moving, and set again by the current-location button or by
	 * an address response. While it is false, the end of a move plays the icon and address
	 * animations.
	 */
	private boolean locationSelected = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delivery_map_activity);
		
		addressText = (TextView) findViewById(R.id.map_activity_address_text);
		markerImage = (ImageView) findViewById(R.id.map_activity_marker);
		locationIcon = (ImageView) findViewById(R.id.map_activity_location_icon);
		backButton = (ImageView) findViewById(R.id.map_activity_back);
		currentLocationButton = (ImageView) findViewById(R.id.map_activity_current_location_button);
		zoomInButton = (ImageView) findViewById(R.id.map_activity_zoom_in_button);
		zoomOutButton = (ImageView) findViewById(R.id.map_activity_zoom_out_button);
		confirmButton = (TextView) findViewById(R.id.map_activity_confirm_button);
		progressBar = (ProgressBar) findViewById(R.id.loading);
		
		// mapListener is a field initializer, so it is already assigned when the helper is built
		// here in onCreate.
		mapHelper = new MapHelper(this, (ViewGroup) findViewById(android.R.id.content), R.id.map_activity_map_view, mapListener);
		
		backButton.setOnClickListener(this);
		currentLocationButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		zoomInButton.setOnClickListener(this);
		zoomOutButton.setOnClickListener(this);
		
		// The spinner stays on until a map move ends or fails, unless the provider check below
		// finds both providers off.
		progressBar.setVisibility(View.VISIBLE);
		checkLocationProviders();
		// postLocationInfo and cancelRequests both use the queue built here.
		initRequestQueue();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		if (mapHelper != null)
			mapHelper.resume();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		if (mapHelper != null)
			mapHelper.pause();
	}
	
	@Override
	protected void onDestroy()
	{
		// The map helper is released before the superclass teardown, and pending lookups are
		// cancelled afterwards.
		if (mapHelper != null)
			mapHelper.destroy();
		super.onDestroy();
		
		cancelRequests();
	}
	
	// 위치 정보 제공자 체크
	private void checkLocationProviders()
	{
		LocationManager manager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
		// Feedback appears in only two of the four provider combinations: both off shows a
		// blocking dialog, and GPS without network shows a toast. Whenever the network provider is
		// on, nothing is shown.
		boolean isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean isNetWorkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		
		// GPS와 NETWORK 상태가 모두 꺼져 있는 경우 안내 창을 띄워 위치 서비스에 대해 상태 변경을 유도한다.
		if (isGpsEnabled == false && isNetWorkEnabled == false)
		{
			// The dialog has a single OK button with no action and cannot be dismissed with back.
			// The spinner and current-location button are hidden because no position fix can be
			// expected.
			AlertDialog.Builder builder = new AlertDialog.Builder(DeliveryMapActivity.this);
			builder.setMessage(R.string.location_disabled_message);
			
			builder.setPositiveButton(R.string.ok, null);
			
			builder.setCancelable(false);
			builder.create();
			builder.show();
			
			progressBar.setVisibility(View.GONE);
			currentLocationButton.setVisibility(View.GONE);
		}
		// NETWORK 상태만 OFF 일 경우 위치가 정밀하지 않을 수 있다는 것을 알리기 위해 Toast 메시지를 띄워주도록 한다.
		else if (isGpsEnabled == true && isNetWorkEnabled == false)
		{
			Toast.makeText(DeliveryMapActivity.this, R.string.location_disabled_network, Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		// 백 버튼
		case R.id.map_activity_back:
			finish();
			break;
		// 현재위치 버튼
		case R.id.map_activity_current_location_button:
			// 지도 이동
			mapHelper.moveToCurrentLocation();
			// Setting the flag marks the coming move as a current-location jump rather than a user
			// drag.
			progressBar.setVisibility(View.VISIBLE);
			currentLocationButton.setSelected(true);
			locationSelected = true;
			break;
		case R.id.map_activity_zoom_out_button:
			mapHelper.zoomOut(true);
			break;
		case R.id.map_activity_zoom_in_button:
			mapHelper.zoomIn(true);
			break;
		// 위치 설정 버튼
		case R.id.map_activity_confirm_button:
			// The center is read at the moment of the click, whether or not its address has
			// finished loading. Index 0 is sent as latitude and index 1 as longitude.
			double[] changeGeo = mapHelper.getMapCenter();
			// The launching intent is reused as the result, so its original extras travel back
			// along with the two coordinates.
			Intent intent = getIntent();
			intent.putExtra("DELIVERY_LOCATION_LATITUDE", changeGeo[0]);
			intent.putExtra("DELIVERY_LOCATION_LONGITUDE", changeGeo[1]);
			setResult(RESULT_OK, intent);
			finish();
			break;
		}
	}
	
	private MapHelper.Listener mapListener = new MapHelper.Listener()
	{
		@Override
		public void onLocationFound(double latitude, double longitude)
		{
			// 위치 정보 요청 ex) 시, 도 + 구 + 동
			postLocationInfo(latitude, longitude);
		}
		
		@Override
		public void onMapMoveStarted(double latitude, double longitude)
		{
			// 지도 로딩 시작
			progressBar.setVisibility(View.VISIBLE);
			// Marks the move as user-driven so onMapMoveFinished plays the animations. The
			// current-location button is hidden while the map moves.
			locationSelected = false;
			currentLocationButton.setVisibility(View.GONE);
			currentLocationButton.setSelected(false);
		}
		
		@Override
		public void onMapMoveFinished(double latitude, double longitude)
		{
			// 지도 로딩 완료
			progressBar.setVisibility(View.GONE);
			currentLocationButton.setVisibility(View.VISIBLE);
			
			// The animations play only if no address response or current-location tap has set the
			// flag since the move started.
			if (locationSelected == false)
			{
				locationIcon.startAnimation(AnimationUtils.loadAnimation(DeliveryMapActivity.this, R.anim.map_activity_location_icon_rotate_360));
				addressText.startAnimation(AnimationUtils.loadAnimation(DeliveryMapActivity.this, R.anim.alpha_scale));
			}
			
			// Every finished move posts a new lookup, so fast panning can leave several in flight,
			// and the last response to arrive sets the text.
			postLocationInfo(latitude, longitude);
		}
		
		@Override
		public void onMapError(int errorCode)
		{
			// 지도 로딩 실패
			progressBar.setVisibility(View.GONE);
			currentLocationButton.setVisibility(View.VISIBLE);
			currentLocationButton.setSelected(false);
			addressText.setText(R.string.loading_address_info_error);
		}
	};
	
	private void initRequestQueue()
	{
		requestQueue = Volley.newRequestQueue(DeliveryMapActivity.this);
		// Clears stored responses so earlier lookups are not served from the cache.
		requestQueue.getCache().clear();
	}
	
	private void cancelRequests()
	{
		// The "SEND" tag set in postLocationInfo lets one call cancel every outstanding lookup
		// before the queue is stopped.
		requestQueue.cancelAll("SEND");
		requestQueue.getCache().clear();
		requestQueue.stop();
	}
	
	private void postLocationInfo(double latitude, double longitude)
	{
		// The coordinates are inserted with String.valueOf. For example, 37.5665 and 126.978
		// become location=37.5665,126.978 in the query.
		String path = String.format(UrlDefined.getApiUrl("/api/CyteRo/AddLocationInfo?location=%s,%s"), String.valueOf(latitude), String.valueOf(longitude));
		JsonObjectRequest sendRequest = new JsonObjectRequest(Request.Method.GET, path, null, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject response)
			{
				try
				{
					// ResultCode 0 means success, with the address string in Data. Any other code,
					// or a missing field, shows the error text.
					if (response.getInt("ResultCode") == 0)
					{
						addressText.setText(response.getString("Data"));
					}
					else
					{
						addressText.setText(R.string.loading_address_info_error);
					}
				}
				catch (JSONException e)
				{
					addressText.setText(R.string.loading_address_info_error);
				}
				
				// 위치 호출 완료에 따른 마커 애니메이션
				locationSelected = true;
				markerImage.startAnimation(AnimationUtils.loadAnimation(DeliveryMapActivity.this, R.anim.map_activity_location_marker_jump));
			}
		},
		new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError e)
			{
				// 주소 정보를 불러오던 도중에 에러가 발생되면 오류 메시지를 출력
				addressText.setText(R.string.loading_address_info_error);
				
				// Network and timeout errors keep the generic text. Other errors replace it with
				// the exception's own message when there is one.
				if (e instanceof NetworkError || e instanceof TimeoutError)
					return;
				
				if (e != null && e.getMessage() != null)
					addressText.setText(e.getMessage());
			}
		});
		
		sendRequest.setTag("SEND");
		requestQueue.add(sendRequest);
	}
}
