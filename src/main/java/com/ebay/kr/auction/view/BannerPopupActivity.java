/*
 * Shows a full-screen popup that lists ad banners passed in as JSON through the "ad_banner" intent
 * extra, with optional banner size extras used to scale each row. onCreate parses the extras,
 * builds a ListView with a header row and a BannerAdapter, and wires touch, scroll and click
 * listeners. A downward drag from the top of the list, or a click handled by the listeners, ends
 * in closePopup, which plays a slide-down animation before finishing. On first creation only, an
 * impression request is sent for each banner marked as an ad.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.mage.common.extension.ScreenUtils;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 광고 배너 목록을 보여주는 팝업
 */
public class BannerPopupActivity extends AuctionBaseActivity {
	
	/**
	 * The adapter reads pop_layout and the banner size fields of this activity, so these are set
	 * in onCreate before the adapter draws any row.
	 */
	BannerAdapter mAdapter;
	ListView mAdBannerListView;
	Button btnClose, btnBannerBottomClose;
	TextView tvBannerBottomClose;
	LinearLayout pop_layout;
	RelativeLayout rlBtnCloseOverlay;
	RelativeLayout rlBtnCloseOverlayMain;
	private Gson mGson = new Gson();
	List<MobileMainBanner> mBannerList = new ArrayList<MobileMainBanner>();
	/**
	 * Default banner ratio used when the intent carries no size; onCreate overwrites it only with
	 * non-zero extras.
	 */
	private int mBannerWidth = 900;
	private int mBannerHeight = 419;
	public static final int DEFAULT_VALUE = 0;
	private View headerView = null;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Portrait is forced only on API levels below Android O (26); on newer levels the
		// orientation is left as it is.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		}

		// Window features have to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Fills the window attribute object with origin 0,0 and the full screen width and height
		// in pixels.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.x = 0;
		params.height = ScreenUtils.getScreenHeight(BannerPopupActivity.this);
		params.width = ScreenUtils.getScreenWidth(BannerPopupActivity.this);
		params.y = 0;

		setContentView(R.layout.my_popup_shopping_banner);
		pop_layout = findViewById(R.id.pop_layout);
		
		// The list, adapter and listeners are built on every start from the intent extras.
		// On recreation the impression loop below sends nothing.
		{
			Bundle bundle = getIntent().getExtras();
			final String mJsonMainBanner = bundle.getString("ad_banner");
			List<MobileMainBanner> mTempDeals = Arrays.asList(mGson.fromJson(mJsonMainBanner, MobileMainBanner[].class));
			if (null != mTempDeals) {
				mBannerList = mTempDeals;
			}
			
			// getInt returns 0 for a missing key, so 0 (DEFAULT_VALUE) means keep the default 900
			// x 419.
			if( bundle.getInt("BANNER_WIDTH") != DEFAULT_VALUE ) {
				mBannerWidth = bundle.getInt("BANNER_WIDTH");
			}
			if( bundle.getInt("BANNER_HEIGHT") != DEFAULT_VALUE ) {
				mBannerHeight = bundle.getInt("BANNER_HEIGHT");
			}
	
			mAdapter = new BannerAdapter(BannerPopupActivity.this, mBannerList);
			mAdBannerListView = findViewById(R.id.lvAdBanner);

			LayoutInflater headerInflater = getLayoutInflater();
			headerView = headerInflater.inflate(R.layout.item_adbanner, null);

			final RelativeLayout llBannerPopupHeader =  headerView.findViewById(R.id.ll_banner_popup_header);
			rlBtnCloseOverlay = headerView.findViewById(R.id.rl_btn_close_overlay);
			// The fixed header starts hidden; the scroll listener shows it once the header row of
			// the list has scrolled out of view.
			final RelativeLayout rlHeaderFix = (RelativeLayout) findViewById(R.id.rl_header_fix);
			rlHeaderFix.setVisibility(View.GONE);
			
			rlBtnCloseOverlayMain = findViewById(R.id.rl_btn_close_overlay_main);
			rlBtnCloseOverlayMain.setOnClickListener(new BannerClickListener(5, this, rlHeaderFix));
			llBannerPopupHeader.setOnClickListener(new HeaderClickListener(this, 0));
			rlBtnCloseOverlay.setOnClickListener(new HeaderClickListener(this, 1));

			// The header row takes list position 0, so adapter banners start at position 1, and
			// the drag check below looks at this header when it tests position 0.
			mAdBannerListView.addHeaderView(headerView);
			mAdBannerListView.setAdapter(mAdapter);
			
			Animation slide = AnimationUtils.loadAnimation(this, R.anim.banner_popup_up_to_down);
			mAdBannerListView.startAnimation(slide);
			mAdBannerListView.setOnTouchListener(new View.OnTouchListener() {
				// oldY is reset to 0 on each touch down, so the first move of a gesture only
				// records its position and can never close the popup.
				float oldY = 0;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						oldY = 0;
					} else if (event.getAction() == MotionEvent.ACTION_UP) {
					} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
						float newY = event.getY();
						// 목록 맨 위에서 아래로 끌어내리면 팝업을 닫는다
						if (oldY != 0 && newY - oldY > 50 && mAdBannerListView.getFirstVisiblePosition() == 0 && mAdBannerListView != null && mAdBannerListView.getChildAt(0)
								!= null && mAdBannerListView.getChildAt(0).getTop() == 0) {
							// Example: a move from y=100 to y=160 is 60 px down, above the 50 px
							// threshold, so the popup closes if the header is first and its top is
							// at 0.
							closePopup();
						}
						oldY = newY;
					}
					// Returning false leaves the event to the ListView, so normal scrolling still
					// works during the drag.
					return false;
				}
			});

			mAdBannerListView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				}

				@Override
				public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					// isShown is false once the header row is scrolled off or recycled, which is
					// the moment the fixed copy is made visible.
					if (llBannerPopupHeader.isShown()) {
						rlHeaderFix.setVisibility(View.GONE);
					} else {
						rlHeaderFix.setVisibility(View.VISIBLE);
					}
				}
			});

			mAdapter.notifyDataSetChanged();
		}

		// savedInstanceState is null only on a fresh start, so a recreated activity does not count
		// impressions again; only ads with a non-empty view-check URL are tracked.
		if (null == savedInstanceState && mBannerList != null && mBannerList.size() > 0) {
			for (MobileMainBanner bannerInfo : mBannerList) {
				if (bannerInfo != null && bannerInfo.IsAd && !TextUtils.isEmpty(bannerInfo.ViewCheckTrackingUrl)) {
					// The impression id is refreshed before the tracking URL is read on the next
					// line.
					bannerInfo.updateImpressionId();
					Tracker.Companion.getInstance().trackAts(bannerInfo.getViewCheckTrackingUrlWithImpressionId());
					bannerInfo.getViewCheckTrackingUrlWithImpressionId();
				}
			}
		}
	}

    /**
     * Builds one row per banner, reusing recycled rows through the ViewHolder kept in the view
     * tag; each row is sized to the popup's width and the scaled banner height.
     */
    public class BannerAdapter extends ArrayAdapter<MobileMainBanner> {
		public static final int DEFAULT_VALUE = 0;
		Context mContext;
		int resourceId = R.layout.mypage_banner_list_item;

		public class ViewHolder {
			public ImageView banner_iv;
			public LinearLayout open_banner_page;
		}

		public BannerAdapter(Context context, List<MobileMainBanner> aItems) {
			super(context, R.layout.mypage_banner_list_item, aItems);
			mContext = context;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			final MobileMainBanner banner = getItem(position);
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(resourceId, null);
				holder = new ViewHolder();
				holder.banner_iv = convertView.findViewById(R.id.mypage_banner_iv);
				holder.open_banner_page = convertView.findViewById(R.id.open_banner_page);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			Point p = new Point();
			// Holds the current width of pop_layout, which is 0 if the popup has not been laid out
			// yet, giving rows of zero size.
			int height = pop_layout.getWidth();
			// Scales the banner ratio to the popup width; with defaults and a width of 1080, 1080
			// * 419 / 900 = 502 after integer division.
			p.y = height * getBannerHeight(BannerPopupActivity.this) / getBannerWidth(BannerPopupActivity.this);

			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(pop_layout.getWidth(), p.y);
			holder.banner_iv.setLayoutParams(lp);
			holder.banner_iv.setBackgroundColor(Color.WHITE);
			// Clears the image of a recycled row so the previous banner does not show while the
			// new one loads.
			holder.banner_iv.setImageDrawable(null);
			ImageLoader.INSTANCE.displayImageSimple(mContext, banner.BannerURL, holder.banner_iv);

			RelativeLayout.LayoutParams receiptLp = new RelativeLayout.LayoutParams(pop_layout.getWidth(), p.y);
			holder.open_banner_page.setLayoutParams(receiptLp);
			holder.open_banner_page.setOnClickListener(new BannerClickListener(0, this, banner));

			return convertView;
		}
	}

	/**
	 * Static accessors used by the adapter to read the ratio set in onCreate.
	 */
	public static int getBannerWidth(BannerPopupActivity object) {
		return object.mBannerWidth;
	}

	public static int getBannerHeight(BannerPopupActivity object) {
		return object.mBannerHeight;
	}

	public final void closePopup() {
		// 액티비티 종료 패쉬~
		Animation slide = AnimationUtils.loadAnimation(BannerPopupActivity.this, R.anim.banner_popup_down);
		// finish is delayed until the slide-down animation ends, so the list is seen leaving
		// before the activity closes.
		mAdBannerListView.startAnimation(slide);

		Animation.AnimationListener listener = new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				finish();
				// Replaces the default exit transition with a fade-out for the closing activity.
				overridePendingTransition(R.anim.banner_none, R.anim.banner_fadeout);
			}
		};
		slide.setAnimationListener(listener);
	}

	/**
	 * Only Back is consumed here. Other keys go to the default handling.
	 */
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) { // 취소 버튼
			finish();
			Animation slide = AnimationUtils.loadAnimation(BannerPopupActivity.this, R.anim.banner_popup_down);
			// The slide-down starts after finish has been requested; returning true keeps the
			// default Back handling from also running.
			if (mAdBannerListView != null) {
				mAdBannerListView.startAnimation(slide);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
