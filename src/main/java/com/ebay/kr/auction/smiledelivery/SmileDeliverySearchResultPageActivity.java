/*
 * Base screen for one-day "smile delivery" results, run either as a keyword search results page or
 * as a category listing page, chosen by the launch extras. onCreate reads the mode and starting
 * criteria, picks the layout, wires the filter drawer, the category adapters and the click
 * delegates, and then triggers the first search; subclasses supply the fetch, view setup, sorting
 * and list refresh through the abstract hooks. Shared fields hold the query state (keyword,
 * category, brands, price bounds, free delivery, page number), and most filter, category or
 * keyword changes reset paging before asking the subclass for fresh results. The stored result
 * feeds applySearchResult for the page count and header, and updateCategoryViews for the three
 * category levels. Login and adult-certification state is cached and rechecked on resume, and it
 * gates adult items and cart actions.
 */
package com.ebay.kr.auction.smiledelivery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.AreaCodeSupplier;
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.auction.common.KeywordBlockAdapter;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryHeaderInfoM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryItemM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryLPSRPCategoryM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM;
import com.ebay.kr.auction.main.manager.MainClickListener;
import com.ebay.kr.auction.main.view.ComputableListView;
import com.ebay.kr.auction.search.v2.item.KeywordBlockM;
import com.ebay.kr.auction.search.v2.page.ProgressListDialog;
import com.ebay.kr.auction.signin.LoginCallback;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInManager;
import com.ebay.kr.auction.smiledelivery.adapter.ListingLCategoryAdapter;
import com.ebay.kr.auction.smiledelivery.adapter.ListingMCategoryAdapter;
import com.ebay.kr.auction.smiledelivery.adapter.ListingSCategoryAdapter;
import com.ebay.kr.auction.smiledelivery.option.SmileDeliveryOptionLauncher;
import com.ebay.kr.auction.smiledelivery.option.data.SmileDeliveryOptionData;
import com.ebay.kr.auction.smiledelivery.searchpage.view.activity.SmileDeliverySearchPageActivity;
import com.ebay.kr.auction.smiledelivery.widget.SmildDeliveryFreeBubbleDialog;
import com.ebay.kr.auction.smiledelivery.widget.SmileDeliveryFilterView;
import com.ebay.kr.mage.ui.widget.HorizontalScrollViewCompat;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.common.extension.LongParser;
import com.ebay.kr.mage.common.extension.ScreenUtils;
import com.ebay.kr.mage.concurrent.BackgroundExecutor;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.mage.ui.googletag.GoogleTagManager;
import com.ebay.kr.mage.ui.list.BaseListAdapter;
import com.ebay.kr.mage.ui.list.BaseListCell;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.montelena.ViewEventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

import cart.CartItem;
import goods.GoodsItem;
import common.BindView;
import common.ViewInjector;
import app.tracking2.UTSTrackingDataV2;

public abstract class SmileDeliverySearchResultPageActivity extends AuctionBaseActivity {

    /**
     * Page size for results; applySearchResult divides the total count by the literal 50.0 rather
     * than this constant, so the two values have to change together.
     */
    protected static final int PAGE_SIZE = 50;
    public static final int RECENT_KEYWORD_MAX_ROW = 20;
    protected static final int FILTER_MORE_COUNT = 10;
    public static final int FILTER_TEXT_WIDTH = 2019;

    /**
     * Opening animations run for 500 ms and closing ones for 300 ms, in both
     * startRotateAlphaAnimation and toggleLCategoryLayer.
     */
    private static final long START_ANIMATION_DURATION = 500;
    private static final long END_ANIMATION_DURATION = 300;

    /**
     * Plays a rotation and a fade together on the target view: isStart picks the rotation
     * direction and duration, and isDimOn picks the fade direction on its own, so any of the four
     * combinations can be produced.
     */
    public static void startRotateAlphaAnimation(SmileDeliverySearchResultPageActivity activity, boolean isStart, boolean isDimOn, View viewAnimaTarget) {
        RotateAnimation rotateAni;
        AlphaAnimation alphaAni;

        // With shareInterpolator false each child keeps its own interpolator, while the duration
        // set on the set below applies to both children.
        AnimationSet aniSet = new AnimationSet(false);
        if(isStart) {
            // Pivot values of 0.5 relative to the view rotate it about its own center; 0 to 180
            // turns it upside down, and the else branch turns it back.
            rotateAni = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            aniSet.setDuration(START_ANIMATION_DURATION);
        } else {
            rotateAni = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            aniSet.setDuration(END_ANIMATION_DURATION);
        }

        // The fade is chosen separately from the rotation, so a view can fade out while rotating
        // forward, for example.
        if(isDimOn) {
            alphaAni = new AlphaAnimation(0f, 1f);
        } else {
            alphaAni = new AlphaAnimation(1f, 0f);
        }

        aniSet.addAnimation(rotateAni);
        aniSet.addAnimation(alphaAni);

        viewAnimaTarget.startAnimation(aniSet);
    }

    /**
     * Views marked with BindView are filled in by ViewInjector.injectViews in onCreate, so they
     * are null until the layout has been set and injected.
     */
    @BindView(id = R.id.bigsmilefilter)
    LottieAnimationViewEx bigSmileFilter;

    @BindView(id = R.id.bigsmileswitch)
    LottieAnimationViewEx bigSmileSwitch;

    @BindView(id = R.id.dr_activity_smiledelivery_filter_layout)
    DrawerLayout drFilterLayout;

    @BindView(id = R.id.gv_listing_l_category)
    GridView gvLCategory;

    @BindView(id = R.id.hsv_m_category_list)
    HorizontalScrollViewCompat hsvMCategoryList;

    @BindView(id = R.id.hsv_s_category_list)
    HorizontalScrollViewCompat hsvSCategoryList;

    @BindView(id = R.id.iv_smiledelivery_l_category_close)
    ImageView ivLCategoryClose;

    @BindView(id = R.id.iv_smiledelivery_scroll_top)
    ImageView ivScrollTop;

    @BindView(id = R.id.iv_smiledelivery_total_category)
    ImageView ivTotalCategory;

    @BindView(id = R.id.ll_smiledelivery_l_category_list)
    LinearLayout llLCategoryList;

    @BindView(id = R.id.ll_smiledelivery_l_category_list_dim)
    LinearLayout llLCategoryListDim;

    /**
     * Unlike its neighbours this field carries no BindView, so the injector does not assign it.
     */
    LinearLayout llProgressBar;

    @BindView(id = R.id.lv_smiledelivery_list)
    ComputableListView lvMainList;

    @BindView(id = R.id.rl_smiledelivery_main_sidemenu)
    LinearLayout llSideMenuView;

    @BindView(id = R.id.ll_total_category)
    LinearLayout llTotalCategory;

    @BindView(id = R.id.rl_l_m_category)
    RelativeLayout rlLMCategory;

    @BindView(id = R.id.rl_s_category)
    RelativeLayout rlSCategory;

    @BindView(id = R.id.tv_listing_l_category_title)
    TextView tvLCategoryTitle;

    /**
     * Holds the "search_mode" extra; only the value "category_search" selects the category listing
     * mode, and any other value, including a missing one, selects keyword search mode.
     */
    private String mSearchMode = "";

    protected int mTotalPage;
    /**
     * One-based page number; every criteria change puts it back to 1, together with mTotalPage and
     * mIsAppendPaging.
     */
    protected int mPageNo = 1;
    protected String mSelectedSortOption;
    /**
     * Price bounds sent with the search; getLong in onCreate yields 0 when the extra is absent,
     * and every reset writes 0 back.
     */
    protected long mMinPrice = 0;
    protected long mMaxPrice = 0;

    // 파라미터에 의해서 변화 할 수 있는 값..
    protected boolean mIsFromSRP = false;
    /**
     * Set from the launch extra and cleared by selectCategory and resetSearchCondition.
     */
    protected boolean mIsFreeDelivery;
    /**
     * Turned on in search mode when the launch already names a category, and turned off by
     * resetSearchCondition.
     */
    protected boolean mIsFilterOn = false;
    protected boolean mIsExpandCategoryHeader = false;
    /**
     * Brand filter codes; the filter listener replaces the whole list, and the resets replace it
     * with a new empty list instead of clearing it.
     */
    protected ArrayList<String> mBrandCodes = new ArrayList<>();

    protected boolean mIsAppendPaging = false;
    private boolean mIsInfiniteScrollLock;
    protected boolean mIsRunning = false;

    protected String mKeyword = "";
    /**
     * Keyword the search page was opened with, or the keyword rebuilt after a keyword block is
     * removed; sub-keyword filter changes alter only mKeyword, so resetSearchCondition can restore
     * this value.
     */
    private String mBaseKeyword = "";
    protected String mCategory = "";
    /**
     * Set by selectCategory in listing mode and cleared at the end of updateCategoryViews, marking
     * when the category rows need rebuilding from a new result.
     */
    protected boolean mIsRefreshCategoryViewCondition = true;
    protected NewSmileDeliverySearchResultM mSearchResultM;
    SmileDeliveryFilterView mFilterView;

    // util
    private boolean mIsSignIn = false;
    private boolean mIsAdultCertificated = false;
    private SharedPreferences mPref;

    // 다이얼로그 관련
    private ProgressListDialog mProgressListDialog;
    private SmildDeliveryFreeBubbleDialog mFreeBubbleDialog;

    // 리스트 아이템
    protected ArrayList<app.list.base.ListItem> mFilterListViewItems = null;
    /**
     * Category rows for the large, middle and small levels, replaced on each updateCategoryViews;
     * the large list also decides whether the total-category button opens its layer.
     */
    private ArrayList<SmileDeliveryLPSRPCategoryM> mLCategoryList = new ArrayList<>();
    private ArrayList<SmileDeliveryLPSRPCategoryM> mMCategoryList = new ArrayList<>();
    private ArrayList<SmileDeliveryLPSRPCategoryM> mSCategoryList = new ArrayList<>();
    private SmileDeliveryHeaderInfoM mHeaderInfo;

    private ListingLCategoryAdapter mListingLCategoryAdapter;
    private ListingMCategoryAdapter mListingMCategoryAdapter;
    private ListingSCategoryAdapter mListingSCategoryAdapter;

    private int mCurrentFirstVisibleItem = 0;
    /**
     * Guard against starting a second slide animation of the large-category layer;
     * toggleLCategoryLayer sets it, and it is cleared only through resetLCategoryLayerOpened.
     */
    private boolean mIsOpenedLCategoryLayer = false;
    @SaveField(name = "preIdleVSO")
    private float preIdleVSO = 0f;
    private float preVSO = 0f;
    private float preVSR = 0f;

    /**
     * Shared click handler, dispatching on the view id to scroll-to-top, sort options, the
     * free-delivery toggle and opening or closing the large-category layer.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view.getId() == R.id.iv_smiledelivery_scroll_top) {
                scrollToTop();
            } else if (view.getId() == R.id.tv_smiledelivery_sort_text) {
                showSortOptionView(view);
            } else if (view.getId() == R.id.tv_free_delivery) {
                checkFreeDelivery(view);
            } else if (view.getId() == R.id.ll_total_category) {
                // The layer only opens when there are large categories to show, so an empty layer
                // is never animated in.
                if(mLCategoryList != null && mLCategoryList.size() > 0) {
                    Tracker.Companion.getClass();
                    Tracker.TrackerInstance.getInstance().sendEvent(getPageName(), "click", "100000994", "utility", null);

                    toggleLCategoryLayer(SmileDeliverySearchResultPageActivity.this, true);
                }
            } else if (view.getId() == R.id.iv_smiledelivery_l_category_close) {
                // The click is tracked before the close animation starts; the tracker is built on
                // the clicked view.
                ViewEventTracker viewEventTracker = new ViewEventTracker(view);
                viewEventTracker.setAreaCodeProvider(new AreaCodeSupplier(21));
                viewEventTracker.sendClick();
                toggleLCategoryLayer(SmileDeliverySearchResultPageActivity.this, false);
            }
        }
    };

    /**
     * Handles taps inside the result list: the reload button repeats the search, and a tap on a
     * product cell opens its item page after the adult check.
     */
    BaseListAdapter.OnListCellClickDelegate mSearchResultListViewCellClickDelegate = new BaseListAdapter.OnListCellClickDelegate() {
        @Override
        public final void onCellClick(View view, BaseListCell baseListCell) {
            if (view.getId() == R.id.button_reload) {
                requestSearchResult();
            }
            else {
                // Cells whose data is not a product item, and items with an empty item number, are
                // ignored.
                if (baseListCell.getData() instanceof SmileDeliveryItemM) {
                    SmileDeliveryItemM smileDeliveryItemM = (SmileDeliveryItemM) baseListCell.getData();
                    if (!TextUtils.isEmpty(smileDeliveryItemM.ItemNo)) {

                        // Adult items need both login and adult certification; when either is
                        // missing requireAdultAuth starts that flow and the item page is not
                        // opened.
                        if(smileDeliveryItemM.IsAdult) {
                            SignInManager.Companion.getClass();
                            if (!SignInManager.Companion.isLogin() || !LoginManager.INSTANCE.isAdultCertified()) {
                                requireAdultAuth(smileDeliveryItemM.IsAdult);
                                return;
                            }
                        }

                        // A click event is sent only when the item carries a non-empty area code;
                        // the item page opens either way.
                        if (smileDeliveryItemM.AreaCodeItem != null && !TextUtils.isEmpty(smileDeliveryItemM.AreaCodeItem.AreaCode)) {
                            Tracker.Companion.getClass();
                            Tracker.TrackerInstance.getInstance().sendEvent(getPageName(), "click", smileDeliveryItemM.AreaCodeItem.AreaCode, smileDeliveryItemM.AreaCodeItem.AreaType, smileDeliveryItemM.AreaCodeItem.Parameter);
                        }

                        openVipActivity(smileDeliveryItemM.ItemNo);
                    }
                }
            }
        }
    };

    /**
     * Handles taps on the large, middle and small category cells, resetting the scroll of the
     * lower rows before switching category.
     */
    BaseListAdapter.OnListCellClickDelegate mListingCategoryCellClickDelegate = new BaseListAdapter.OnListCellClickDelegate() {
        @Override
        public final void onCellClick(View view, BaseListCell baseListCell) {
            SmileDeliveryLPSRPCategoryM smileDeliveryLPSRPCategoryM = (SmileDeliveryLPSRPCategoryM) baseListCell.getData();
            if (smileDeliveryLPSRPCategoryM != null) {

                // Picking a large category closes its layer and scrolls both lower rows back to
                // the start, since their content will be replaced.
                if (smileDeliveryLPSRPCategoryM.Depth.equals(SmileDeliveryLPSRPCategoryM.SmileDeliveryCategoryDepth.Large.Value)) {
                    toggleLCategoryLayer(SmileDeliverySearchResultPageActivity.this, false);
                    hsvMCategoryList.setScrollX(0);
                    hsvSCategoryList.setScrollX(0);
                }

                // Picking a middle category only resets the small-category row; a small-category
                // pick resets nothing.
                if (smileDeliveryLPSRPCategoryM.Depth.equals(SmileDeliveryLPSRPCategoryM.SmileDeliveryCategoryDepth.Middle.Value)) {
                    hsvSCategoryList.setScrollX(0);
                }

                // The three TrackingSupplier instances read different parts of the same tracking
                // data, selected by the second argument 0, 1 or 2.
                if (smileDeliveryLPSRPCategoryM.Tracking != null && !TextUtils.isEmpty(smileDeliveryLPSRPCategoryM.Tracking.getAreaCode())) {
                    ViewEventTracker viewEventTracker = new ViewEventTracker(view);
                    viewEventTracker.setAreaCodeProvider(new TrackingSupplier(smileDeliveryLPSRPCategoryM.Tracking, 0));
                    viewEventTracker.setParamsProvider(new TrackingSupplier(smileDeliveryLPSRPCategoryM.Tracking, 1));
                    viewEventTracker.setExtraProvider(new TrackingSupplier(smileDeliveryLPSRPCategoryM.Tracking, 2));
                    viewEventTracker.sendClick();
                }

                // selectCategory has to run first so the request goes out with the new category at
                // page 1; the page view is sent afterwards so its path names the new category.
                selectCategory(SmileDeliverySearchResultPageActivity.this, smileDeliveryLPSRPCategoryM.Code);
                requestSearchResult();
                trackPageView();
            }
        }
    };

    /**
     * Receives changes from the filter drawer; each criteria change resets or rewrites the query
     * state and then calls requestSearchResult.
     */
    private SmileDeliveryFilterView.SmileDeliveryFilterListener mOnFilterListener = new SmileDeliveryFilterView.SmileDeliveryFilterListener() {
        @Override
        public final void onShipSelectionChanged(boolean onOff) {
            applyFreeDeliveryFilter(onOff);
        }

        @Override
        public final void onCategorySelected(SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM item) {
            selectCategory(SmileDeliverySearchResultPageActivity.this, item.Code);
            requestSearchResult();
        }

        @Override
        public final void onSubKeywordChanged(View view, SmileDeliverySearchResultM.SmileDeliveryFilterSubKeywordCellM item, boolean selected) {

            // The sub-keyword cell supplies the complete keyword to search, which replaces
            // mKeyword while mBaseKeyword stays unchanged.
            resetPaging();
            mKeyword = item.getSubKeywordTotal();
            requestSearchResult();

            // The log map is built after the request is issued and is only attached to the event
            // when the cell was selected; a deselection is sent with a different area code and no
            // parameters.
            HashMap<String, Object> logMap = new HashMap<>();
            logMap.put("categorycode", mCategory);
            logMap.put("keyword", mKeyword);

            if(selected) {
                ViewEventTracker viewEventTracker = new ViewEventTracker(view);
                viewEventTracker.setAreaCodeProvider(new AreaCodeSupplier(22));
                viewEventTracker.setParamsProvider(() -> logMap);
                viewEventTracker.sendClick();
            } else {
                ViewEventTracker viewEventTracker = new ViewEventTracker(view);
                viewEventTracker.setAreaCodeProvider(new AreaCodeSupplier(23));
                viewEventTracker.sendClick();
            }
        }

        @Override
        public final void onPriceRangeTracked(View view, HashMap<String, Object> logData) {
            // Search mode adds the keyword to the price log data; both modes add category and
            // brand codes, and the boolean passed to ShowAllClickListener is the search-mode flag.
            if(mIsFromSRP) {
                logData.put("keyword", mKeyword);
                logData.put("categoryCode", mCategory);
                logData.put("brandCodes", mBrandCodes);

                ViewEventTracker viewEventTracker = new ViewEventTracker(view);
                viewEventTracker.setAreaCodeProvider(new ShowAllClickListener(true));
                viewEventTracker.setParamsProvider(() -> logData);
                viewEventTracker.sendClick();
            } else {
                logData.put("categoryCode", mCategory);
                logData.put("brandCodes", mBrandCodes);

                ViewEventTracker viewEventTracker = new ViewEventTracker(view);
                viewEventTracker.setAreaCodeProvider(new ShowAllClickListener(false));
                viewEventTracker.setParamsProvider(() -> logData);
                viewEventTracker.sendClick();
            }
        }

        @Override
        public final void onTrackingClicked(View view, UTSTrackingDataV2 tracking) {
            if(tracking != null && !TextUtils.isEmpty(tracking.getAreaCode())) {

                ViewEventTracker viewEventTracker = new ViewEventTracker(view);
                viewEventTracker.setAreaCodeProvider(new TrackingSupplier(tracking, 0));
                viewEventTracker.setParamsProvider(new TrackingSupplier(tracking, 1));
                viewEventTracker.setExtraProvider(new TrackingSupplier(tracking, 2));
                viewEventTracker.sendClick();

            }
        }

        @Override
        public final void onReset() {
            // The tracked id depends only on the page mode.
            String moleculeId = mIsFromSRP ? "100003484" : "100003451";
            ViewEventTracker viewEventTracker = new ViewEventTracker(mFilterView);
            viewEventTracker.setAreaCodeProvider(() -> moleculeId);
            viewEventTracker.sendClick();

            // Dropping the cached filter items makes them rebuild from the next result, and
            // resetSearchCondition clears the criteria before the new request.
            mFilterListViewItems = null;
            resetSearchCondition();
            requestSearchResult();
        }

        @Override
        public void onCancel() {
            // Cancel only closes the drawer; the criteria already applied by earlier filter
            // callbacks stay in effect.
            String moleculeId = mIsFromSRP ? "100003490" : "100003459";
            ViewEventTracker viewEventTracker = new ViewEventTracker(mFilterView);
            viewEventTracker.setAreaCodeProvider(() -> moleculeId);
            viewEventTracker.sendClick();

            drFilterLayout.closeDrawer(Gravity.RIGHT);
        }

        @Override
        public final void onBrandCodesChanged(ArrayList<String> brandCodes) {
            // Brand and price changes reset paging first, so the next request starts at page 1
            // with the new criteria.
            resetPaging();
            mBrandCodes = brandCodes;
            requestSearchResult();
        }

        @Override
        public final void onPriceRangeChanged(SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM smileDeliveryFilterPriceRangeCellM) {
            resetPaging();
            mMinPrice = smileDeliveryFilterPriceRangeCellM.MinPrice;
            mMaxPrice = smileDeliveryFilterPriceRangeCellM.MaxPrice;
            requestSearchResult();
        }
    };

    /**
     * Only the slide callback does work: the soft keyboard is hidden once the drawer is less than
     * 80 percent open, so it doesn't stay up over the list.
     */
    private DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            if(slideOffset < 0.8) {
                DensityUtils.setSoftInputVisible(drawerView, false);
            }
        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    /**
     * Handles taps on the keyword blocks in the search header: closing a block removes that word
     * and searches again, the add block opens the search page with the whole keyword, and tapping
     * a word opens the search page focused on it.
     */
    public static void handleKeywordBlockClick(SmileDeliverySearchResultPageActivity smileDeliverySearchResultPageActivity, ArrayList arrayList, View view, BaseListCell baseListCell) {
        smileDeliverySearchResultPageActivity.getClass();
        if (view.getId() == R.id.keyword_block_close_view) {
            KeywordBlockM keywordBlockM = (KeywordBlockM) baseListCell.getData();
            Tracker.Companion.getClass();
            // The tracking payload is a JSON string assembled by concatenation from the keyword
            // and its one-based index.
            Tracker.TrackerInstance.getInstance().sendEvent(smileDeliverySearchResultPageActivity.getPageName(), "click", "100000887", "utility", "{\"keyword\":\"" + keywordBlockM.Keyword + "\",\"ASN\":\"" + keywordBlockM.Index + "\"}");
            // Removal only happens while at least two blocks remain; closing the last block opens
            // an empty search page instead.
            if (arrayList != null && arrayList.size() > 1) {
                // Block indexes start at 1 in updateSearchKeywordList, hence the minus one. For
                // "red wool coat", closing block 2 removes position 1 and leaves "red coat".
                arrayList.remove(keywordBlockM.Index - 1);
                StringBuilder sb = new StringBuilder();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    KeywordBlockM keywordBlockM2 = (KeywordBlockM) it.next();
                    if (sb.length() != 0) {
                        sb.append(" ");
                    }
                    sb.append(keywordBlockM2.Keyword);
                }
                String sb2 = sb.toString();
                // Both keyword fields take the joined text, so a later resetSearchCondition
                // restores the shortened keyword instead of the original one.
                smileDeliverySearchResultPageActivity.mKeyword = sb2;
                smileDeliverySearchResultPageActivity.mBaseKeyword = sb2;
                smileDeliverySearchResultPageActivity.mIsAppendPaging = false;
                smileDeliverySearchResultPageActivity.mPageNo = 1;
                // saveRecentKeyword issues the search request itself, and updateSearchKeywordList
                // then rebuilds the blocks with fresh indexes.
                smileDeliverySearchResultPageActivity.saveRecentKeyword(sb2);
                smileDeliverySearchResultPageActivity.updateSearchKeywordList();
                smileDeliverySearchResultPageActivity.trackPageView();
                return;
            } else {
                Intent intent = new Intent(smileDeliverySearchResultPageActivity, SmileDeliverySearchPageActivity.class);
                intent.putExtra("KEYWORD", "");
                smileDeliverySearchResultPageActivity.startActivity(intent);
                return;
            }
        } else if (view.getId() == R.id.keyword_block_add_view) {
            // The add block keeps the current keyword so the user can extend it.
            Intent intent = new Intent(smileDeliverySearchResultPageActivity, SmileDeliverySearchPageActivity.class);
            intent.putExtra("KEYWORD", smileDeliverySearchResultPageActivity.mKeyword);
            smileDeliverySearchResultPageActivity.startActivity(intent);
            return;
        }
        // Any other tap inside a block opens the search page with the whole keyword and marks the
        // tapped word to focus.
        KeywordBlockM keywordBlockM = (KeywordBlockM) baseListCell.getData();
        Tracker.Companion.getClass();
        Tracker.TrackerInstance.getInstance().sendEvent(smileDeliverySearchResultPageActivity.getPageName(), "click", "100000886", "utility", "{\"keyword\":\"" + keywordBlockM.Keyword + "\",\"ASN\":\"" + keywordBlockM.Index + "\"}");
        Intent intent = new Intent(smileDeliverySearchResultPageActivity, SmileDeliverySearchPageActivity.class);
        intent.putExtra("KEYWORD", smileDeliverySearchResultPageActivity.mKeyword);
        intent.putExtra("FOCUS_KEYWORD", keywordBlockM.Keyword);
        smileDeliverySearchResultPageActivity.startActivity(intent);
        return;
    }

    /**
     * Slides the large-category layer in from the left (true) or out to the left (false) and fades
     * its dim layer at the same time.
     */
    public static void toggleLCategoryLayer(SmileDeliverySearchResultPageActivity smileDeliverySearchResultPageActivity, boolean z) {
        // While the guard flag is set, further calls return immediately and request nothing, which
        // includes calls with the opposite direction.
        if (smileDeliverySearchResultPageActivity.mIsOpenedLCategoryLayer) {
            return;
        }
        smileDeliverySearchResultPageActivity.mIsOpenedLCategoryLayer = true;
        // The slide distance is the full screen width. On a 1080-pixel-wide screen the layer
        // starts at -1080 and moves to 0 when opening.
        float e = ScreenUtils.getScreenWidth(smileDeliverySearchResultPageActivity);
        Interpolator pathInterpolatorCompat = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1.0f);
        Animation animation = null;
        Animation animation2 = null;
        if (z) {
            TranslateAnimation translateAnimation = new TranslateAnimation(-e, 0.0f, 0.0f, 0.0f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            translateAnimation.setDuration(START_ANIMATION_DURATION);
            alphaAnimation.setDuration(START_ANIMATION_DURATION);
            animation2 = alphaAnimation;
            animation = translateAnimation;
        } else {
            TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, -e, 0.0f, 0.0f);
            AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
            translateAnimation2.setDuration(END_ANIMATION_DURATION);
            alphaAnimation2.setDuration(END_ANIMATION_DURATION);
            animation = translateAnimation2;
            animation2 = alphaAnimation2;
        }
        // Only the slide gets the custom curve; the dim fade keeps the default interpolator, and
        // neither animation keeps its end state after finishing.
        animation.setFillAfter(false);
        animation.setInterpolator(pathInterpolatorCompat);
        // The listener receives the activity and the direction; it is attached to the slide only,
        // not to the dim fade.
        animation.setAnimationListener(new BaseComparedView(smileDeliverySearchResultPageActivity, z));
        smileDeliverySearchResultPageActivity.llLCategoryList.startAnimation(animation);
        smileDeliverySearchResultPageActivity.llLCategoryListDim.startAnimation(animation2);
    }

    /**
     * Switches to another category and clears the other filters: paging, brands, price bounds,
     * free delivery and the big-smile filter flag on the stored result all go back to defaults.
     */
    public static void selectCategory(SmileDeliverySearchResultPageActivity smileDeliverySearchResultPageActivity, String str) {
        smileDeliverySearchResultPageActivity.mPageNo = 1;
        smileDeliverySearchResultPageActivity.mTotalPage = 1;
        smileDeliverySearchResultPageActivity.mIsAppendPaging = false;
        smileDeliverySearchResultPageActivity.mIsExpandCategoryHeader = true;
        smileDeliverySearchResultPageActivity.resetPageState();
        smileDeliverySearchResultPageActivity.mFilterListViewItems = null;
        smileDeliverySearchResultPageActivity.mBrandCodes = new ArrayList();
        smileDeliverySearchResultPageActivity.mMinPrice = 0L;
        smileDeliverySearchResultPageActivity.mMaxPrice = 0L;
        smileDeliverySearchResultPageActivity.mCategory = str;
        smileDeliverySearchResultPageActivity.mIsFreeDelivery = false;
        // The flag is cleared on the stored result itself, because the next request may be built
        // before a new result replaces it.
        SmileDeliverySearchResultM smileDeliverySearchResultM = smileDeliverySearchResultPageActivity.mSearchResultM;
        if (smileDeliverySearchResultM != null) {
            SmileDeliverySearchResultM.BigSmileFilter bigSmileFilter = smileDeliverySearchResultM.BigSmileFilter;
            if (bigSmileFilter != null) {
                bigSmileFilter.IsFilterOn = false;
            }
        }
        // In search mode the keyword and sort option survive a category change; listing mode
        // clears both and marks the category rows for rebuilding.
        if (smileDeliverySearchResultPageActivity.mIsFromSRP) {
            return;
        }
        smileDeliverySearchResultPageActivity.mKeyword = "";
        smileDeliverySearchResultPageActivity.mSelectedSortOption = "";
        smileDeliverySearchResultPageActivity.mIsRefreshCategoryViewCondition = true;
    }

    public static ArrayList getLCategoryList(SmileDeliverySearchResultPageActivity smileDeliverySearchResultPageActivity) {
        return smileDeliverySearchResultPageActivity.mLCategoryList;
    }

    /**
     * The only place the animation guard is cleared; until it is called, toggleLCategoryLayer
     * refuses to run.
     */
    public static void resetLCategoryLayerOpened(SmileDeliverySearchResultPageActivity smileDeliverySearchResultPageActivity) {
        smileDeliverySearchResultPageActivity.mIsOpenedLCategoryLayer = false;
    }

    /**
     * Sends an ecommerce "add_to_cart" event for the current screen with brand, code, name, price
     * and quantity.
     */
    public static void sendAddToCartEvent(CartItem cartItem) {
        GoogleTagManager gtm = GoogleTagManager.INSTANCE;
        GoogleTagManager.ScreenInfo.INSTANCE.getClass();
        String str = GoogleTagManager.ScreenInfo.getScreenName();
        String displayBrandName = cartItem.getDisplayBrandName();
        String goodsCode = cartItem.getGoodsCode();
        String goodsName = cartItem.getGoodsName();
        // The display price carries a currency suffix that is stripped before parsing; "12900원"
        // becomes 12900, and text that still fails to parse gives a null price.
        Integer displayPrice = LongParser.toIntOrNull(cartItem.getDisplayPrice().replace("원", ""));
        Integer orderQty = cartItem.getOrderQty();
        gtm.getClass();
        GoogleTagManager.sendEcommerceEvent("add_to_cart", str, displayBrandName, null, null, null, goodsCode, goodsName, displayPrice, orderQty);
    }

    /**
     * Sets up the screen in order: event bus, dialog and preferences, cached auth state, launch
     * extras, layout, view injection, filter drawer, then mode-specific views and the first
     * search.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // init
        EventBus.getDefault().register(this);
        mProgressListDialog = new ProgressListDialog(this);
        mProgressListDialog.setCanceledOnTouchOutside(false);
        // The same name serves as the preference file and as the key of the auto-save flag read in
        // saveRecentKeyword.
        mPref = getSharedPreferences("SMILE_DELIVERY_RSK_AUTOSAVE_PREFERENCE", Context.MODE_PRIVATE);

        SignInManager.Companion.getClass();
        // The starting auth state is cached here so onResume can detect a login or certification
        // change made elsewhere.
        mIsSignIn = SignInManager.Companion.isLogin();
        mIsAdultCertificated = LoginManager.INSTANCE.isAdultCertified();

        Bundle bundle2 = getIntent().getExtras();
        if (bundle2 != null) {
            // Category mode is the default here; the else branch switches to search mode for any
            // other search_mode value.
            mIsFromSRP = false;
            mSearchMode = bundle2.getString("search_mode");
            mIsFreeDelivery = bundle2.getBoolean("is_free_delivery");
            mMinPrice = bundle2.getLong("min_price");
            mMaxPrice = bundle2.getLong("max_price");

            if ("category_search".equals(mSearchMode)) {
                mCategory = bundle2.getString("category_id");
            } else {
                mIsFromSRP = true;
                mKeyword = bundle2.getString("KEYWORD");
                mBaseKeyword = mKeyword;
                mCategory = bundle2.getString("category_id", "");
                // A search launched with a category marks the filter as active.
                if (!TextUtils.isEmpty(mCategory)) {
                    mIsFilterOn = true;
                }
            }
        } else {
            // finish() does not return early, so the rest of onCreate still runs, with the
            // listing-mode defaults.
            super.finish();
        }

        // 뷰 설정
        if (mIsFromSRP) {
            // The two modes use different layouts; both must contain every id bound below, since
            // injection follows.
            setContentView(R.layout.activity_smiledelivery_searchpage);
            initSearchHeader();
        } else {
            setContentView(R.layout.activity_smiledelivery_listingpage);
        }

        // Must run after setContentView and before any bound field is used.
        ViewInjector.injectViews(this, this);
        ViewInjector.injectListeners(this);

        // Locked closed, the filter drawer cannot be swiped open, but it can still be opened or
        // closed from code.
        drFilterLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        drFilterLayout.addDrawerListener(mDrawerListener);
        // The filter view is inflated with the drawer as parent only for layout parameters, then
        // added as a drawer child by hand.
        mFilterView = (SmileDeliveryFilterView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_smiledelivery_drawer_filter, drFilterLayout, false);
        mFilterView.initViews(this);
        mFilterView.setOnFilterListener(mOnFilterListener);
        drFilterLayout.addView(mFilterView);

        initViews();
        ivScrollTop.setOnClickListener(mOnClickListener);

        // In search mode the first request comes from saveRecentKeyword, which always calls
        // requestSearchResult; listing mode requests directly at the end.
        if (mIsFromSRP) {
            findHeaderView().setHeaderType("HEADER_TYPE_SRP_SMILE_DELIVERY");
            updateSearchKeywordList();
            saveRecentKeyword(mBaseKeyword);
        } else {
            findHeaderView().setHeaderType("HEADER_TYPE_IMAGE_SMILE_DELIVERY");

            // -- 카테고리 옵션 설정 --

            // L 카테고리
            mListingLCategoryAdapter = new ListingLCategoryAdapter(this);
            // All three category levels share one click delegate, which tells the levels apart by
            // the Depth value of the tapped cell.
            mListingLCategoryAdapter.setCellClickListener(mListingCategoryCellClickDelegate);
            gvLCategory.setAdapter(mListingLCategoryAdapter);

            // M 카테고리
            mListingMCategoryAdapter = new ListingMCategoryAdapter(this);
            mListingMCategoryAdapter.setCellClickListener(mListingCategoryCellClickDelegate);
            hsvMCategoryList.setAdapter(mListingMCategoryAdapter);

            // S 카테고리
            mListingSCategoryAdapter = new ListingSCategoryAdapter(this);
            mListingSCategoryAdapter.setCellClickListener(mListingCategoryCellClickDelegate);
            hsvSCategoryList.setAdapter(mListingSCategoryAdapter);

            llTotalCategory.setOnClickListener(mOnClickListener);
            ivLCategoryClose.setOnClickListener(mOnClickListener);
            // Clicks on the layer and its dim go to MainClickListener with argument 4.
            llLCategoryList.setOnClickListener(new MainClickListener(4));
            llLCategoryListDim.setOnClickListener(new MainClickListener(4));

            requestSearchResult();
        }
    }

    /**
     * Hooks each subclass provides: view and header setup, the fetch, list refresh, paging state
     * reset, sort and free-delivery handling, side-menu closing and the reaction to auth changes.
     */
    public abstract void initViews();
    public abstract void initSearchHeader();
    public abstract boolean isReadyToRefresh();

    public abstract void refreshOnAuthChange();

    public abstract void resetPageState();

    public abstract void requestSearchResult();

    public abstract void checkFreeDelivery(View view);

    public abstract void applyFreeDeliveryFilter(boolean isOn);

    public abstract void showSortOptionView(View view);

    public abstract void refreshListView();

    /**
     * Page-level log parameters: search mode reports the base keyword with page type "S", and
     * listing mode reports the category with type "L". A new map is returned on each call.
     */
    @Nullable
    public final HashMap<String, Object> getPageLogParams() {
        HashMap<String, Object> logMap = new HashMap<>();

        if(mIsFromSRP) {
            logMap.put("keyword", mBaseKeyword);
            logMap.put("page_type", "S");
        } else {
            logMap.put("category", mCategory);
            logMap.put("page_type", "L");
        }

        return logMap;
    }

    /**
     * Routes header taps: the keyword area reopens the search page in search mode, the category
     * button follows the header landing URL, and the menu button goes through onHeaderMenuClick.
     */
    @Override
    public final void onHeaderClick(View view) {
        if (view.getId() == R.id.ly_keyword || view.getId() == R.id.tv_keyword) {
            if (mIsFromSRP) {
                String str = mBaseKeyword;
                Intent intent = new Intent(this, SmileDeliverySearchPageActivity.class);
                intent.putExtra("KEYWORD", str);
                startActivity(intent);
            } else {
                super.onHeaderClick(view);
            }
        } else if (view.getId() == R.id.button_smiledelivery_category) {
            SmileDeliveryHeaderInfoM smileDeliveryHeaderInfoM = mHeaderInfo;
            if (smileDeliveryHeaderInfoM != null && !TextUtils.isEmpty(smileDeliveryHeaderInfoM.LandingUrl)) {
                if (mHeaderInfo.LandingUrl.startsWith("http://") || mHeaderInfo.LandingUrl.startsWith("https://")) {

                    WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
                    WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
                    builder.setTitle("");
                    builder.setUrl(mHeaderInfo.LandingUrl);
                    SignInManager.Companion.getClass();
                    builder.setUseLogin(SignInManager.Companion.isLogin());
                    WebBrowserActivityExtraData params = builder.build();

                    companion.getClass();
                    WebBrowserActivity.Companion.open(this, params);
                } else if (mHeaderInfo.LandingUrl.startsWith("auction://")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mHeaderInfo.LandingUrl)));
                }
            } else {
                // With no header info or an empty landing URL, the button opens the smile-delivery
                // home instead.
                SmileDeliveryHomeActivity.Companion.getClass();
                SmileDeliveryHomeActivity.Companion.start(this);
            }
        } else if (view.getId() == R.id.all_menu) {
            onHeaderMenuClick(view);
        } else {
            super.onHeaderClick(view);
        }
    }

    /**
     * The menu button first closes an open filter drawer; only when the drawer is closed does the
     * base header handling run.
     */
    public final void onHeaderMenuClick(View view) {
        DrawerLayout drawerLayout;
        if (view.getId() == R.id.all_menu) {
            if ((drawerLayout = drFilterLayout) != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drFilterLayout.closeDrawer(Gravity.RIGHT);
            } else {
                super.onHeaderClick(view);
            }
        } else {
            super.onHeaderClick(view);
        }
    }

    /**
     * Jumps the list to the first row, hides the side menu view and lets the subclass close its
     * side menu.
     */
    public final void scrollToTop() {
        lvMainList.scrollToPosition(0);
        llSideMenuView.setVisibility(View.GONE);
        closeSideMenu();
    }
    public abstract void closeSideMenu();

    /**
     * Both dialog helpers check for null, since onDestroy sets the dialog to null after dismissing
     * it.
     */
    public final void showProgressDialog() {
        Dialog dialog = mProgressListDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void dismissProgressDialog() {
        Dialog dialog = mProgressListDialog;
        if (dialog != null && dialog.isShowing()) {
            mProgressListDialog.dismiss();
        }
    }

    /**
     * Sets the page path for the current mode and sends a page view; onStart sets the same path
     * without sending a view.
     */
    public final void trackPageView() {
        if(mIsFromSRP) {
            setPdsPagePath("/page/home/smiledelivery/search?keyword=" + mBaseKeyword);
        } else {
            setPdsPagePath("/page/home/smiledelivery/category?category=" + mCategory);
        }

        Tracker.Companion.getClass();
        Tracker.TrackerInstance.getInstance().sendPageView(getPageName());
    }

    /**
     * Rebuilds the three category rows from mSearchResultM, which must already be set. An empty
     * large list leaves the adapter with its previous items, while empty middle or small lists
     * hide their rows.
     */
    public final void updateCategoryViews() {

        if (!TextUtils.isEmpty(mSearchResultM.LargeCategoriesTitle)) {
            tvLCategoryTitle.setText(mSearchResultM.LargeCategoriesTitle);
        }

        // category status 처리를 위한 변수 초기화
        mLCategoryList = mSearchResultM.makeLCategoryListViewData();
        if (mLCategoryList != null && mLCategoryList.size() > 0) {
            mListingLCategoryAdapter.setItems(mLCategoryList);
        }

        mMCategoryList = mSearchResultM.makeMCategoryListViewData();
        if (mMCategoryList != null && mMCategoryList.size() > 0) {
            mListingMCategoryAdapter.setItems(mMCategoryList);
            rlLMCategory.setVisibility(View.VISIBLE);
        } else {
            rlLMCategory.setVisibility(View.GONE);
        }

        mSCategoryList = mSearchResultM.makeSCategoryListViewData();
        if (mSCategoryList != null && mSCategoryList.size() > 0) {
            mListingSCategoryAdapter.setItems(mSCategoryList);
            rlSCategory.setVisibility(View.VISIBLE);
        } else {
            rlSCategory.setVisibility(View.GONE);
        }

        // Clearing the flag prevents a rebuild on later pages until selectCategory sets it again.
        mIsRefreshCategoryViewCondition = false;
    }

    /**
     * Splits mKeyword on single spaces into numbered blocks, skipping empty pieces from repeated
     * spaces. "a  b" gives block 1 "a" and block 2 "b".
     */
    public final void updateSearchKeywordList() {
        ArrayList arrayList = new ArrayList();
        int i = 1;
        for (String str : mKeyword.split(" ")) {
            if (!TextUtils.isEmpty(str) && !str.equals(" ")) {
                arrayList.add(new KeywordBlockM(i, str));
                i++;
            }
        }
        // A new adapter is built on each call, and the click handler keeps a reference to this
        // call's block list, which handleKeywordBlockClick edits.
        KeywordBlockAdapter adapter = new KeywordBlockAdapter(this);
        adapter.setItems(arrayList);
        adapter.setCellClickListener(new BaseListAdapter.OnListCellClickDelegate() {
            @Override
            public final void onCellClick(View view, BaseListCell baseListCell) {
                handleKeywordBlockClick(SmileDeliverySearchResultPageActivity.this, arrayList, view, baseListCell);
            }
        });
        findHeaderView().getSearchKeywordListView().setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // After 500 ms the block row scrolls fully right, so the last keyword is visible once
        // layout has settled.
        findHeaderView().getSearchKeywordListView().postDelayed(() -> findHeaderView().getSearchKeywordListView().fullScroll(View.FOCUS_RIGHT), 500L);
    }

    /**
     * Stores the keyword as a recent search only when the auto-save preference is on, then always
     * issues a search request.
     */
    public final void saveRecentKeyword(String str) {
        if (mPref.getBoolean("SMILE_DELIVERY_RSK_AUTOSAVE_PREFERENCE", false)) {

            BackgroundExecutor.INSTANCE.getClass();
            // The insert runs on the background executor, with RECENT_KEYWORD_MAX_ROW passed as
            // the row limit for stored keywords.
            BackgroundExecutor.getExecutor().execute(() -> com.ebay.kr.auction.data.dao.IACRoomDatabase.getInstance().smileDeliveryRecentKeywordDao().insertRecentKeyword(str, RECENT_KEYWORD_MAX_ROW));
        }
        requestSearchResult();
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key; other keys, and back while the filter drawer is closed, go
        // to the default handling.
        if (4 != i) {
            return super.onKeyUp(i, keyEvent);
        }
        DrawerLayout drawerLayout = this.drFilterLayout;
        if (drawerLayout == null || !drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            return super.onKeyUp(i, keyEvent);
        }
        // Back with the drawer open only closes the drawer and returns false without calling
        // super.
        this.drFilterLayout.closeDrawer(Gravity.RIGHT);
        return false;
    }

    /**
     * Starts adult certification in the browser when logged in; otherwise starts login first, and
     * continues to certification after it when the item needs it and the user is still not
     * certified.
     */
    public final void requireAdultAuth(final boolean isAdultItem) {
        SignInManager.Companion.getClass();
        if(SignInManager.Companion.isLogin()) {
            WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
            WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
            builder.setTitle(getString(R.string.adult_cert));
            builder.setUrl(UrlDefined.adultCertificationSsl());
            builder.setUseLogin(true);
            builder.setHeaderType(WebBrowserActivityExtraData.HeaderType.SIMPLE);
            WebBrowserActivityExtraData params = builder.build();

            companion.getClass();
            // The result comes back to onActivityResult under REQUEST_ADULT_AUTH, which shows a
            // toast when certification is still missing.
            WebBrowserActivity.Companion.openForResult(this, params, TotalConstant.REQUEST_ADULT_AUTH);
        } else {
            LoginLauncher.launchWithCallback(this, new LoginCallback() {
                @Override
                public void onSuccess() {
                    // After login, the recursive call takes the logged-in branch above and opens
                    // certification; otherwise the subclass refreshes for the new login.
                    if(isAdultItem) {
                        SignInManager.Companion.getClass();
                        if (!LoginManager.INSTANCE.isAdultCertified()) {
                            requireAdultAuth(isAdultItem);
                            return;
                        }
                    }

                    refreshOnAuthChange();
                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    /**
     * Derives the page count and header image from the stored result. 120 results give ceil(120 /
     * 50.0) = 3 pages; zero results still count as 1 page.
     */
    public final void applySearchResult() {
        SmileDeliverySearchResultM smileDeliverySearchResultM = mSearchResultM;
        if (smileDeliverySearchResultM != null) {
            if (smileDeliverySearchResultM.TotalResultCount > 0) {
                mTotalPage = (int) Math.ceil(mSearchResultM.TotalResultCount / 50.0);
            } else {
                mTotalPage = 1;
            }

            // The header is only replaced when the result has an image URL, so the previous header
            // info, and its landing URL, is kept otherwise.
            if (mSearchResultM.HeaderInfo != null && !TextUtils.isEmpty(mSearchResultM.HeaderInfo.HeaderImageUrl)) {
                mHeaderInfo = mSearchResultM.HeaderInfo;
                findHeaderView().setHeaderTitleSmileDelivery(mHeaderInfo.HeaderImageUrl);
            }
        }
    }

    /**
     * Restarts paging without touching any filter; used before brand, price and sub-keyword
     * changes.
     */
    public final void resetPaging() {
        mPageNo = 1;
        mTotalPage = 1;
        mIsAppendPaging = false;
        resetPageState();
    }

    /**
     * Clears every filter and paging value. Search mode restores the base keyword and drops the
     * category, while listing mode keeps its category and clears the keyword.
     */
    public final void resetSearchCondition() {
        mPageNo = 1;
        mTotalPage = 1;
        mIsAppendPaging = false;
        mIsExpandCategoryHeader = false;
        resetPageState();
        mBrandCodes = new ArrayList<>();
        mMinPrice = 0L;
        mMaxPrice = 0L;
        mIsFilterOn = false;
        mIsFreeDelivery = false;
        if (mIsFromSRP) {
            mKeyword = mBaseKeyword;
            mCategory = "";
            return;
        }
        mKeyword = "";
    }

    /**
     * Only the adult-certification request is handled: a toast appears when certification is still
     * missing. Nothing else is retried here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == TotalConstant.REQUEST_ADULT_AUTH) {
            SignInManager.Companion.getClass();
            if (!LoginManager.INSTANCE.isAdultCertified()) {
                Toast.makeText(this, "성인인증이 필요합니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Once the subclass reports it is ready, login and adult-certification changes are each
     * compared with the cached state; when both changed, refreshOnAuthChange is called twice.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(!isReadyToRefresh()) {
            return;
        }

        SignInManager.Companion.getClass();
        boolean isSignIn = SignInManager.Companion.isLogin();
        if (mIsSignIn != isSignIn) {
            mIsSignIn = isSignIn;
            refreshOnAuthChange();
        }

        boolean isAdult = LoginManager.INSTANCE.isAdultCertified();
        if(mIsAdultCertificated != isAdult) {
            mIsAdultCertificated = isAdult;
            refreshOnAuthChange();
        }
    }

    /**
     * Sets the page path on each start, using the same rules as trackPageView, without sending a
     * page view.
     */
    @Override
    public final void onStart() {
        super.onStart();

        if(mIsFromSRP) {
            setPdsPagePath("/page/home/smiledelivery/search?keyword=" + mBaseKeyword);
        } else {
            setPdsPagePath("/page/home/smiledelivery/category?category=" + mCategory);
        }
    }

    /**
     * Unregisters from the event bus and dismisses the progress dialog if it is still showing; the
     * dialog is set to null only in that case.
     */
    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mProgressListDialog.isShowing()) {
            mProgressListDialog.dismiss();
            mProgressListDialog = null;
        }
    }

    /**
     * Empty subscriber; EventBus registration fails for a class that has no subscribe method, so
     * this keeps the register call in onCreate working.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(AuctionEvent auctionEvent) {
    }

    /**
     * Adds a product to the cart: adult goods need login and certification first, logged-out users
     * go to login, and option goods that aren't new open the item page instead of the option
     * sheet.
     */
    public final void addToCart(GoodsItem goodsItem) {
        if (goodsItem.isAdult()) {
            SignInManager.Companion.getClass();
            // This condition is true when the user is logged out or lacks certification, so an
            // adult item goes on only when both are present.
            if (SignInManager.Companion.isLogin() && !LoginManager.INSTANCE.isAdultCertified()
                    || !SignInManager.Companion.isLogin()
                    ) {
                requireAdultAuth(true);
                return;
            }
        }

        SignInManager.Companion.getClass();
        if(!SignInManager.Companion.isLogin()) {
            LoginLauncher.Companion.getClass();
            LoginLauncher.Companion.launch(this);
        } else {
            // Otherwise the option sheet opens with the goods data and the current page name, and
            // the cart event is sent right after it opens.
            if (goodsItem.getHasOption() && !goodsItem.getIsNewItem()) {
                openVipActivity(goodsItem.getGoodsCode());
            } else {
                try {
                    String displayBrandName = goodsItem.getDisplayBrandName();
                    String goodsName = goodsItem.getGoodsName();
                    String imageUrl = goodsItem.getImageUrl();
                    String goodsCode = goodsItem.getGoodsCode();
                    int orderQty = goodsItem.getOrderQty();
                    String pageId = getPageName();
                    SmileDeliveryOptionData optionData = new SmileDeliveryOptionData(displayBrandName, orderQty, goodsName, imageUrl, goodsCode, pageId);
                    SmileDeliveryOptionLauncher optionLauncher = new SmileDeliveryOptionLauncher();
                    optionLauncher.show(this, goodsItem.getHasOption(), optionData, getSupportFragmentManager(), true, null, null, null);
                    sendAddToCartEvent(goodsItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the item page with the item number, flagging that it was reached from smile delivery.
     */
    public final void openVipActivity(String s) {
        Intent intent = new Intent(this, VipActivity.class);
        intent.putExtra("ITEMNO", s);
        intent.putExtra("KEY_INIT_SMILE_DELIVERY", true);
        startActivity(intent);
    }
}
