/*
 * Shows the home tab as a pull-to-refresh list and keeps it in step with home data that arrives
 * over an event bus. onCreateView registers the fragment on two buses and wires the list, adapter,
 * footer and scroll, side-menu and click callbacks. requestPrimaryData starts a loader tagged with
 * requestId, and the answer comes back through ApiFinishLoad. It stores the model in
 * mHomeMainResultM, sends ad impressions and rebuilds the shared listItems through updateHomeList.
 * A separate banner response only merges its band banner into that model. The needsRefresh flag
 * makes onResume retry after a failure or an unfinished restore, and onDestroyView must undo the
 * bus and receiver registrations made earlier.
 */
package com.ebay.kr.auction.main.fragment.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.data.allkill.AllKillListBaseM;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.main.activity.CornerAllKillActivity;
import com.ebay.kr.auction.view.HomeFrontPopupView;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.data.constants.AuctionEventType;
import com.ebay.kr.data.entity.APIResponseT;
import com.ebay.kr.data.entity.home.main.HomeMainViewModelV2;

import java.util.ArrayList;
import java.util.Random;

import shared.ApiBusManager;
import com.ebay.kr.mage.base.annotation.SaveField;
import shared.ApiEvent;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import shared.CartManager;
import common.DisplayUtils;
import common.EventBusManager;
import shared.HomeAdapterListener;
import shared.HomeListAdapter;
import shared.HomeScrollListener;
import shared.HomeSideMenuCallback;
import shared.ItemInfoCallback;
import shared.ItemListView2;
import shared.ItemStatusCallback;
import app.list.base.ListItem;
import util.Logger;
import shared.PrimaryDataLoader;
import shared.RefreshLayout;
import shared.SecondaryDataLoader;
import com.ebay.kr.auction.common.FooterView;
import org.greenrobot.eventbus.Subscribe;
import common.TrackingManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 홈탭 리스트 화면을 담당하는 Fragment
 */
public class HomeFragment extends AuctionBaseFragment implements RefreshLayout.OnRefreshListener {

    /**
     * Holds the last successful home response, which the list rebuild, banner merge, impression
     * sends, popup and category navigation all read. It is null until the first success and again
     * after clearHomeData; onViewCreated reuses it when the fragment is restored.
     */
    @SaveField(name = "mHomeMainResultM", type = "memory")
    private HomeMainViewModelV2 mHomeMainResultM = null;
    /**
     * This list is handed to the adapter by reference in onCreateView, so updates change it in
     * place with clear and addAll and then call notifyDataSetChanged instead of assigning a new
     * list.
     */
    private ArrayList<ListItem> listItems = new ArrayList<ListItem>();

    /**
     * Random tag in the range 0 up to AuctionEventType.EVENTBUS_INDEX, chosen in onViewCreated and
     * passed to both loaders. A banner response counts only when its requestTag equals this number
     * as a string, for example 42 and "42".
     */
    public int requestId;
    private ItemListView2 listView = null;
    protected FooterView footerView;
    private HomeListAdapter listAdapter = null;
    /**
     * Cached first visible list position written by updateSideMenuVisibility; 0 means the top row
     * is showing.
     */
    private int firstVisibleItem = 0;

    private RefreshLayout refreshLayout;

    // LGU+ 팝업
    private HomeFrontPopupView frontPopupView;
    /**
     * Created and registered at most once by updateHomeList, then unregistered and set back to
     * null in onDestroyView; its null state records whether a registration exists.
     */
    ConnectivityReceiver connectivityReceiver = null;

    /**
     * Each request makes a new loader, so these fields only hold the most recent one.
     */
    SecondaryDataLoader secondaryLoader;
    PrimaryDataLoader primaryLoader;

    /** 스크롤 이벤트 리스너 */
    AbsListView.OnScrollListener scrollListener = new HomeScrollListener(this);

    //side menu update callback class
    AuctionAppSideMenuView.SideMenuListener sideMenuListener = new HomeSideMenuCallback(this);

    /** 홈 리스트 아답터 click 이벤트 리스너 */
    BaseListAdapter.OnListCellClickDelegate adapterListener = new HomeAdapterListener(this);

    /** 화면이 Activity에 연결될 때 호출된다. */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /** 화면이 최초 생성될 때 호출된다. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** 화면의 View가 초기화될 때 호출된다. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_main, null);

        // From here until onDestroyView unregisters, onEvent and ApiFinishLoad can be called
        // whenever a matching event is posted, which is why the handlers check getActivity() and
        // null fields.
        ApiBusManager.getInstance().register(this);
        EventBusManager.getInstance().register(this);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.ar_home_refreshlayout);
        refreshLayout.setColorScheme(R.color.ar_swipe_color1, R.color.ar_swipe_color2, R.color.ar_swipe_color3, R.color.ar_swipe_color4);
        refreshLayout.setOnRefreshListener(this);
        ((AuctionBaseActivity)getActivity()).findSideMenuView().setSideMenuListener(0, sideMenuListener);

        initView(view);

        listView = (ItemListView2) view.findViewById(R.id.home_main_listview);
        listView.setDivider(null);
        listView.setVerticalFadingEdgeEnabled(false);

        listAdapter = new HomeListAdapter(getActivity());
        listAdapter.setItems(listItems);
        listAdapter.setOnListCellClickDelegate(adapterListener);

        footerView = new FooterView(getActivity());
        // The footer is wrapped in a vertical LinearLayout and added as a footer that cannot be
        // selected, before setAdapter, which older Android list views require.
        footerView.setBackgroundColor(Color.parseColor("#DEDEDE"));
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(footerView);
        listView.addFooterView(linearLayout, null, false);
        listView.setAdapter(listAdapter);
        listView.setOnScrollListener(scrollListener);


        frontPopupView = (HomeFrontPopupView) view.findViewById(R.id.lguplus_popup_view);

        return view;
    }

    /**
     * 상위 Activity가 onCreate() 메소드의 수행이 완료되었을때 호출된다.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new tag is chosen each time the view is created, so banner responses tagged for an
        // earlier view no longer match.
        this.requestId = nextRandom(AuctionEventType.EVENTBUS_INDEX);

        // This only acts when a model is still in memory after a restore; on a fresh start
        // mHomeMainResultM is null and it returns at once.
        markFirstBannerImpression();
        // If the fragment is restored and no refresh is pending, the kept model is redrawn without
        // a request; if nothing was kept, the flag is set so onResume loads. On a fresh start the
        // request runs here, and the onResume that follows is stopped from sending a second one by
        // the isProgressShowing check in requestPrimaryData.
        if (savedInstanceState != null && needsRefresh() == false) {
            if (mHomeMainResultM != null) {
                updateHomeList();
            } else {
                setNeedsRefresh(true);
            }
        } else {
            setNeedsRefresh(true);
            requestPrimaryData();
        }
    }

    /**
     * 화면이 화면에 보일 때 호출된다.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Retries loading whenever an earlier failure, restore or fresh start left the refresh
        // flag set; a success clears it in ApiFinishLoad.
        if(needsRefresh() == true) {
            requestPrimaryData();
        }
    }

    /**
     * View가 Destroy된다.
     */
    @Override
    public void onDestroyView() {
        // These undo the registrations made in onCreateView, so the fragment gets no bus events
        // after its view is gone.
        ApiBusManager.getInstance().unregister(this);
        EventBusManager.getInstance().unregister(this);

        // Unregistering the receiver only when it exists keeps this call paired with the single
        // registration in updateHomeList.
        if (connectivityReceiver != null) {
            getActivity().unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }

        super.onDestroyView();
    }

    /**
     * 화면이 종료될 때 호출된다.
     */
    @Override
    public void onDestroy() {
        // Runs after onDestroyView, so only data is released here; the bus and receiver are
        // already unregistered.
        clearHomeData();

        super.onDestroy();
    }

    /**
     * 화면이 상위 화면에서 분리되는 경우 호출된다.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     *  Eventbus Event Process
     */
    @Subscribe
    public void onEvent(AuctionEvent event) {

        // Only two event types are handled: a login success refreshes the footer's login button,
        // and a finished update of the user's info asks for the secondary data. All other types
        // and null events are ignored.
        if(event != null && event.EventType != null) {
            if(event.EventType.equals("USER_LOGIN_SUCCESS")) {
                if (footerView != null) {
                    footerView.updateLoginButton();
                }
            } else if (event.EventType.equals("MY_AUCTION_INFO_UPDATE_COMPLETE")) {
                requestSecondaryData();
            }
        }
    }

    /**
     * The spinner is turned on before the activity check, so it starts even if the fragment is
     * detached. The cast needs the host to be a sydaRenAuctionActivity, and the tab is reloaded in
     * both branches, but new primary data is requested only when no progress is showing.
     */
    public void onRefreshRequested() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        if(getActivity() == null) {
            return;
        }

        if(isProgressShowing()) {
            ((sydaRenAuctionActivity)getActivity()).reloadTab();
        } else {
            ((sydaRenAuctionActivity)getActivity()).reloadTab();
            requestPrimaryData();
        }
    }

    /** The home list has no further pages to load. */
    @Override
    public void onLoadMore() {
    }

    /**
     * Called by the pull gesture; because it returns while the layout is already refreshing,
     * repeated pulls don't stack requests.
     */
    @Override
    public void onRefresh() {
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
                requestPrimaryData();
            }
        }
    }

    /**
     * 홈 화면에 표시할 아이템이 없을 경우 표시한다.
     */
    public void showNoItems() {
        // Replaces every row with a single LoadFailureM message row of view type 0.
        if (listItems != null) {
            listItems.clear();
        } else {
            listItems = new ArrayList<ListItem>();
        }

        LoadFailureM item = new LoadFailureM();
        item.setViewTypeId(0);
        item.setMessage("현재 판매 중인 상품이 없습니다.");
        // The same 7 dp inset is used on the left, right and top. The top also adds the host's
        // headerHeight, so with a header of 120 px and dpToPx returning 21, the top padding is
        // 141. Padding is set only when the host is a sydaRenAuctionActivity.
        int viewPaddingWValue = 7;

        if (getActivity() != null && getActivity() instanceof sydaRenAuctionActivity) {
            item.setPaddingLeft(DisplayUtils.dpToPx(getActivity(), viewPaddingWValue));
            item.setPaddingTop(((sydaRenAuctionActivity) getActivity()).headerHeight + DisplayUtils.dpToPx(getActivity(), viewPaddingWValue));
            item.setPaddingRight(DisplayUtils.dpToPx(getActivity(), viewPaddingWValue));
            item.setPaddingBottom(0);
        }

        listItems.add(item);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 홈 VIP 데이터(1차)  요청
     */
    public void requestPrimaryData() {
        // A visible progress indicator is taken as a request still running, so the call returns
        // without starting another. ApiFinishLoad hides the progress on every ApiEvent it
        // receives.
        if(isProgressShowing()) {
            return;
        }

        // 데이터 요청 전에 로딩을 표시한다.
        showProgress();

        try {
            // A JSONException from building or sending the request is only printed.
            this.primaryLoader = new PrimaryDataLoader(getActivity());
            this.primaryLoader.request(this.requestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 홈 VIP 데이터 요청(2차)
     */
    public void requestSecondaryData() {
        // Unlike the primary request, this neither checks nor shows progress, so it can run
        // alongside a primary load.
        try {
            this.secondaryLoader = new SecondaryDataLoader(getActivity());
            this.secondaryLoader.request(this.requestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * API 응답 수신 이벤트를 처리한다.
     */
    @Subscribe
    public void ApiFinishLoad(ApiEvent apiEvent) {
        // Progress is hidden for every ApiEvent that reaches the fragment, whatever its type.
        hideProgress();

        // The model is stored before the activity check, so a response that arrives while detached
        // is kept for a later updateHomeList. On success the refresh flag and spinner are cleared,
        // impressions are sent and the list is rebuilt. Any other result goes to showLoadError,
        // which sets the flag again so onResume retries.
        if (apiEvent.EventType.equals("API_HOMEMAIN_TOTAL_GET_DATA")) {
            Logger.debug("OLDVIP_ITEMDETAIL_GET_DATA eventBus! PASS");
            APIResponseT<HomeMainViewModelV2> responseData = (APIResponseT<HomeMainViewModelV2>) apiEvent.EventObject;

            if (responseData != null && responseData.ResultCode == 0) {
                mHomeMainResultM = responseData.Data;

                if (getActivity() == null) {
                    return;
                }

                setNeedsRefresh(false);
                refreshLayout.setRefreshing(false);

                sendAdImpressions();
                updateHomeList();
            } else {
                showLoadError();
            }
        }

        // Needs both the event type and a requestTag equal to this fragment's requestId.
        if (apiEvent.EventType.equals("API_HOMEMAINBANNER_GET_DATA") && apiEvent.requestTag.equals(String.valueOf(requestId))) {
            Logger.debug("GetSmileClubHomeMainBandBanner eventBus! PASS");
            APIResponseT<HomeMainViewModelV2> responseData = (APIResponseT<HomeMainViewModelV2>) apiEvent.EventObject;

            if (responseData != null && responseData.ResultCode == 0) {

                // A banner that arrives before any primary model exists is dropped rather than
                // kept, and only BandBannerInfo is copied into the existing model.
                if (mHomeMainResultM == null || responseData.Data.BandBannerInfo == null) {
                    return;
                }

                mHomeMainResultM.BandBannerInfo = responseData.Data.BandBannerInfo;

                if (getActivity() == null) {
                    return;
                }

                updateHomeList();
            }
        }
    }

    /**
     * 상품 정보를 비동기로 요청하고 결과를 콜백으로 전달한다.
     * @param view 상품 View 객체.
     * @param it 상품 정보.
     */
    public void requestItemInfo(View view, AllKillItemDealM it, boolean isSecond) {
        // CartManager looks the item up by ItemNo, and ItemInfoCallback gets this fragment, the
        // item, its view and isSecond to act on the result.
        CartManager.getInstance(getActivity()).requestItemInfo(it.ItemNo, new ItemInfoCallback(this, it, view, isSecond));
    }

    /**
     * 상품 상태 정보를 비동기로 요청하고 결과를 콜백으로 전달한다.
     * @param view 상품 View 객체.
     * @param it 상품 정보.
     */
    public void requestItemStatus(View view, AllKillItemDealM it, boolean isSecond) {
        // Makes the same CartManager call as requestItemInfo but hands the result to
        // ItemStatusCallback.
        CartManager.getInstance(getActivity()).requestItemInfo(it.ItemNo, new ItemStatusCallback(this, it, view, isSecond));
    }

    /**
     * 홈 정보를 리스트에 반영하고 화면을 리프래쉬한다.
     */
    public void updateHomeList() {
        // When makeHomeListData returns null or an empty list, the rows on screen are left as they
        // are; only a missing model switches to the empty-message row.
        if (mHomeMainResultM != null) {
            ArrayList<ListItem> items = mHomeMainResultM.makeHomeListData();

            if (items != null && items.size() != 0) {
                if (listItems == null) {
                    listItems = new ArrayList<ListItem>();
                }

                listItems.clear();
                listItems.addAll(items);
                listAdapter.notifyDataSetChanged();
            }
            // The connectivity receiver is needed only when popup data has a banner URL, the popup
            // view exists and both DisplayUtils checks pass; the null check stops a second
            // registration on later rebuilds.
            if (mHomeMainResultM.LgUplusPopupInfo != null && !TextUtils.isEmpty(mHomeMainResultM.LgUplusPopupInfo.BannerURL) &&
                    frontPopupView != null && DisplayUtils.isPopupTarget(getActivity()) && DisplayUtils.isConnectivityWatchNeeded(getActivity())) {
                if (connectivityReceiver == null) {
                    connectivityReceiver = new ConnectivityReceiver();
                    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                    getActivity().registerReceiver(connectivityReceiver, intentFilter);
                }
            }
            // Runs on every rebuild, so the popup is also hidden when the new data has no popup.
            updateLgUplusPopup();
        } else {
            showNoItems();
        }
    }

    /**
     * 홈 데이터 요청시 에러가 발생한 경우 처리한다.
     */
    private void showLoadError() {
        // Showing the empty row, stopping the spinner and setting the flag lets onResume or a new
        // pull start over.
        hideProgress();

        showNoItems();
        refreshLayout.setRefreshing(false);
        setNeedsRefresh(true);
    }

    /** 스크롤 위치에 따라 사이드메뉴 버튼의 표시 여부를 처리한다. */
    public void updateSideMenuVisibility() {
        // The position is read before the activity checks, so the cached value updates even when
        // the button can't be reached.
        if (listView != null) {
            firstVisibleItem = listView.getFirstVisiblePosition();
        }

        if (getActivity() == null || ((AuctionBaseActivity) getActivity()).findSideMenuView() == null || ((AuctionBaseActivity) getActivity()).findSideMenuView().getScrollTopBtn() == null) {
            return;
        }

        // Any row past the first shows the scroll-to-top button. For example, position 3 shows it
        // and position 0 hides it. The visibility is changed only from GONE to VISIBLE or from
        // VISIBLE to GONE, so an INVISIBLE button is left alone.
        if (firstVisibleItem >= 1) {
            if (((AuctionBaseActivity) getActivity()).findSideMenuView().getScrollTopBtn().getVisibility() == View.GONE) {
                ((AuctionBaseActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
            }
        } else {
            if (((AuctionBaseActivity) getActivity()).findSideMenuView().getScrollTopBtn().getVisibility() == View.VISIBLE) {
                ((AuctionBaseActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            }
        }
    }


    public boolean isHomeTabSelected() {
        // Returns true only when the host is a sydaRenAuctionActivity whose current tab index is
        // 0.
        if (getActivity() instanceof sydaRenAuctionActivity) {
            return ((sydaRenAuctionActivity)getActivity()).getCurrentTabIndex() == 0;
        }
        return false;
    }

    /** 마지막으로 노출된 배너를 첫 배너로 표시하고, impression이 없으면 전송한다. */
    private void markFirstBannerImpression() {
        // Each banner flagged IsLastFront, such as one chosen by sendAdImpressions before a
        // restore, is marked as the first banner. An impression is sent only when it has no
        // ImpressionId yet, so a restored banner that already has one is not counted twice.
        if (mHomeMainResultM == null || mHomeMainResultM.BannerList == null || mHomeMainResultM.BannerList.size() <= 0) {
            return;
        }

        for (int i = 0; i < mHomeMainResultM.BannerList.size(); i++) {
            if (mHomeMainResultM.BannerList.get(i) != null && mHomeMainResultM.BannerList.get(i).IsLastFront) {
                mHomeMainResultM.BannerList.get(i).IsFirstBanner = true;
                if (TextUtils.isEmpty(mHomeMainResultM.BannerList.get(i).ImpressionId)) {
                    mHomeMainResultM.BannerList.get(i).updateImpressionId();
                    TrackingManager.getInstance().sendImpression(mHomeMainResultM.BannerList.get(i).getViewCheckTrackingUrlWithImpressionId());
                }
            }
        }
    }

    /** 홈 VIP에 노출된 광고 중 하나를 랜덤으로 impression 체크 용으로 전송한다. */
    private void sendAdImpressions() {
        if (mHomeMainResultM == null) {
            return;
        }

        if (mHomeMainResultM.BannerList != null && mHomeMainResultM.BannerList.size() > 0) {
            // Picks one index at random from 0 to size minus 1; with 5 banners that is 0 to 4. If
            // the chosen banner is not an ad, no top impression is sent for this load.
            int topIndex = new Random().nextInt(mHomeMainResultM.BannerList.size());

            // 상단 광고 impression
            if (mHomeMainResultM.BannerList.get(topIndex) != null && mHomeMainResultM.BannerList.get(topIndex).IsAd) {
                // Setting IsLastFront here is what markFirstBannerImpression later reads, and the
                // new impression id is built into the tracking URL that is sent.
                mHomeMainResultM.BannerList.get(topIndex).IsFirstBanner = true;
                mHomeMainResultM.BannerList.get(topIndex).IsLastFront = true;
                mHomeMainResultM.BannerList.get(topIndex).updateImpressionId();

                // 노출된 상단 광고에 대해서 api를 이용해 impression 이벤트를 보낸다.
                TrackingManager.getInstance().sendImpression(mHomeMainResultM.BannerList.get(topIndex).getViewCheckTrackingUrlWithImpressionId());
                Logger.debug("AD_LINK", "LoadData SEND Top Index=" + topIndex + ", ImpressionID=" + mHomeMainResultM.BannerList.get(topIndex).ImpressionId + ", URL: "+ mHomeMainResultM.BannerList.get(topIndex).getViewCheckTrackingUrlWithImpressionId());
            }
        }

        // Every main deal whose Type is 2 has its AllKillAdBanner checked, and an impression is
        // sent for each one that is an ad with a non-empty tracking URL.
        if (mHomeMainResultM.AllKillList != null && mHomeMainResultM.AllKillList.AllKillMainDeals != null) {
            for (int i = 0; i < mHomeMainResultM.AllKillList.AllKillMainDeals.size(); i++) {
                if (mHomeMainResultM.AllKillList.AllKillMainDeals.get(i) != null && mHomeMainResultM.AllKillList.AllKillMainDeals.get(i).Type == 2) {

                    // 하단 광고 impression
                    AllKillListBaseM ad = mHomeMainResultM.AllKillList.AllKillMainDeals.get(i).AllKillAdBanner;
                    if (ad.IsAd && !TextUtils.isEmpty(ad.ViewCheckTrackingUrl)) {
                        TrackingManager.getInstance().sendImpression(ad.ViewCheckTrackingUrl);
                        Logger.debug("AD_LINK", "LoadData SEND Bottom, URL: "+ad.ViewCheckTrackingUrl);
                    }
                }
            }
        }
    }

    /**
     * 올킬 아이템에 대한 카테고리 상세 페이지로 이동한다.
     * @param selected 카테고리를 클릭한 올킬 아이템 정보.
     */
    public void openCategoryActivity(AllKillItemDealM selected) {
        // 선택된 카테고리 정보 없는 경우 처리하지 않는다.
        if (selected == null ||
                selected.MiddleCategory == null || TextUtils.isEmpty(selected.MiddleCategory.CategoryCode) ||
                selected.LargeCategory == null || TextUtils.isEmpty(selected.LargeCategory.CategoryCode) ||
                mHomeMainResultM == null || mHomeMainResultM.AllKillList == null || mHomeMainResultM.AllKillList.LargeCategories == null) {

            // Navigation is skipped when the selected item lacks either category code or the model
            // has no large-category list.
            return;
        }

        // The middle category is passed as the selection and the large category as its parent,
        // along with the full large-category list. FLAG_ACTIVITY_CLEAR_TOP is added and
        // bFromAnotherApp is set to true.
        Intent intent = new Intent(getActivity(), CornerAllKillActivity.class);
        intent.putExtra("ALLKILL_SELECTED_CATEGORY", selected.MiddleCategory.CategoryCode);
        intent.putExtra("ALLKILL_SELECTED_CATEGORY_PARENT", selected.LargeCategory.CategoryCode);
        intent.putExtra("ALLKILL_TOP_CATEGORY_LIST", mHomeMainResultM.AllKillList.LargeCategories);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bFromAnotherApp", true);
        getActivity().startActivity(intent);
    }

    /** 올킬 리스트 아답터의 클릭 이벤트를 처리한다. */
    public void trackItemClickEvent(int viewId, Object item) {
        // Only the title and category-text view ids are tracked; any other id, or an item that
        // isn't an AllKillItemDealM, sends nothing.
        if (viewId == R.id.allkill_item_title) {
            if (getActivity() != null && getActivity() instanceof AuctionBaseActivity && item != null && item instanceof AllKillItemDealM) {
                AllKillItemDealM itemDealM = (AllKillItemDealM)item;
                TrackingManager.getInstance().sendEvent(((AuctionBaseActivity) getActivity()).getPageName(), "click", "100000316", "utility",
                        "{\"category_group_no\":\"0\",\"itemno\":\"" + itemDealM.ItemNo + "\"}");
            }
        } else if (viewId == R.id.allkill_item_category_text) {
            if (getActivity() != null && getActivity() instanceof AuctionBaseActivity && item != null && item instanceof AllKillItemDealM) {
                // 전송할 카테고리 텍스트 검사
                AllKillItemDealM itemDealM = (AllKillItemDealM)item;
                // Stays empty when there is no middle category name. JSONObject.quote escapes the
                // name and wraps it in quotes, so a"b is sent as "a\"b", while ItemNo is joined
                // into the JSON text without escaping.
                String categoryText = "";
                if (itemDealM != null &&
                        itemDealM.MiddleCategory != null &&
                        !TextUtils.isEmpty(itemDealM.MiddleCategory.CategoryName)) {
                    categoryText = itemDealM.MiddleCategory.CategoryName;
                }

                TrackingManager.getInstance().sendEvent(((AuctionBaseActivity) getActivity()).getPageName(), "click", "100000317", "utility",
                        "{\"category_group_no\":\"0\",\"itemno\":\"" + itemDealM.ItemNo + "\",\"categoryText\":" + JSONObject.quote(categoryText) + "}");
            }
        }
    }

    /**
     * The popup is hidden when the data, banner URL or view is missing. Otherwise it gets the data
     * and is shown only when all three DisplayUtils checks pass, and a view event is sent each
     * time that happens, including each time a connectivity broadcast calls this method.
     */
    private void updateLgUplusPopup() {
        if (mHomeMainResultM.LgUplusPopupInfo == null || TextUtils.isEmpty(mHomeMainResultM.LgUplusPopupInfo.BannerURL) || frontPopupView == null) {
            if (frontPopupView != null) {
                frontPopupView.setVisibility(View.GONE);
            }
            return;
        }

        frontPopupView.setData(mHomeMainResultM.LgUplusPopupInfo);

        if (DisplayUtils.isPopupTarget(getActivity()) && !DisplayUtils.isPopupDismissed(getActivity()) && DisplayUtils.isPopupEnabled(getActivity())) {
            TrackingManager.getInstance().sendEvent(((AuctionBaseActivity) getActivity()).getPageName(), "view", "100000305", "utility", null);
            frontPopupView.setVisibility(View.VISIBLE);
        } else {
            frontPopupView.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is detached from the list and emptied, then the model and list are dropped;
     * after this, updateHomeList would show the empty-message row.
     */
    private void clearHomeData() {
        if (listView != null) {
            listView.setAdapter(null);
        }

        if (listAdapter != null) {
            listAdapter.setItems((ArrayList<ListItem>)null);
        }

        if (mHomeMainResultM != null) {
            mHomeMainResultM = null;
        }
        if (listItems != null) {
            listItems.clear();
            listItems = null;
        }
    }

    /** 네트워크 연결 상태가 바뀌면 LGU+ 팝업 표시 여부를 갱신한다. */
    private class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action against the one the receiver was registered for before refreshing
            // the popup.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                updateLgUplusPopup();
            }
        }
    }

    /**
     * @param max 난수값을 얻기 위한 최대값
     * @return 0 이상 max 미만의 수 리턴
     */
    public int nextRandom(int max) {
        // Makes a new Random on each call. java.util.Random.nextInt throws
        // IllegalArgumentException unless max is positive; for max 10 the result is between 0 and
        // 9.
        return new Random().nextInt(max);
    }
}
