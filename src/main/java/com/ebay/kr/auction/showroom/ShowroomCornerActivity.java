/*
 * Shows showroom tabs in a ViewPager with an indicator strip above it. onCreate reads the tab type
 * and tab number from the intent extras, then requestShowroom sends one GET through the shared
 * Volley queue and passes this activity to the response and error listeners. setupTabs builds the
 * pager from result and starts on the tab whose TabNo matches tabNo. handleScroll and moveLayers
 * slide the header up and the pager's top margin down as content scrolls, and resetLayout puts
 * both back.
 */
package com.ebay.kr.auction.showroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.ShowroomResultT;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import common.IndicatorView2;
import common.LayoutListener2;
import common.ClickListener2;
import common.ResponseListener2;
import common.ErrorListener2;
import common.ShowroomJsonRequest;
import common.RequestManager;
import common.ShowroomTabAdapter;

public class ShowroomCornerActivity extends AuctionBaseActivity {

	private final String logTag = ShowroomCornerActivity.class.getSimpleName();
	private Context context;
	private View rootView = null;
	private RelativeLayout headerLayout = null;
	private IndicatorView2 indicatorView = null;
	public View dividerView = null;
	public ViewPager viewPager = null;
	private Gson gson = new Gson();
	/**
	 * Starts as an empty object, but requestShowroom sets it to null until a new value is stored;
	 * setupTabs treats null as no data.
	 */
	public ShowroomResultT result = new ShowroomResultT();
	private ShowroomTabAdapter adapter = null;
	/**
	 * Keyed by tab position; registerListener keeps at most one callback per index.
	 */
	private Map<Integer, ShowroomCallback> listeners = new HashMap<Integer, ShowroomCallback>();
	/**
	 * Set on the first call to requestShowroom, so each activity instance sends at most one
	 * request.
	 */
	private boolean requested = false;
	private int tabIndex = 0;
	private String tabType = "";
	private String tabNo = "";
	/**
	 * Last vertical direction seen by handleScroll: 0 for none, 1 for positive dy, 2 for negative
	 * dy.
	 */
	private int scrollDirection = 0;

	/**
	 * floating button
	 */
	public RelativeLayout floatingLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showroom_corner);
		context = this;

		((AuctionBaseActivity) context).findHeaderView().setHeaderType("HEADER_TYPE_IMAGE_COMMON");
		((AuctionBaseActivity) context).findHeaderView().setHeaderImageTitle(R.drawable.showroomlogo);

		rootView = findViewById(R.id.showroomcorner);

		headerLayout = (RelativeLayout) findViewById(R.id.layoutHeader);
		indicatorView = (IndicatorView2) findViewById(R.id.indicatorview);
		indicatorView.setVisibility(View.GONE);
		dividerView = findViewById(R.id.viewDivider);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener2(this));
		
		floatingLayout = (RelativeLayout) findViewById(R.id.btnFloating);
		findViewById(R.id.btnFloatingImg).setOnClickListener(new ClickListener2(this));

		// Without extras, tabType and tabNo stay empty strings and the request is still sent.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// 애니매이션 설정을 위한 값
			if(extras.getBoolean("overridePendingTransition") ) {
				overridePendingTransition(R.anim.alpha_visible, R.anim.alpha_visible);
			}
			else {
				overridePendingTransition(R.anim.slide_right_in_immediately, R.anim.hold_immediately);
			}
			// tabType, tabNo
			tabType = extras.getString("SHOWROOM_TAB_TYPE");
			tabNo = extras.getString("SHOWROOM_TAB_NO");
			// A missing or empty tab number falls back to "NI", which setupTabs then matches
			// against each tab's TabNo.
			if (TextUtils.isEmpty(tabNo)) {
				tabNo = "NI";
			}
		}
		requestShowroom();
	}

	@Override
	protected void onStart() {
		super.onStart();
		setPdsPagePath("/page/home/showroom/corner");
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
	public void finish() {
		super.finish();
		// Runs after super.finish so this exit animation replaces the default one.
		overridePendingTransition(R.anim.slide_left_out, R.anim.slide_left_out_immediately);
	}

	@Override
	public void onHeaderClick(View v) {

		switch(v.getId()) {

			// 헤더 타이틀: 쇼룸 화면을 새로 연다
			case R.id.app_header_title_btn:
				// Reopens the showroom with tab type "F" and no tab number, so the new instance
				// defaults tabNo to "NI" and uses the alpha transition; this instance then closes.
				Intent intent = new Intent(context, ShowroomCornerActivity.class);
				intent.putExtra("bFromAnotherApp", true);
				intent.putExtra("overridePendingTransition", true);
				intent.putExtra("SHOWROOM_TAB_TYPE", "F");
				context.startActivity(intent);
				((ShowroomCornerActivity)context).finish();
				break;

			default:
				super.onHeaderClick(v);
				break;
		}

	}

	public void setupTabs() {

		// A null result or an empty tab list shows a toast and closes the screen instead of
		// building an empty pager.
		if (result == null || result.TabList == null || result.TabList.size() <= 0) {

			Toast.makeText(context, "데이터를 조회할 수 없습니다.", Toast.LENGTH_SHORT).show();
			finish();

		} else {
			// The first tab whose TabNo equals tabNo wins; if none match, tabIndex keeps its
			// current value, which is 0 on first use.
			for (int i = 0; i < result.TabList.size(); i++) {
				if (TextUtils.equals(result.TabList.get(i).TabNo, tabNo)) {
					tabIndex = i;
					break;
				}
			}
			adapter = new ShowroomTabAdapter(context, getSupportFragmentManager(), tabType, result.TabList);
			viewPager.setAdapter(adapter);
			viewPager.setOffscreenPageLimit(1);
			viewPager.setOnPageChangeListener(new ShowroomPageListener());
			// The indicator gets the same tabIndex that the pager selects below, so both start on
			// the same tab.
			indicatorView.setIndicatorView(viewPager, adapter, tabType, result.TabList, tabIndex);
			indicatorView.setVisibility(View.VISIBLE);
			viewPager.setCurrentItem(tabIndex);
		}
	}


	public int getTabIndex() {
		return tabIndex;
	}


	public String getTabNo() {
		return tabNo;
	}


	/**
	 * API로 부터 응답받은 데이터
	 */
	public ShowroomResultT getResult() {
		return result;
	}


	private void requestShowroom() {

		if(requested) return;
		requested = true;
		// Clears any earlier data so setupTabs sees null unless a response stores a new result.
		result = null;
		// For example, tabType "F" and tabNo "NI" give the query "?tabType=F&tabNo=NI".
		String urlString = UrlDefined.SHOWROOM_JSON_URL + "?tabType=" + tabType + "&tabNo=" + tabNo;
		JsonObjectRequest jsonRequest = new ShowroomJsonRequest(this, Method.GET, urlString, null, new ResponseListener2(this), new ErrorListener2(this));
		jsonRequest.setTag("SEND");
		RequestManager.getInstance(context).getRequestQueue().add(jsonRequest);
	}


	/**
	 * 상,하 레이아웃 움직이기 위한 함수
	 * @param dx 좌,우 스크롤 dx값
	 * @param dy 상,하 스크롤 dy값
	 * @return 레이아웃을 움직였으면 true
	 */
	public boolean handleScroll(int dx, int dy) {

		// A zero dy clears the remembered direction and leaves the layout alone.
		if (dy == 0) {
			scrollDirection = 0;
			return false;
		}
		// Positive dy maps to 1 and negative to 2. Layers move only when two deltas in a row share
		// a direction. After direction 2, dy=10 only records direction 1 and returns false, and a
		// following dy=8 moves the layers by 8.
		int direction = (dy > 0 ? 1 : 2);

		if (direction == scrollDirection) {
			scrollDirection = direction;
			return moveLayers(dx, scrollDirection, dy);

		}
		// 방향이 바뀌었으면 새로 기록만 해두기
		scrollDirection = direction;
		return false;
	}


	private boolean moveLayers(int dx, int direction, int dy) {

		boolean bAlreadyMoved = false;
		if (headerLayout == null) {
			return bAlreadyMoved;
		}
		// The header and pager can travel at most the app header's measured height; before it has
		// been measured this is 0 and nothing moves.
		int maxMarginTop = findHeaderView().getMeasuredHeight();
		if (maxMarginTop == 0) {
			return false;
		}
		FrameLayout.LayoutParams headerParams = (FrameLayout.LayoutParams) headerLayout.getLayoutParams();

		FrameLayout.LayoutParams pagerParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
		// The header margin is clamped to [-max, 0] and the pager margin to [0, max]. With max
		// 120, header 0 and pager 120, dy=50 gives -50 and 70, and dy=200 gives -120 and 0.
		int newMargin = headerParams.topMargin - dy;
		int newTopMargin = pagerParams.topMargin - dy;
		if (newMargin > 0) {
			newMargin = 0;
		} else if (newMargin < -maxMarginTop) {
			newMargin = -maxMarginTop;
		}
		if (newTopMargin < 0) {
			newTopMargin = 0;
		} else if (newTopMargin > maxMarginTop) {
			newTopMargin = maxMarginTop;
		}
		headerParams.topMargin = newMargin;
		pagerParams.topMargin = newTopMargin;
		headerLayout.setLayoutParams(headerParams);
		viewPager.setLayoutParams(pagerParams);
		bAlreadyMoved = true;

		return bAlreadyMoved;
	}


	

	/**
	 * Puts the header back at 0 and the pager directly below it at the full header height;
	 * headerLayout and viewPager must already be found.
	 */
	public void resetLayout() {
		FrameLayout.LayoutParams headerParams = (FrameLayout.LayoutParams) headerLayout.getLayoutParams();
		headerParams.topMargin = 0;
		headerLayout.setLayoutParams(headerParams);

		FrameLayout.LayoutParams pagerParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
		pagerParams.topMargin = findHeaderView().getMeasuredHeight();
		viewPager.setLayoutParams(pagerParams);
	}


	/**
	 * Returns -1 when the pager has not been found.
	 */
	public int getViewPagerTopMargin() {
		if (viewPager != null) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
			return params.topMargin;
		}
		return -1;
	}


	/**
	 * 탭 위치별 콜백 등록
	 * @param index 탭 위치
	 * @param listener 콜백
	 */
	public void registerListener(int index, ShowroomCallback listener) {
		// Replaces any callback already registered at this index.
		if (listeners.get(index) != null) {
			listeners.remove(index);
		}
		listeners.put(index, listener);
	}


	/**
	 * Forwards each pager event to the indicator so it tracks swipes and selection.
	 */
	private class ShowroomPageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			indicatorView.onPageScrollStateChanged(state);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}

		@Override
		public void onPageSelected(int position) {

			indicatorView.onPageSelected(position);
		}

	};

	public interface ShowroomCallback {

		public void notifyChanged();
	}

	

	
}
