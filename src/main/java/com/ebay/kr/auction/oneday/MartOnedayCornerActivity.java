/*
 * Shows a row of same-day mart category tabs above a ViewPager of category pages. The pager is
 * built either from the categories, branch info and position passed in the launching Intent, or
 * from a fetched home-info response when those are missing or the activity is being restored.
 * requestHomeInfo queues a Volley GET, and its success callback onHomeInfoResponse parses the JSON
 * with Gson and wires up the same adapter, pager and indicator that onCreate wires on the Intent
 * path. PageChangeListener passes pager events on to the indicator, which owns the tab menu and
 * search bar, and logs page views. mIsRunning stops a second fetch from starting while one is
 * still pending.
 */
package com.ebay.kr.auction.oneday;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.MartOnedayHomeInfoEntity;
import com.ebay.kr.auction.data.MartOnedayItemBranch;
import com.ebay.kr.auction.data.MartOnedayItemCategory;
import com.ebay.kr.mage.base.BaseApplication;
import com.google.gson.Gson;

import shared.app.core.ui.oneday.ScrollToTopRunnable;
import shared.app.core.ui.oneday.MartOnedayPagerAdapter;
import shared.common.core.auction.util.HeaderUtils;
import com.ebay.kr.auction.common.CategoryChangeEvent;
import app.core.common.tracking.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class MartOnedayCornerActivity extends AuctionBaseActivity {

    /**
     * Set by either setup path and null until then, so PageChangeListener and
     * updateIndicatorShadow depend on one of them having run.
     */
    private MartOnedayCornerPageIndicator mIndicator = null;
    /**
     * Public because the indicator's startSearch reaches through the activity to notify this
     * pager's adapter.
     */
    public ViewPager mViewPager = null;
    private MartOnedayPagerAdapter mPagerAdapter = null;
    private ArrayList<MartOnedayItemCategory> mTopCategoryList = null;
    /**
     * Set just before a request is queued and cleared on response or error, so repeated calls to
     * requestHomeInfo do not stack requests.
     */
    private boolean mIsRunning = false;
	private View mIndicatorShadow;
	private View mIndicatorLine;
	private MartOnedayHomeInfoEntity mResultEntity = new MartOnedayHomeInfoEntity();
    
	/**
	 * Static accessor through which the inner PageChangeListener reaches the indicator.
	 */
	public static MartOnedayCornerPageIndicator getIndicator(MartOnedayCornerActivity param0) {
		return param0.mIndicator;
	}



	@Override
    public void onHeaderClick(View param1) {
        // Tapping the title posts a scroll-to-top onto the pager's message queue, but only once
        // the pager has at least one page; any other header view goes to the base class.
        if (param1.getId() == R.id.app_header_title_btn) {
            if ((this.mViewPager != null) && (this.mViewPager.getAdapter().getCount() > 0)) {
                this.mViewPager.post(new ScrollToTopRunnable(this));
            }
        } else {
            super.onHeaderClick(param1);
        }
    }

	public void onHomeInfoResponse(Gson gson, JSONObject param2) {
        // The response can arrive after the screen has begun closing, and skipping it then avoids
        // setting up views that are being torn down.
        if (this.isFinishing()) return;
        
        // Only ResultCode 0 builds the pager. Any other code leaves the screen empty, but the
        // running flag is still cleared below so a later request can go out.
        if (param2.optInt("ResultCode") == 0) {
            // The "Data" object becomes the entity whose CategoryList and BranchInfo feed both the
            // adapter and the indicator.
            mResultEntity = gson.fromJson(param2.optJSONObject("Data").toString(), MartOnedayHomeInfoEntity.class);

			AnalyticsTracker.sInstance.trackPageView("/home/mart/oneday/best", null);

            this.mTopCategoryList = mResultEntity.CategoryList;

            this.mPagerAdapter = new MartOnedayPagerAdapter(getSupportFragmentManager(), mTopCategoryList, mResultEntity.BranchInfo);

            this.mViewPager = findViewById(R.id.view_pager);
            if (mViewPager == null) return;

            this.mViewPager.setAdapter(this.mPagerAdapter);
            // Keeps four pages on each side of the current one alive, so swiping among nearby
            // category pages does not recreate their fragments.
            this.mViewPager.setOffscreenPageLimit(4);
            this.mViewPager.setOnPageChangeListener(new MartOnedayCornerActivity.PageChangeListener());

            this.mIndicator = (MartOnedayCornerPageIndicator) findViewById(R.id.indicator);
            this.mIndicator.setData(this.mViewPager, this.mPagerAdapter, mTopCategoryList, mResultEntity.BranchInfo);
            this.mIndicatorShadow = findViewById(R.id.indicator_shadow);
            this.mIndicatorLine = findViewById(R.id.indicator_line);

            // This path always opens on the first page, while the Intent path honours
            // VIEW_PAGER_POSITION.
            this.mViewPager.setCurrentItem(0);
        }
        mIsRunning = false;
    }

	public final void requestHomeInfo() {
        if (this.mIsRunning) return;

        final Gson gson = new Gson();
        mIsRunning = true;
        String url = UrlDefined.martOneDayHome();
        // Dropped while the request runs; onHomeInfoResponse assigns the parsed result on success.
        this.mResultEntity = null;

        Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.GET, url, null,
                response -> onHomeInfoResponse(gson, response),
                error -> {
                        mIsRunning = false;
                        Toast.makeText(MartOnedayCornerActivity.this, "(6-49) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_LONG).show();
                    }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The cookie headers go in first and the request's own headers are copied over
                // them, so on a duplicate key the request's value wins.
                Map<String, String> headers = super.getHeaders();
                Map<String, String> map = HeaderUtils.getCookieHeaders("market.example");
                map.putAll(headers);
                return map;
            }
        };

        // The tag groups this request so the queue can cancel it by tag.
        request.setTag("SEND");
        // 30-second timeout and one retry; the backoff multiplier of 1.0 gives the retry the same
        // 30 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        BaseApplication.getInstance().getRequestQueue().add(request);
    }

	public void updateIndicatorShadow(int param2) {
        // 8 is View.GONE. With the search bar hidden, this activity's shadow view is drawn and the
        // line is hidden. With the bar shown, the indicator's inner shadow takes over. A param2 of
        // 0 picks the plain shadow and any other value picks the scrolled one.
        if (this.mIndicator.getVisibilitymSearchBar() == 8) {
            this.mIndicatorLine.setVisibility(View.GONE);
            this.mIndicatorShadow.setVisibility(View.VISIBLE);

            if (param2 == 0) {
                this.mIndicatorShadow.setBackgroundResource(R.drawable.common_shadow);
            } else {
                this.mIndicatorShadow.setBackgroundResource(R.drawable.common_shadow_scroll);
            }
        } else {
            this.mIndicatorLine.setVisibility(View.VISIBLE);
            this.mIndicatorShadow.setVisibility(View.GONE);
            this.mIndicator.setIndicatorInnerShadow(param2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7010 with RESULT_OK and a true refresh extra posts a
        // CategoryChangeEvent on the default EventBus.
        if (requestCode == 7010 && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("MART_ONEDAY_HOME_REFRESH", false)) {
                EventBus.getDefault().post(new CategoryChangeEvent(800, null));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mart_oneday_corner_activity);
        this.findHeaderView().setHeaderType("HEADER_TYPE_IMAGE_COMMON");
        this.findHeaderView().setHeaderImageTitle(R.drawable.logo_homeplus); 
        this.findHeaderView().setHeaderImageContentDescription("새봄마트 당일배송");

        // A restored activity does not reuse the Intent's categories; it fetches fresh data to
        // rebuild the pager.
        if (savedInstanceState != null) {
            this.requestHomeInfo();
        } else {
            try {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    if (extras.getBoolean("overridePendingTransition")) {
                        overridePendingTransition(R.anim.hold, R.anim.hold);
                    }

                    MartOnedayItemBranch branchInfo = (MartOnedayItemBranch) extras.getSerializable("BRANCH_INFO");
                    mTopCategoryList = extras.getParcelableArrayList("CATEGORY");
                    int selectedCategoryPosition = extras.getInt("VIEW_PAGER_POSITION", 0);
                    if (mTopCategoryList != null) {
                        // Position 0 is the best page, and the first category's CategoryId takes
                        // SEQUENCE_NUMBER (default 0). Any other position resets that id to 0.
                        if (selectedCategoryPosition == 0) {
							AnalyticsTracker.sInstance.trackPageView("/home/mart/oneday/best", null);
                            int sequenceNumber = extras.getInt("SEQUENCE_NUMBER", 0);
                            mTopCategoryList.get(0).CategoryId = sequenceNumber;
                        } else {
                            mTopCategoryList.get(0).CategoryId = 0;
                            // A position equal to the list size points one past the last category,
                            // which marks a search. For example, with 5 categories and position 5,
                            // an "SRP" entry holding KEYWORD is appended at index 5 so
                            // setCurrentItem(5) lands on it. The indicator's startSearch builds
                            // exactly this Intent.
                            if (selectedCategoryPosition == mTopCategoryList.size()) {
                                MartOnedayItemCategory searchCategory = new MartOnedayItemCategory();
                                searchCategory.CategoryName = extras.getString("KEYWORD");
                                searchCategory.CategoryLevel = "SRP";
                                mTopCategoryList.add(searchCategory);
                            }
                        }
                        mPagerAdapter = new MartOnedayPagerAdapter(getSupportFragmentManager(), mTopCategoryList, branchInfo);
                        mViewPager = (ViewPager) findViewById(R.id.view_pager);
                        mViewPager.setAdapter(mPagerAdapter);
                        mViewPager.setOffscreenPageLimit(4);
                        mViewPager.setOnPageChangeListener(new MartOnedayCornerActivity.PageChangeListener());
                        mIndicator = (MartOnedayCornerPageIndicator) findViewById(R.id.indicator);
                        mIndicator.setData(mViewPager, mPagerAdapter, mTopCategoryList, branchInfo);

						this.mIndicatorShadow = findViewById(R.id.indicator_shadow);
                        this.mIndicatorLine = findViewById(R.id.indicator_line);

                        // Runs after setData, so selecting a page other than 0 restyles the
                        // indicator through onPageSelected.
                        mViewPager.setCurrentItem(selectedCategoryPosition);
                    } else {
                        requestHomeInfo();
                    }
                } else {
                    requestHomeInfo();
                }
            } catch (Exception e) {
                // Any failure while reading the extras or building the pager, such as a bad cast
                // or an empty category list, ends here with a toast and closes the screen.
                Toast.makeText(getApplicationContext(), "오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

	@Override
	public void onStart() {
        super.onStart();
		// Reapplied on every start, so the page path is set again whenever the activity returns to
		// the foreground.
		setPdsPagePath("/page/home/martoneday/corner");
    }

    /**
     * Forwards each pager callback to the indicator and hides the soft keyboard when the user
     * drags or changes pages.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int param1) {
            MartOnedayCornerActivity.getIndicator(MartOnedayCornerActivity.this).onPageScrollStateChanged(param1);
            // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so the keyboard closes as soon as a drag
            // begins.
            if (param1 == 1) {
                ((InputMethodManager) MartOnedayCornerActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(MartOnedayCornerActivity.this.mViewPager.getWindowToken(),
                        0);
            }
        }

        @Override
        public void onPageScrolled(int param1, float param2, int param3) {
            MartOnedayCornerActivity.getIndicator(MartOnedayCornerActivity.this).onPageScrolled(param1, param2, param3);
        }

        @Override
        public void onPageSelected(int param1) {
			// Position 0 logs the best page, 1 to 4 log "category" plus the position (page 3 logs
			// ".../category3"), and 5 logs search. Higher positions log nothing.
			if (param1 == 0) {
				AnalyticsTracker.sInstance.trackPageView("/home/mart/oneday/best", null);
			} else if (param1 == 1 || param1 == 2 || param1 == 3 || param1 == 4) {
				AnalyticsTracker.sInstance.trackPageView("/home/mart/oneday/category" + param1, null);
			} else if (param1 == 5) {
				AnalyticsTracker.sInstance.trackPageView("/home/mart/oneday/search", null);
			}

            // The indicator restyles its tabs and search bar for the new page before the keyboard
            // is dismissed.
            MartOnedayCornerActivity.getIndicator(MartOnedayCornerActivity.this).onPageSelected(param1);
            ((InputMethodManager) MartOnedayCornerActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(MartOnedayCornerActivity.this.mViewPager.getWindowToken(),
                    0);
        }
    }


}
