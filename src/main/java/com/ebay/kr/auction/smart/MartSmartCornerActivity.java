/*
 * Shows mart categories in a ViewPager with an indicator. When the intent carries both the
 * category list and the sub-category list, onCreate builds the pager at once. When extras exist
 * but a list is missing, loadCategories requests the data over Volley. With no extras at all,
 * nothing is set up. Any exception during setup shows a toast and closes the screen, and page
 * changes are forwarded to the indicator and hide the soft keyboard.
 */
package com.ebay.kr.auction.smart;

import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.MartSmartParam;
import com.ebay.kr.auction.data.TPGCategoryT;
import com.ebay.kr.auction.data.TPLCategoryT;
import com.google.gson.Gson;

import java.util.ArrayList;

import common.RequestManager;
import shared.LoginRequiredDialog;
import common.BoundaryViewPager;
import common.PagerPostRunnable;
import common.SmartResponseListener;
import common.SmartErrorListener;
import common.MartSmartRequest;
import common.SmartIndicatorView;
import common.SmartPagerAdapter;

/**
 * 마트
 * */

public class MartSmartCornerActivity extends AuctionBaseActivity {
	
	private Context context;
	private View topBar;
	private View bottomBar;
	private SmartIndicatorView indicator = null;
	/**
	 * Null until onCreate builds the pager, which onHeaderClick checks before use.
	 */
	public BoundaryViewPager viewPager = null;
	private SmartPagerAdapter pagerAdapter = null;
	private ArrayList<TPGCategoryT> categoryList = null;
	private ArrayList<TPLCategoryT> subCategoryList = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_mart_smart_corner);
		context = this;

		// loginRequiredDialog is a field inherited from AuctionBaseActivity.
		loginRequiredDialog = new LoginRequiredDialog(this);

		((AuctionBaseActivity)context).findHeaderView().setHeaderType("HEADER_TYPE_IMAGE_COMMON");
		((AuctionBaseActivity)context).findHeaderView().setHeaderImageTitle(R.drawable.martlogo);
		
		// Also catches a ClassCastException from the unchecked casts of the serialized lists
		// below.
		try {
			Bundle extras = getIntent().getExtras();

			if (extras != null) {
				// 애니매이션 설정을 위한 값
				if(extras.getBoolean("overridePendingTransition") ) {
					overridePendingTransition(R.anim.alpha_visible, R.anim.alpha_visible);
				}
				categoryList = (ArrayList<TPGCategoryT>) extras.getSerializable("SMART_CATEGORY_TYPE");
				subCategoryList = (ArrayList<TPLCategoryT>) extras.getSerializable("SMART_SUB_CATEGORY");
				int position = extras.getInt("SMART_VIEW_PAGER_POSITION", 0);

				if (categoryList != null && subCategoryList != null) {
					// A position one past the last category adds a search-result page named by the
					// KEYWORD extra, with GroupType -1. With 5 categories and position 5, a sixth
					// page is added and selected. Position 0 never adds one.
					if (position != 0 && position == categoryList.size()) {
						TPGCategoryT category = new TPGCategoryT();
						category.GroupType = -1;
						category.GroupName = extras.getString("KEYWORD");
						category.IconImageUrl = "";
						category.IsSRP = true;
						categoryList.add(category);
					}
					
					pagerAdapter = new SmartPagerAdapter(getSupportFragmentManager(), categoryList, subCategoryList);
					
					viewPager = (BoundaryViewPager) findViewById(R.id.viewPager);
					viewPager.setBoundaryCaching(true);
					viewPager.setAdapter(pagerAdapter);
					viewPager.setOffscreenPageLimit(1);
					viewPager.setOnPageChangeListener(new MartSmartPageListener());
					indicator = (SmartIndicatorView) findViewById(R.id.indicatorview);
					indicator.setIndicatorView(viewPager, pagerAdapter, categoryList, subCategoryList);
					topBar = findViewById(R.id.viewDivider);
					bottomBar = findViewById(R.id.viewDividerShadow);
					// Runs after the indicator is bound, so the indicator follows this first
					// selection.
					viewPager.setCurrentItem(position);
				} 
				else {
					// If only one of the two lists came in, both are requested from the server
					// instead.
					loadCategories();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	

	@Override
	protected void onStart() {
		super.onStart();
		setPdsPagePath("/page/home/smartdelivery/corner");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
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
	public void onHeaderClick(View v) {
		
		switch(v.getId()) {
			case R.id.app_header_title_btn:
				// Posts only when the pager exists and has pages; the runnable runs later on the
				// UI thread with this activity.
				if (viewPager != null && viewPager.getAdapter().getCount() > 0) {
					viewPager.post(new PagerPostRunnable(this));
				}
				break;
						
			default:
				super.onHeaderClick(v);
				break;
				
		}
	}



	private void loadCategories() {
		
		Gson gson = new Gson();
		MartSmartParam param = new MartSmartParam();
		// A fixed category code; the response listener gets a fresh Gson for parsing.
		param.CategoryCode = "00000000";
		String urlString = UrlDefined.MART_SMART_DELIVERY_JSON_URL + "?" + param.toString();
		JsonObjectRequest jsonRequest = new MartSmartRequest(this, Method.GET, urlString, null, new SmartResponseListener(this, gson), new SmartErrorListener(this));
		jsonRequest.setTag("SEND");
		RequestManager.getInstance(context).getRequestQueue().add(jsonRequest);
	}
	


	/**
	 * Requires the pager and indicator to exist, which holds only after the pager has been built.
	 */
	public void syncIndicator() {
		indicator.onPageSelected(viewPager.getCurrentItem());
	}
	

	public void updateBars(int position) {

		// With the indicator hidden, the top divider shows a plain line on page 0 and a dotted
		// line on other pages. Otherwise the shadow bar shows and the indicator draws its inner
		// shadow for this position.
		if (indicator.getIndicatorVisibility() == View.GONE) {
			bottomBar.setVisibility(View.GONE);
			topBar.setVisibility(View.VISIBLE);
			if (position == 0) {
				topBar.setBackgroundResource(R.drawable.top_bottom_line_ffffff);
			} else {
				topBar.setBackgroundResource(R.drawable.dot_top_bottom);
			}
		}
		else {
			bottomBar.setVisibility(View.VISIBLE);
			topBar.setVisibility(View.GONE);
			indicator.setIndicatorInnerShadow(position);
		}
	}

	

	public class MartSmartPageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int stae) {
			indicator.onPageScrollStateChanged(stae);
			// Hides the keyboard as soon as a drag starts, before any page changes.
			if (stae == ViewPager.SCROLL_STATE_DRAGGING) {
				((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(viewPager.getWindowToken(), 0);
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);	
		}

		@Override
		public void onPageSelected(int position) {
			indicator.onPageSelected(position);

			((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(viewPager.getWindowToken(), 0);
		}

	};
	

}
