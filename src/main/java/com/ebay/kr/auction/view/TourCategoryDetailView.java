/*
 * Shows up to three brand tiles, left, middle and right, each with a name, a logo and a tappable
 * overlay. setData fills the tiles from a brand list and gives each overlay a BrandClickListener
 * holding its target URL and title. The listener opens that URL in the in-app browser, asking the
 * user to sign in first when needed and opening the page once sign-in succeeds. Links wrapped in a
 * fixed authenticate prefix are unwrapped to their url parameter before use.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper;
import com.ebay.kr.auction.data.CyteroItemInfoT;
import com.ebay.kr.auction.signin.SignInCallback;
import com.ebay.kr.auction.signin.SignInManager;

import java.util.List;

import app.shared.core.base.view.BaseRowView;

/**
 * 여행 브랜드
 */
public class TourCategoryDetailView extends BaseRowView {

	// 브랜드 카테고리 레이아웃
	private RelativeLayout mRlOverlayLeft;
	private TextView mTextLeft;
	private ImageView mImageLeft;

	private RelativeLayout mRlOverlayMiddle;
	private TextView mTextMiddle;
	private ImageView mImageMiddle;

	private RelativeLayout mRlOverlayRight;
	private TextView mTextRight;
	private ImageView mImageRight;

	/**
	 * Context from construction; getHostContext hands it to the click listener.
	 */
	private Context mContext = null;

	/**
	 * Prefix of wrapped brand links; a BrandUrl containing it is replaced by its url query
	 * parameter in setData.
	 */
	private static final String BRAN_POST_URL_STR = "http://member.market.example/Authenticate/m/?url=";
	public TourCategoryDetailView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		LayoutInflater.from(context).inflate(R.layout.tour_category_detail, this, true);

		mRlOverlayLeft = findViewById(R.id.rlCyteroBrandRowLeftOverlay);
		mTextLeft = findViewById(R.id.tvCyteroBrandRowLeft);
		mImageLeft = findViewById(R.id.ivCyteroBrandRowLeft);
		// Each logo's width is set from the cytero_brand_img_height dimension, so all three tiles
		// share the same logo width.
		mImageLeft.getLayoutParams().width = (int) getResources().getDimension(R.dimen.cytero_brand_img_height);

		mRlOverlayMiddle = findViewById(R.id.rlCyteroBrandRowMiddleOverlay);
		mTextMiddle = findViewById(R.id.tvCyteroBrandRowMiddle);
		mImageMiddle = findViewById(R.id.ivCyteroBrandRowMiddle);
		mImageMiddle.getLayoutParams().width = (int) getResources().getDimension(R.dimen.cytero_brand_img_height);

		mRlOverlayRight = findViewById(R.id.rlCyteroBrandRowRightOverlay);
		mTextRight = findViewById(R.id.tvCyteroBrandRowRight);
		mImageRight = findViewById(R.id.ivCyteroBrandRowRight);
		mImageRight.getLayoutParams().width = (int) getResources().getDimension(R.dimen.cytero_brand_img_height);

		mContext = context;
	}

	@Override
	public void setData(Object data) {
		List<CyteroItemInfoT.BrandItem> item = (List<CyteroItemInfoT.BrandItem>) data;

		// Only the first three brands are shown, filled left, middle, right. Slots with no item
		// are cleared, including their click listeners.
		if (data != null && item.size() > 0) {
			// A null or empty list skips the loop, so all tiles keep the content and listeners of
			// the previous call. With one brand, i = 0 fills the left tile and i = 1 and 2 clear
			// the middle and right; the left tile is never cleared here because the list holds at
			// least one item.
			for (int i = 0; i < 3; i++) {
				// 개수가 3개 미만인 경우
				if (item.size() < (i + 1)) {
					if (i == 1) {
						mTextMiddle.setText("");
						mImageMiddle.setImageDrawable(null);
						mRlOverlayMiddle.setOnClickListener(null);
					} else if (i == 2) {
						mTextRight.setText("");
						mImageRight.setImageDrawable(null);
						mRlOverlayRight.setOnClickListener(null);
					}
					continue;
				}
				if (i == 0) {
					mTextLeft.setText(item.get(i).BrandName);
					// Cleared before loading so a reused tile does not show the previous logo in
					// the meantime.
					mImageLeft.setImageDrawable(null);

					String testBanner = item.get(i).LogoImageUrl;
					loadImage(testBanner, mImageLeft);

					// For a wrapped link, extractParam pulls out the url parameter, which becomes
					// the click target while the brand name stays the header title.
					if (item.get(i).BrandUrl.contains(BRAN_POST_URL_STR)) {
						String extractedBrandUrl = AuctionExecutorHelper.Companion.extractParam(item.get(i).BrandUrl, "url".toLowerCase());
						mRlOverlayLeft.setOnClickListener(new BrandClickListener(extractedBrandUrl, item.get(i).BrandName));
					} else {
						mRlOverlayLeft.setOnClickListener(new BrandClickListener(item.get(i).BrandUrl, item.get(i).BrandName));
					}
				} else if (i == 1) {
					mTextMiddle.setText(item.get(i).BrandName);
					mImageMiddle.setImageDrawable(null);

					String testBanner = item.get(i).LogoImageUrl;

					loadImage(testBanner, mImageMiddle);

					if (item.get(i).BrandUrl.contains(BRAN_POST_URL_STR)) {
						String extractedBrandUrl = AuctionExecutorHelper.Companion.extractParam(item.get(i).BrandUrl, "url".toLowerCase());
						mRlOverlayMiddle.setOnClickListener(new BrandClickListener(extractedBrandUrl, item.get(i).BrandName));
					} else {
						mRlOverlayMiddle.setOnClickListener(new BrandClickListener(item.get(i).BrandUrl, item.get(i).BrandName));
					}
				} else if (i == 2) {
					mTextRight.setText(item.get(i).BrandName);
					mImageRight.setImageDrawable(null);
					String testBanner = item.get(i).LogoImageUrl;

					loadImage(testBanner, mImageRight);

					if (item.get(i).BrandUrl.contains(BRAN_POST_URL_STR)) {
						String extractedBrandUrl = AuctionExecutorHelper.Companion.extractParam(item.get(i).BrandUrl, "url".toLowerCase());
						mRlOverlayRight.setOnClickListener(new BrandClickListener(extractedBrandUrl, item.get(i).BrandName));
					} else {
						mRlOverlayRight.setOnClickListener(new BrandClickListener(item.get(i).BrandUrl, item.get(i).BrandName));
					}
				}
			}
		}
	}

	public static Context getHostContext(TourCategoryDetailView view) {
		return view.mContext;
	}

	/**
	 * Holds one tile's target URL and header title; both are fixed when setData creates it.
	 */
	public class BrandClickListener implements OnClickListener {

		private String mTrackUrl = null;
		private String mHeaderTitle = null;

		public BrandClickListener(String url, String title) {
			mTrackUrl = url;
			mHeaderTitle = title;
		}

		@Override
		public final void onClick(View v) {
			// Sign-in is checked at click time. A signed-in user goes straight to the browser with
			// its header shown.
			if (SignInManager.Companion.isLogin()) {
				Context context = getHostContext(TourCategoryDetailView.this);
				WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
				builder.setTitle(mHeaderTitle);
				builder.setUrl(mTrackUrl);
				builder.setShowHeader(true);
				WebBrowserActivity.Companion.open(context, builder.build());
			} else {
				//로그인 콜백
				SignInManager.signInWithListener(TourCategoryDetailView.this.getContext(), new SignInCallback() {
					@Override
					public final void onSuccess() {
						Context context = getHostContext(TourCategoryDetailView.this);
						WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
						builder.setTitle(mHeaderTitle);
						builder.setUrl(mTrackUrl);
						builder.setShowHeader(true);
						WebBrowserActivity.Companion.open(context, builder.build());
					}

					@Override
					public final void onFail() {
						// nothing
					}
				});
			}
		}
	}
}
