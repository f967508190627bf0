/*
 * A list row that always shows one fixed label and, when its overlay is tapped, either opens the
 * domestic tour list in the in-app web browser or starts login. The constructor inflates the
 * layout and keeps the label, the overlay and the context. setData fills the label and wires the
 * overlay's click to onOverlayClick. The overlay does nothing on tap until setData has run at
 * least once. The login state is checked at tap time, not when the row is bound.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;

import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.signin.LoginManager;
import app.shared.core.base.view.BaseRowView;
import app.common.core.feature.view.TourReservationLoginCallback;

public class TourReservationView extends BaseRowView {
	/**
	 * Set by every setData call, whatever data is passed in.
	 */
	private static final String RESERVATION_TEXT = "실시간 예약 및 상품 더보기";
	
	public static final int NO_OFFSET = 0;

	private TextView mTvTourReservation;
	private RelativeLayout rlTourItmeMoreOverlay;
	
	private Context mContext = null;

	private View.OnTouchListener TourReservationOnTouchListener = (v, event) -> false;

	public TourReservationView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		// Passing true attaches the inflated children to this view, so the findViewById calls
		// below can find them.
		LayoutInflater.from(context).inflate(R.layout.tour_reservation, this, true);
		mTvTourReservation = findViewById(R.id.tour_reservation_txt);
		rlTourItmeMoreOverlay = findViewById(R.id.rlTourItmeMoreOverlay);
		mContext = context;
	}

	// Static access to the context kept by the view
	public static Context contextOf(TourReservationView view) {
		return view.mContext;
	}

	/**
	 * A logged-in user goes straight to the web page. Anyone else is sent to login, with a
	 * callback that holds this view.
	 */
	public void onOverlayClick(View v) {
		LoginManager loginManager = LoginManager.INSTANCE;
		if (loginManager.isLoggedIn()) {
			Intent intent = new Intent();
			intent = new Intent(mContext, WebBrowserActivity.class);
			intent.putExtra("TRACK_URL", UrlDefined.domesticTourList());
			// The flag is passed as the String "true", not as a boolean extra.
			intent.putExtra("USE_AUCTION_COOKIE", "true");
			intent.putExtra("headerTitle", "옥션여행");
			mContext.startActivity(intent);
		} else {
			LoginLauncher.launchWithCallback(getContext(), new TourReservationLoginCallback(this));
		}
	}
	
	@Override
	public void setData(Object data) {
		mTvTourReservation.setText(RESERVATION_TEXT);
		rlTourItmeMoreOverlay.setOnClickListener(v -> onOverlayClick(v));
	}
}
