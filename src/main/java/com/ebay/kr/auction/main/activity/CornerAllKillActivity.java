/*
 * Paged All Kill corner screen with one ViewPager page per top-level category and a tab indicator
 * kept in step with it. onCreate reads the selected category codes from the intent; with no
 * categories held yet, it sends one GET request for the main deal data of that category, handled
 * by an AllKillResponseListener holding this activity. initCategoryPager copies the large
 * categories from mAllKillListDataM, chooses the first page, then wires the adapter, indicator and
 * page listener. Static setters expose the data and request flag. Pages register SideMenuListener
 * callbacks by index so the scroll-top button can reach the current page.
 */
package com.ebay.kr.auction.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.allkill.AllKillCategoryM;
import com.ebay.kr.auction.data.allkill.AllKillListDataM;
import com.ebay.kr.auction.main.widget.CornerAllKillTabIndicator;

import shared.mobile.app.feature.allkill.corner.AllKillResponseListener;
import shared.mobile.app.feature.allkill.corner.AllKillScrollTopRunnable;
import shared.mobile.app.feature.allkill.adapter.CategoryPagerAdapter;
import shared.mobile.app.feature.allkill.view.position.CurrentPositionProvider;
import shared.modules.common.feature.helper.CartApiRequest;
import common.ViewInjector;
import app.core.common.tracking.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CornerAllKillActivity extends AuctionBaseActivity implements CurrentPositionProvider {
    private AllKillListDataM mAllKillListDataM;
    private ImageView mGoTop;
    public CornerAllKillTabIndicator mIndicator = null;
    private String mSelectedCategory;
    private String mSelectedCategoryParent;
    /**
     * Keyed by page index; weak references mean registration alone does not keep a listener
     * reachable.
     */
    private SparseArray<WeakReference<SideMenuListener>> mSideMenuListenerList = new SparseArray<>();
    public RelativeLayout mSideMenuView;
    private ArrayList<AllKillCategoryM> mTopCategoryList = null;
    public ViewPager mViewPager = null;
    private CategoryPagerAdapter mPagerAdapter = null;
    private int mFirstLoadPosition = 0;
    /**
     * Guards onCreate so the category request is sent at most once per instance.
     */
    private boolean isApiProcessed = false;

    @Override
    public int getCurrentPosition() {
        ViewPager viewPager = this.mViewPager;
        if (viewPager == null || viewPager.getAdapter() == null || this.mViewPager.getAdapter().getCount() <= 0) {
            return 0;
        }
        return this.mViewPager.getCurrentItem();
    }

    @Override
    public void onHeaderClick(View v) {
        // A title tap posts an AllKillScrollTopRunnable to the pager, only when it has pages, and
        // does nothing otherwise; other header views go to the base class.
        if (v.getId() == R.id.app_header_title_btn) {
            ViewPager viewPager = this.mViewPager;
            if (viewPager != null && viewPager.getAdapter() != null && this.mViewPager.getAdapter().getCount() > 0) {
                this.mViewPager.post(new AllKillScrollTopRunnable(this));
                return;
            }
            return;
        }
        super.onHeaderClick(v);
    }

    public interface SideMenuListener {
        void scrollToTop();
    }

    /**
     * A later registration under the same index replaces the earlier one.
     */
    public void registerSideMenuListener(int idx, SideMenuListener listener) {
        this.mSideMenuListenerList.put(idx, new WeakReference<>(listener));
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The response listener argument is not stored.
         */
        public PageChangeListener(AllKillResponseListener responseListener) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            CornerAllKillActivity.this.mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            CornerAllKillActivity.this.mIndicator.onPageSelected(position);
            ((InputMethodManager) CornerAllKillActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(CornerAllKillActivity.this.mViewPager.getWindowToken(), 0);
            int curPosition = CornerAllKillActivity.this.mViewPager.getCurrentItem();
            AuctionEvent event = new AuctionEvent();
            event.EventType = "CORNER_TAB_CHANGED";
            event.EventObject = Integer.valueOf(curPosition);
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            CornerAllKillActivity.this.mIndicator.onPageScrollStateChanged(state);
            // The keyboard also goes away as soon as a swipe
            // starts.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                ((InputMethodManager) CornerAllKillActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(CornerAllKillActivity.this.mViewPager.getWindowToken(), 0);
            }
        }
    }

    /**
     * Needs mViewPager and mIndicator, which onCreate finds. When mAllKillListDataM has large
     * categories they replace mTopCategoryList's contents; if not, any list already held is
     * reused.
     */
    public void initCategoryPager() {
        AllKillListDataM allKillListDataM = this.mAllKillListDataM;
        if (allKillListDataM != null && allKillListDataM.LargeCategories != null && this.mAllKillListDataM.LargeCategories.size() > 0) {
            ArrayList<AllKillCategoryM> topCategoryList = this.mTopCategoryList;
            if (topCategoryList == null) {
                this.mTopCategoryList = new ArrayList<>();
            } else {
                topCategoryList.clear();
            }
            this.mTopCategoryList.addAll(this.mAllKillListDataM.LargeCategories);
        }
        ArrayList<AllKillCategoryM> topCategoryList = this.mTopCategoryList;
        // With no categories at all, a toast is shown and the screen closes before the pager is
        // touched.
        if (topCategoryList == null || topCategoryList.size() <= 0) {
            Toast.makeText(getApplicationContext(), "데이터를 조회할 수 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Picks the first category whose code equals the selected parent code or the selected
        // code, or that is flagged IsSelected. For example, with codes [A, B, C] and selected code
        // B, the first page is 1. If none match, the previous mFirstLoadPosition, initially 0, is
        // kept.
        for (int preCheckGC = 0; preCheckGC < this.mTopCategoryList.size(); preCheckGC++) {
            AllKillCategoryM allKillCategoryM = this.mTopCategoryList.get(preCheckGC);
            if (allKillCategoryM != null && (TextUtils.equals(allKillCategoryM.CategoryCode, this.mSelectedCategoryParent) || TextUtils.equals(allKillCategoryM.CategoryCode, this.mSelectedCategory) || allKillCategoryM.IsSelected)) {
                this.mFirstLoadPosition = preCheckGC;
                break;
            }
        }
        this.mPagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), this.mTopCategoryList);
        this.mViewPager.setAdapter(this.mPagerAdapter);
        // Keeps one page on each side of the current page built.
        this.mViewPager.setOffscreenPageLimit(1);
        this.mViewPager.addOnPageChangeListener(new PageChangeListener(null));
        // The indicator gets the start position before the pager moves to it, so both show the
        // same tab.
        this.mIndicator.setTopCategories(this.mViewPager, this.mPagerAdapter, this.mTopCategoryList, this.mFirstLoadPosition);
        this.mViewPager.setCurrentItem(this.mFirstLoadPosition);
        // A page view is recorded here only when starting on the first page.
        if (this.mFirstLoadPosition == 0) {
            AnalyticsTracker.sInstance.trackPageView("/home/allkill/main", null);
        }
    }

    /**
     * Static setter for the private request flag; it returns the value passed so the call can be
     * used inside an expression.
     */
    public static boolean setApiProcessed(CornerAllKillActivity activity, boolean isApiProcessed) {
        activity.isApiProcessed = isApiProcessed;
        return isApiProcessed;
    }

    /**
     * Static setter for the private list data; like setApiProcessed it returns its argument. It
     * does not rebuild the pager.
     */
    public static AllKillListDataM setAllKillListData(CornerAllKillActivity activity, AllKillListDataM allKillListDataM) {
        activity.mAllKillListDataM = allKillListDataM;
        return allKillListDataM;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.corner_allkill_activity);
        ViewInjector.injectViews(this, this);
        ViewInjector.injectListeners(this);
        // The slide-in animation plays only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
        findHeaderView().setHeaderType("HEADER_TYPE_IMAGE_COMMON");
        findHeaderView().setHeaderImageTitle(R.drawable.gnb_ic_allkill);
        findHeaderView().setHeaderImageContentDescription("올킬");
        this.mViewPager = (ViewPager) findViewById(R.id.view_pager);
        this.mIndicator = (CornerAllKillTabIndicator) findViewById(R.id.indicator);
        this.mSideMenuView = (RelativeLayout) findViewById(R.id.side_menu_view);
        this.mGoTop = (ImageView) findViewById(R.id.scroll_top);
        // Looks up the listener registered under the current page index and calls scrollToTop only
        // if both the entry and its referent still exist.
        this.mGoTop.setOnClickListener(view -> {
            SparseArray<WeakReference<SideMenuListener>> sideMenuListenerList = this.mSideMenuListenerList;
            if (sideMenuListenerList != null && sideMenuListenerList.get(this.mViewPager.getCurrentItem()) != null
                    && this.mSideMenuListenerList.get(this.mViewPager.getCurrentItem()).get() != null) {
                this.mSideMenuListenerList.get(this.mViewPager.getCurrentItem()).get().scrollToTop();
            }
        });
        try {
            Intent intent = getIntent();
            Bundle args = intent.getExtras();
            if (args != null) {
                if (args.getBoolean("overridePendingTransition")) {
                    overridePendingTransition(R.anim.hold, R.anim.hold);
                }
                // Either code may be missing, leaving null; the parent code is used only when
                // choosing the first page.
                this.mSelectedCategory = args.getString("ALLKILL_SELECTED_CATEGORY");
                this.mSelectedCategoryParent = args.getString("ALLKILL_SELECTED_CATEGORY_PARENT");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "카테고리 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        }
        // With no categories held, a non-empty selected category is required; its code is appended
        // as the categoryCode query parameter.
        ArrayList<AllKillCategoryM> topCategoryList = this.mTopCategoryList;
        if (topCategoryList == null || topCategoryList.size() <= 0) {
            String selectedCategory = this.mSelectedCategory;
            if (selectedCategory == null || TextUtils.isEmpty(selectedCategory)) {
                Toast.makeText(getApplicationContext(), "카테고리 정보가 유효하지 않습니다.", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Set before the request is sent, so a second pass through here cannot send another.
            if (!this.isApiProcessed) {
                this.isApiProcessed = true;
                CartApiRequest cartApiRequest = new CartApiRequest();
                cartApiRequest.mListener = new AllKillResponseListener(this);
                cartApiRequest.mType = AllKillListDataM.class;
                cartApiRequest.get(UrlDefined.allKillMainDeal() + "?categoryCode=" + this.mSelectedCategory);
            }
            return;
        }
        // Reached only when categories are already held, building the pager right away without a
        // request.
        initCategoryPager();
    }

    @Override
    public void onStart() {
        super.onStart();
        setPdsPagePath("/page/home/allkill/corner");
    }
}
