/*
 * Shows a full-screen list of promotion banners handed over in the launching intent, with each
 * banner's height scaled to the screen width. onCreate reads the size extras and the serialized
 * banner list, writes the scaled height into each banner, and binds the list view through the
 * adapter. It then sends one impression for each advertising banner that has a view-check URL.
 * finish is overridden, so every close, including the close button, plays the fade-out transition.
 */
package com.ebay.kr.auction.main.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.MobileMainBanner;

import java.util.ArrayList;

import app.logging.AppLogger;

import common.BindView;
import common.DisplayUtils;
import common.PromotionBannerListAdapter;
import common.TrackingManager;
import common.ViewInjector;

/**
 * Promotion Banner List Activity
 */
public class PromotionBannerListActivity extends AuctionBaseActivity implements View.OnClickListener {
	/** List View **/
	@BindView(id = R.id.lvPromotionList)
	private ListView lvPromotionList;

	/** Close Button **/
	@BindView(id = R.id.ivClose, click = "this")
	private ImageView ivClose;

	/** Banner List **/
	ArrayList<MobileMainBanner> bannerList = new ArrayList<MobileMainBanner>();
	
	/** List View Adapter **/
    PromotionBannerListAdapter adapter;
	
	/** Banner Width **/
	private int bannerWidth;
	
	/** Banner Height **/
	private int bannerHeight;
	
	/** Content Width **/
	private int contentWidth;

	/** Scaled Banner Height **/
	private int scaledBannerHeight;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903620);
		ViewInjector.inject(this);
		
		overridePendingTransition(R.anim.activity_push_pop_enter_fade_in, R.anim.activity_push_pop_exit_fade_out);
		
		Intent intent = getIntent();
		if (intent != null) {
			// Defaults of 692 by 332 apply when the extras are absent; only the ratio between them
			// affects the scaled height below.
			bannerWidth = intent.getIntExtra("BANNER_WIDTH", 692);
			bannerHeight = intent.getIntExtra("BANNER_HEIGHT", 332);
			bannerList = (ArrayList<MobileMainBanner>) intent.getSerializableExtra("BANNER_LIST");
			// Content width is the screen width minus a 7dp margin on each side; for a 1080px
			// screen at 3x density that is 1080 - 42 = 1038.
			contentWidth = DisplayUtils.getScreenWidth(this) - (DisplayUtils.dpToPx(this, 7.0F) * 2);
			// Multiplying before dividing keeps precision in integer math: 332 * 1038 / 692 gives
			// 498, so the banner keeps its aspect ratio; a width extra of 0 would throw
			// ArithmeticException here.
			scaledBannerHeight = (bannerHeight * contentWidth) / bannerWidth; 

			if (bannerList != null && bannerList.size() > 0) {
				for (int i = 0; i < bannerList.size(); i++) {
					MobileMainBanner banner = bannerList.get(i);	
					if (banner != null) {
						// Null entries are skipped; every other banner carries the same scaled
						// height into the adapter.
						banner.BannerHeight = scaledBannerHeight;
					}
				}
			}
		} else {
			Toast.makeText(this, "이벤트 정보를 가져올 수 없습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
			finish();
		}
		
		// 리스트 뷰 설정 
        adapter = new PromotionBannerListAdapter(this);
        adapter.setItems(bannerList);
        lvPromotionList.setAdapter(adapter);
        
        // 광고 노출 체크
        if (bannerList != null && bannerList.size() > 0) {
        	for (MobileMainBanner b : bannerList) {
        		if (b != null && b.IsAd) {
        			// 광고 노출 체크
        			if (!TextUtils.isEmpty(b.ViewCheckTrackingUrl)) {
        				// A fresh impression id is set before the URL is built, so the URL that is
        				// sent and the one that is logged carry the same id.
        				b.updateImpressionId();
        				TrackingManager.getInstance().sendImpression(b.getViewCheckTrackingUrlWithImpressionId());
        				AppLogger.info("AD_LINK", "PopupList ImpressionId=" + b.ImpressionId + ", URL: " + b.getViewCheckTrackingUrlWithImpressionId());
					}
        		}
        	}
        }
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		super.finish();
		// Runs after super.finish so the exit fade replaces the default transition on every path
		// that closes the activity.
		overridePendingTransition(R.anim.activity_push_enter_fade_in, R.anim.activity_push_exit_fade_out);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ivClose) {
			finish();
		}
	}

}
