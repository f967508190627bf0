/*
 * Shows the mart one-day delivery home list and routes its user actions. loadHomeInfo fetches a
 * MartOnedayHomeInfoEntity through CartApiRequest and hands it to MartOnedayHomeAdapter.
 * mIsRunning and a null mResultEntity together mark a load in flight or failed.
 * CategoryChangeEvent codes arriving on EventBus open the corner, promotion, delivery-time or web
 * screens, update a quantity, or start a reload. List scrolling decides whether the side menu's
 * scroll-top button shows, and only while the tab is visible to the user. The fragment registers
 * on EventBus in onCreate and unregisters in onDestroy, so events are handled for its whole life,
 * not only while its view exists.
 */
package com.ebay.kr.auction.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.FooterView;
import com.ebay.kr.auction.common.HomeMainListView;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.MartOnedayHomeInfoEntity;
import com.ebay.kr.auction.data.MartOnedayItems;
import com.ebay.kr.auction.oneday.MartOnedayCornerActivity;
import com.ebay.kr.auction.oneday.MartOnedayDeliveryTimeTableDialog;
import com.ebay.kr.auction.oneday.MartOnedayPromotionActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

import app.core.common.tracking.AnalyticsTracker;
import com.ebay.kr.mage.base.annotation.SaveField;
import shared.modules.common.base.network.ApiListener;
import shared.app.core.feature.adapter.MartOnedayHomeAdapter;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInManager;
import shared.modules.common.feature.helper.CartApiRequest;
import com.ebay.kr.auction.common.CategoryChangeEvent;
import app.core.common.platform.log.ErrorReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class HomeMartOnedayFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipeRefreshWidget;
    private FooterView infoView;

    // 스와이프 뉴 로딩중인지 아닌지 체크하는 변수
    private boolean mIsRunning = false;
    /**
     * Read from LoginManager in onCreate and again on a login success event, then passed to the
     * adapter with every setData call.
     */
    private boolean mIsAdultCertificated = false;

    private ImageView mCoachImage;
    /**
     * Null while a load runs, after a failed load and after onDestroyView; onEvent and the item
     * click handler treat null as no usable data.
     */
    @SaveField(name = "mResultEntity", type = "memory")
    private MartOnedayHomeInfoEntity mResultEntity = new MartOnedayHomeInfoEntity();
    private HomeMainListView mListView = null;
    private MartOnedayHomeAdapter mListAdapter = null;
    /**
     * Last known first visible list position, kept by onScroll only while the tab is visible and
     * refreshed by updateFloatingButtons. It decides the scroll-top button and when a touch scroll
     * hides the keyboard.
     */
    private int currentFirstVisibleItem = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mIsAdultCertificated = LoginManager.INSTANCE.isAdultCertified();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup frameLayout, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mart_oneday_fragment, frameLayout, false);
        mSwipeRefreshWidget = rootView.findViewById(R.id.swipe_refresh_widget);
        mSwipeRefreshWidget.setColorSchemeResources(R.color.primary_red);

        mCoachImage = rootView.findViewById(R.id.btnCoachClick);
        // Tapping the coach image stores FirstOnedayView as "yes" in the setting_preference file
        // and hides the image.
        mCoachImage.setOnClickListener(v -> {getContext().getSharedPreferences("setting_preference", Context.MODE_PRIVATE).edit().putString("FirstOnedayView", "yes").apply();
            mCoachImage.setVisibility(View.GONE); });

        mListView = rootView.findViewById(R.id.lvMartOneday);
        mListView.setDivider(null);
        mListView.setVerticalFadingEdgeEnabled(false);
        mListView.setOnItemClickListener(mOnItemClickListener);

        mListAdapter = new MartOnedayHomeAdapter(getActivity(), mResultEntity, mIsAdultCertificated);
        // The adapter starts in scrolling mode only on a fresh creation; after a restore it starts
        // idle.
        mListAdapter.setScrolling(savedInstanceState == null);

        infoView = new FooterView(getActivity());
        mListView.addFooterView(infoView);

        mSwipeRefreshWidget.setOnRefreshListener(this);
        mListView.setAdapter(mListAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) { //터치로 스크롤할 때
                    // The keyboard is hidden only when this tab is visible and the list is near
                    // the top, at position 0 or 1.
                    if (getUserVisibleHint() && currentFirstVisibleItem <= 1) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mListView.getWindowToken(), 0);
                    }
                }

                // State 0 is SCROLL_STATE_IDLE, so the adapter is told it is scrolling in every
                // other state, fling included.
                if (scrollState == 0) mListAdapter.setScrolling(false);
                else mListAdapter.setScrolling(true);
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                // A hidden tab must not change the side menu buttons that the activity shares, so
                // the scroll position is not even recorded.
                if (getUserVisibleHint() == false) return;
                currentFirstVisibleItem = first;

                AuctionBaseActivity activity = getBaseActivity();
                if (activity == null) return;

                // Only the very first row counts as the top: at position 0 the button hides, and
                // at position 1 or more it shows.
                if (currentFirstVisibleItem == 0) activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
                else activity.findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
            }
        });

        // Registers this fragment's side menu listener under slot 6, which is how onScrollToTop
        // gets called.
        getBaseActivity().findSideMenuView().setSideMenuListener(6, mSideMenuListener);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 데이터 로드
        if (savedInstanceState == null) {
            if (mSwipeRefreshWidget != null && mSwipeRefreshWidget.isRefreshing() == false) {
                mSwipeRefreshWidget.setRefreshing(true);
                loadHomeInfo();
            }
        } else {
            // After a restore, mResultEntity may survive through its memory SaveField. If it is
            // null the data is fetched again; otherwise the existing data is bound again without a
            // network call.
            if (mResultEntity == null) {
                if (mSwipeRefreshWidget != null && mSwipeRefreshWidget.isRefreshing() == false) {
                    mSwipeRefreshWidget.setRefreshing(true);
                    loadHomeInfo();
                }
            } else {
                mListAdapter.setData(mResultEntity, mIsAdultCertificated);
                mListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This can run before onCreateView, while mListView is still null. updateFloatingButtons
        // then uses the cached currentFirstVisibleItem.
        updateFloatingButtons();
    }

    /**
     * Runs each time the tab becomes visible. It hides the special event button and side menu
     * button 1005, then sets the scroll-top button from the list position: position 2 shows it,
     * position 0 hides it.
     */
    public final void updateFloatingButtons() {
        if (!getUserVisibleHint()) return;

        // Reading the list directly matters because onScroll skips updates while the tab is
        // hidden, so the cached value may be stale.
        if (mListView != null) currentFirstVisibleItem = mListView.getFirstVisiblePosition();

        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null && getBaseActivity().findSideMenuView().getSpecialEventBtn() != null) getBaseActivity().findSideMenuView().getSpecialEventBtn().setVisibility(View.GONE);
        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null && getBaseActivity().findSideMenuView().getMegaBrandEventBtn() != null) getBaseActivity().findSideMenuView().setVisibilityButtons(new int[]{1005}, View.GONE, true);

        int firstVisibleItem = currentFirstVisibleItem;

        AuctionBaseActivity activity = getBaseActivity();
        if (activity == null) return;

        if (activity.findSideMenuView() == null || activity.findSideMenuView().getScrollTopBtn() == null) return;

        if (firstVisibleItem >= 1) {
            if (activity.findSideMenuView().getScrollTopBtn().getVisibility() == View.GONE) {
                activity.findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
            }
        } else {
            if (activity.findSideMenuView().getScrollTopBtn().getVisibility() == View.VISIBLE) {
                activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers an update; becoming hidden leaves the buttons for the tab
        // now in view.
        if (isVisibleToUser) updateFloatingButtons();
    }

    @Subscribe
    public void onEvent(AuctionEvent event) {
        if (event != null) {
            if (event.EventType != null && event.EventType.equals("USER_LOGIN_SUCCESS")) {
                // 로그인 상태가 변경되었으므로, 성인인증 플래그를 갱신 및 리프레시를 요청한다.
                mIsAdultCertificated = LoginManager.INSTANCE.isAdultCertified();
                // The flag is set before the load, so a load already running (when loadHomeInfo
                // returns early) still applies the new flag in onComplete's setData.
                loadHomeInfo();
            }
        }

        if (event instanceof CategoryChangeEvent) {
            CategoryChangeEvent mainEvent = (CategoryChangeEvent) event;
            // While a load runs, or after one failed, mResultEntity is null, and this return keeps
            // the cases below from reading it; reload requests (500, 800) still pass.
            if (mIsRunning || (mResultEntity == null && mainEvent.Type != 500 && mainEvent.Type != 800)) return;

            int position = 0;

            HashMap<String, Object> param = null;
            Intent intent;

            // Each case takes Param in its own shape: Integer for 110, String for 120, a HashMap
            // for 300 and 400, and nothing for the others. A wrong type throws ClassCastException
            // here.
            switch (mainEvent.Type) {
                // 마트 오늘배송 상세보기 화면으로 이동한다. 선택한 카테고리 번호의 상세화면으로 보여준다.
                case 110:
                    position = (Integer)mainEvent.Param;

                    intent = new Intent(getContext(), MartOnedayCornerActivity.class);
                    intent.putExtra("BRANCH_INFO", mResultEntity.BranchInfo);
                    intent.putExtra("CATEGORY", mResultEntity.CategoryList);
                    intent.putExtra("VIEW_PAGER_POSITION", position);
                    // Opening a best category also passes SEQUENCE_NUMBER 0, which the other
                    // categories do not send.
                    if (mResultEntity.CategoryList.get(position).IsBestCategory == true) {
                        intent.putExtra("SEQUENCE_NUMBER", 0);
                    }

                    startActivity(intent);
                    break;

                case 120:
                    String encKeyword = (String) mainEvent.Param;
                    intent = new Intent(getContext(), MartOnedayCornerActivity.class);
                    intent.putExtra("BRANCH_INFO", mResultEntity.BranchInfo);
                    intent.putExtra("CATEGORY", mResultEntity.CategoryList);
                    // The pager position is one past the last category index. With 5 categories
                    // the corner screen opens at page 5, the page after every category.
                    intent.putExtra("VIEW_PAGER_POSITION", mResultEntity.CategoryList.size());
                    intent.putExtra("KEYWORD", encKeyword);

                    startActivity(intent);
                    break;

                case 210:
                    intent = new Intent(getContext(), WebBrowserActivity.class);
                    intent.putExtra("headerTitle", "배송지점 설정");
                    // The return URL asks the page to come back to mart_oneday with act=refresh.
                    // Request code 7010 ties the result to onActivityResult.
                    intent.putExtra("TRACK_URL", mResultEntity.BranchInfo.BranchAddressBookUrl+"?rtnurl=auction://mart_oneday?act=refresh");
                    intent.putExtra("USE_AUCTION_COOKIE", true+"");

                    startActivityForResult(intent, 7010);

                    break;
                case 400:
                    param = (HashMap<String, Object>)mainEvent.Param;
                    position = (Integer)param.get("ItemIndex");
                    int selectedQty = (Integer)param.get("SelectedItemQty");
                    // The size check keeps the write inside BestRecommendItems. With 3 items,
                    // ItemIndex 3 is ignored.
                    if(mResultEntity != null && !mResultEntity.isEmptyItemList()
                            && mResultEntity.BestRecommendItems.size() > position) {
                        mResultEntity.BestRecommendItems.get(position).Item.SelectedItemQty = selectedQty;
                    }
                    break;
                case 300:
                    param = (HashMap<String, Object>)mainEvent.Param;
                    int seqNo = (Integer)param.get("SeqNo");
                    boolean isRatelyOrder = (Boolean)param.get("IsRatelyOrder");

                    // Recurring orders need a signed-in user. Without one, a toast shows and
                    // sign-in starts instead of the corner screen.
                    if (isRatelyOrder && !LoginManager.INSTANCE.isLoggedIn()) {
                        Toast.makeText(getContext(), "로그인이 필요한 서비스입니다.", Toast.LENGTH_SHORT).show();

                        Context context = getContext();
                        SignInManager.startSignIn(context);
                        return;
                    }

                    intent = new Intent(getContext(), MartOnedayCornerActivity.class);
                    intent.putExtra("BRANCH_INFO", mResultEntity.BranchInfo);
                    intent.putExtra("CATEGORY", mResultEntity.CategoryList);
                    intent.putExtra("VIEW_PAGER_POSITION", 0);
                    intent.putExtra("SEQUENCE_NUMBER", seqNo);

                    startActivity(intent);
                    break;
                case 220:{
                    MartOnedayDeliveryTimeTableDialog dialog = new MartOnedayDeliveryTimeTableDialog(getContext(), mResultEntity.BranchInfo.DeliveryTimeTableUrl);
                    dialog.show();
                }
                break;
                case 500:
                // Both codes only reload. Code 800 is also posted by this fragment's own
                // onActivityResult, and the guard above lets both through even while mResultEntity
                // is null.
                case 800:
                    loadHomeInfo();
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the branch-setting page started with code 7010 is handled. A refresh is posted as
        // event 800 only when the page returns RESULT_OK with MART_ONEDAY_HOME_REFRESH set to
        // true.
        if (requestCode == 7010) {
            if (resultCode == Activity.RESULT_OK) {
                if(data != null) {
                    boolean needRefresh = data.getBooleanExtra("MART_ONEDAY_HOME_REFRESH", false);
                    if(needRefresh) EventBus.getDefault().post(new CategoryChangeEvent(800, null));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The data is dropped with the view, so a later view creation with saved state finds null
        // and loads again. The keyboard is hidden before the adapter is detached from the list.
        mResultEntity = null;
        hideKeyboard();
        mListView.setAdapter(null);
    }

    /** The base's onPause is final: the keyboard is hidden as the tab's view goes. */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mListView.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        loadHomeInfo();
    }

    /**
     * Only one request runs at a time: a call made while mIsRunning is set returns at once.
     * Clearing mResultEntity at the start blocks event handlers and item clicks from using the old
     * data until the result arrives.
     */
    public final void loadHomeInfo() {
        if (mIsRunning) return;

        mIsRunning = true;
        mResultEntity = null;

        // 네트웍 호출
        CartApiRequest api = new CartApiRequest();
        api.mListener = new ApiListener() {
            @Override
            public void onComplete(Object result) {
                // The result and the flag are stored before the isAdded check, so a response that
                // arrives after detach still leaves the fragment ready for the next load. Views
                // are touched only while it is attached.
                mResultEntity = (MartOnedayHomeInfoEntity) result;
                mIsRunning = false;

                if(isAdded() == false) {
                    return;
                }

                mListAdapter.setData(mResultEntity, mIsAdultCertificated);
                mSwipeRefreshWidget.setRefreshing(false);
                mIsRunning = false;
            }

            @Override
            public void onError(int nStatusCode, String strErrorMessage) {
                // On failure mResultEntity stays null. Until a later load succeeds, only reload
                // events 500 and 800 are acted on.
                mIsRunning = false;
                if(isAdded() == false) {
                    return;
                }

                mSwipeRefreshWidget.setRefreshing(false);
                mIsRunning = false;
            }
        };

        api.mType = MartOnedayHomeInfoEntity.class;
        api.get(UrlDefined.martOneDayHome());
    }

    /**
     * Clicks are ignored during a load, on out-of-range positions (the footer among them) and on
     * any row whose view type is not 5.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener = (parent, view, position, id) -> {
        // 인덱스 확인
        if(position < 0 || position >= mListAdapter.getCount() ||
                mIsRunning ||
                mListAdapter.getItemViewType(position) != 5) {
            return;
        }

        // 아이템 객체 확인
        MartOnedayItems item = (MartOnedayItems)mListAdapter.getItem(position);

        // Type "I" rows open the item detail screen for the item number and log it as JSON, for
        // example {"itemno":"123"}.
        if("I".equals(item.Type) == true) { // 아이템
            String logparam = "{\"itemno\":\"" + item.Item.ItemNo + "\"}";
            AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "1650", "best_item", logparam);
            Intent intent = new Intent(getContext(), VipActivity.class);
            intent.putExtra("ITEMNO", item.Item.ItemNo);
            startActivity(intent);
        } else if("P".equals(item.Type) == true) { // 프로모션
            //  로그에 상세 기록 남기지 않음.
            AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "1654", "promotion", null);
            String promotionUrl = "";
            try {
                promotionUrl = item.Banner.EventURL;
                // The promotion number is the text after the last slash of EventURL. For
                // ".../event/4521" the promotion screen opens with 4521. A tail that is not a
                // number sends control to the NumberFormatException handler.
                String eventNum = promotionUrl.substring(promotionUrl.lastIndexOf("/")+1);
                int seqNo = Integer.parseInt(eventNum);

                Intent intent = new Intent(getContext(), MartOnedayPromotionActivity.class);
                intent.putExtra("MD_SEQUENCE_NUMBER", seqNo);
                intent.putExtra("BRANCH_INFO", mResultEntity.BranchInfo);
                getContext().startActivity(intent);
            } catch(NumberFormatException nfe) {
                // A non-numeric URL is opened as a web page with the auction cookie, unless it is
                // empty, in which case nothing opens.
                if(promotionUrl == null || TextUtils.isEmpty(promotionUrl)) return;

                Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                intent.putExtra("headerTitle", "이벤트");
                intent.putExtra("TRACK_URL", promotionUrl);
                intent.putExtra("USE_AUCTION_COOKIE", true+"");

                getContext().startActivity(intent);
            } catch (Exception e) {
                // Other failures, such as a null EventURL raising NullPointerException at
                // lastIndexOf, are reported and the click does nothing.
                ErrorReporter.INSTANCE.report(e);
            }
        }
    };

    /**
     * Of these callbacks only onScrollToTop does anything. The rest are empty bodies.
     */
    public AuctionAppSideMenuView.SideMenuListener mSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {
        public void onHomeClick() {
        }

        public void onBackClick() {
        }

        public void onCartClick() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onReload() {
        }

        @Override
        public void onLoginSuccess() {
        }

        @Override
        public void onSignOut() {
        }

        @Override
        public void onLoginChanged() {
        }

        @Override
        public void onScrollToTop() {
            AnalyticsTracker.sInstance.trackEvent("/common/footer/1", "click", "1580", "top_button", null);
            // The list jumps to the first row, the button hides and the app bar expands. The
            // button is hidden here directly, because onScroll only updates it while the tab is
            // visible.
            mListView.setSelection(0);

            AuctionBaseActivity activity = getBaseActivity();
            if(activity == null) {
                return;
            }

            activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            activity.setAppBarExpanded(true);
        }

        @Override
        public void onSpecialEventClick() {

        }

        @Override
        public void onMegaBrandEventClick() {

        }
    };

}
