/*
 * Shows the department store tab as a pull-to-refresh item list with a footer, filled from data
 * that HomeTabRepository fetches. loadData shows a progress indicator and hands a
 * DepartmentStoreResponseListener bound to this fragment to the repository. That listener and the
 * item, scroll and side-menu handlers reach back into this fragment through the public static
 * accessors to store the result, rebuild the list, end loading and toggle the scroll-to-top
 * button. mDepartmentStoreResultM is the shared state: populateList turns it into rows in
 * dataList, and clearData drops it when the fragment is destroyed.
 */
package com.ebay.kr.auction.main.fragment.departmentstore;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.department.DepartmentStoreItemDataM;
import com.ebay.kr.auction.data.department.DepartmentStoreResultM;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import java.util.ArrayList;

import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.auction.main.repository.HomeTabRepository;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import shared.CartManager;
import shared.DepartmentStoreItemListHandler;
import shared.DepartmentStoreResponseListener;
import shared.DepartmentStoreScrollHandler;
import shared.DepartmentStoreSideMenuHandler;
import common.DisplayUtils;
import common.EventBusManager;
import org.greenrobot.eventbus.Subscribe;
import shared.ItemCartCallback;
import shared.ItemListAdapter;
import shared.ItemListView2;
import shared.ItemWishCallback;
import app.list.base.ListItem;
import shared.RefreshLayout;
import com.ebay.kr.auction.common.FooterView;

public class DepartmentStoreFragment extends AuctionBaseFragment implements RefreshLayout.OnRefreshListener {
    private RefreshLayout refreshLayout;
    private ItemListView2 listView = null;
    private ItemListAdapter adapter = null;
    private ArrayList<ListItem> dataList = new ArrayList<ListItem>();
    /**
     * Last first-visible row index, refreshed by updateSideMenuVisibility or
     * setFirstVisiblePosition; 0 means the list is at the top.
     */
    private int firstVisiblePosition = 0;

    @SaveField(name = "mDepartmentStoreResultM", type = "memory")
    private DepartmentStoreResultM mDepartmentStoreResultM;
    protected FooterView footerView;

    /*
     * Accessors used by the handler classes outside this package
     */
    public static int setFirstVisiblePosition(DepartmentStoreFragment fragment, int position) {
        fragment.firstVisiblePosition = position;
        return position;
    }

    public static DepartmentStoreResultM setResult(DepartmentStoreFragment fragment,
            DepartmentStoreResultM mDepartmentStoreResultM) {
        fragment.mDepartmentStoreResultM = mDepartmentStoreResultM;
        return mDepartmentStoreResultM;
    }

    public static void callOnLoadFinished(DepartmentStoreFragment fragment) {
        fragment.onLoadFinished();
    }

    public static RefreshLayout getRefreshLayout(DepartmentStoreFragment fragment) {
        return fragment.refreshLayout;
    }

    public static void callPopulateList(DepartmentStoreFragment fragment) {
        fragment.populateList();
    }

    public static ItemListView2 getListView(DepartmentStoreFragment fragment) {
        return fragment.listView;
    }

    public static void callUpdateSideMenuVisibility(DepartmentStoreFragment fragment) {
        fragment.updateSideMenuVisibility();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_itemlist_wrap_fragment_layout, null);
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBusManager.getInstance().register(this);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setColorScheme(R.color.actionbar_start_color, R.color.actionbar_mid_color, R.color.main_point_color2, R.color.actionbar_end_color);
        refreshLayout.setOnRefreshListener(this);

        ((AuctionBaseActivity)getActivity()).findSideMenuView().setSideMenuListener(2, sideMenuListener);

        initView(view);

        listView = (ItemListView2) view.findViewById(R.id.itemlist_listview);
        listView.setDivider(null);
        listView.setVerticalFadingEdgeEnabled(false);

        adapter = new ItemListAdapter(getActivity());
        adapter.setItems(dataList);
        adapter.setOnListCellClickDelegate(itemListener);

        // The footer is wrapped in a vertical LinearLayout and added as a non-selectable footer
        // before setAdapter, because older ListView versions reject footers added after an adapter
        // is set.
        footerView = new FooterView(getActivity());
        footerView.setBackgroundColor(Color.parseColor("#DEDEDE"));
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(footerView);

        listView.addFooterView(layout, null, false);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Three cases: a fresh start or recreated view always fetches; a restore with a result
        // kept rebuilds rows without a request; a restore without one only marks the tab as
        // needing refresh.
        if (savedInstanceState == null || isViewRecreated()) {
            setNeedsRefresh(true);
            loadData();
        } else if (mDepartmentStoreResultM != null) {
            populateList();
        } else {
            setNeedsRefresh(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A recreated view fetches again on resume; when onViewCreated has just called loadData,
        // the isProgressShowing guard in loadData stops a second request.
        if (isViewRecreated() == true) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        EventBusManager.getInstance().unregister(this);

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        clearData();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe
    public void onEvent(AuctionEvent event) {

        // Only a login success matters here; it lets the footer update its login button, and all
        // other event types are ignored.
        if (event == null || event.EventType == null) return;

        if (event.EventType.equals("USER_LOGIN_SUCCESS")) {
            if (footerView != null) {
                footerView.updateLoginButton();
            }
        }
    }

    @Override
    public void onRefresh() {
        if(refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        if(getActivity() == null) return;

        // Both branches reload the host's tab, but only when the current tab is 0 is this
        // fragment's own data requested again.
        if (((sydaRenAuctionActivity) getActivity()).getCurrentTab() != 0) {
            ((sydaRenAuctionActivity) getActivity()).reloadTab();
        } else {
            ((sydaRenAuctionActivity) getActivity()).reloadTab();
            loadData();
        }
    }

    @Override
    public void onLoadMore() {
        // The refreshing flag doubles as a busy marker, so load-more is ignored while a refresh or
        // an earlier load-more is still running.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
            loadData();
        }
    }

    /**
     * Replaces every row with one message row, recreating dataList if clearData has nulled it.
     */
    public void showEmptyView() {
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<ListItem>();
        }

        LoadFailureM data = new LoadFailureM();
        data.setViewTypeId(0);
        data.setMessage("현재 판매 중인 상품이 없습니다.");

        // Padding is set only inside sydaRenAuctionActivity; top padding adds the host header
        // height so the message is not hidden under it, e.g. headerHeight 100 plus a dpToPx result
        // of 14 for 7dp gives 114.
        if (getActivity() != null && getActivity() instanceof sydaRenAuctionActivity) {
            data.setPaddingLeft(DisplayUtils.dpToPx(getActivity(), 7.0f));
            data.setPaddingTop(((sydaRenAuctionActivity) getActivity()).headerHeight+DisplayUtils.dpToPx(getActivity(), 7.0f));
            data.setPaddingRight(DisplayUtils.dpToPx(getActivity(), 7.0f));
            data.setPaddingBottom(0);
        }

        dataList.add(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * These handlers are built when the fragment object is created, before onCreateView, each
     * holding this fragment so it can call the static accessors above.
     */
    BaseListAdapter.OnListCellClickDelegate itemListener = new DepartmentStoreItemListHandler(this);
    AbsListView.OnScrollListener scrollListener = new DepartmentStoreScrollHandler(this);
    AuctionAppSideMenuView.SideMenuListener sideMenuListener = new DepartmentStoreSideMenuHandler(this);

    public void loadData() {

        // A visible progress indicator means a request is already in flight, so repeated refresh
        // or load-more calls send no duplicate request.
        if (isProgressShowing()) return;

        showProgress();

        new HomeTabRepository().requestDepartmentStoreData(new DepartmentStoreResponseListener(this));
    }

    /**
     * Both item actions pass the item number to CartManager and differ only in the callback,
     * ItemWishCallback here and ItemCartCallback below, each given the item and the tapped view.
     */
    public void onItemAction(View view, DepartmentStoreItemDataM item) {
        CartManager.getInstance(getActivity()).addItem(item.ItemNo, new ItemWishCallback(this,  item, view));
    }

    public void onItemOtherAction(View view, DepartmentStoreItemDataM item) {
        CartManager.getInstance(getActivity()).addItem(item.ItemNo, new ItemCartCallback(this,  item, view));
    }

    private void populateList() {
        if (mDepartmentStoreResultM != null) {
            ArrayList<ListItem> allItem = mDepartmentStoreResultM.makeDepartmentStoreListViewData();
            // An empty or missing row list returns early, keeping whatever rows were already shown
            // rather than switching to the empty message.
            if (allItem == null || allItem.size() == 0) return;
            if (dataList == null) {
                dataList = new ArrayList<ListItem>();
            }
            // dataList is refilled in place rather than replaced, then the adapter is notified so
            // the list redraws.
            dataList.clear();
            dataList.addAll(allItem);
            adapter.notifyDataSetChanged();
        } else {
            showEmptyView();
        }
    }

    /**
     * Ends a load: hides progress, shows the empty message, stops the refresh spinner and marks
     * the tab as needing refresh.
     */
    private void onLoadFinished() {
        hideProgress();
        showEmptyView();
        refreshLayout.setRefreshing(false);
        setNeedsRefresh(true);
    }

    /**
     * This is true only when the host is sydaRenAuctionActivity and its tab index is 2.
     */
    public boolean isSelectedTab() {
        return getActivity() instanceof sydaRenAuctionActivity && ((sydaRenAuctionActivity)getActivity()).getTabIndex() == 2;

    }

    private void updateSideMenuVisibility() {

        if (listView != null) {
            // The position is read even when the side menu is missing, so firstVisiblePosition
            // stays current for later calls.
            firstVisiblePosition = listView.getFirstVisiblePosition();
        }

        if (getActivity() == null || ((AuctionBaseActivity)getActivity()).findSideMenuView() == null || ((AuctionBaseActivity)getActivity()).findSideMenuView().getScrollTopBtn() == null) {
            return;
        }

        // Any index of 1 or more means the first row has scrolled off, so the scroll-to-top button
        // is shown; at 0 it is hidden, e.g. index 3 shows it and index 0 hides it. Visibility is
        // changed only when it differs from the target state.
        if (firstVisiblePosition >= 1) {
            if( ((AuctionBaseActivity)getActivity()).findSideMenuView().getScrollTopBtn().getVisibility() == View.GONE ) {
                ((AuctionBaseActivity)getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
            }
        } else {
            if( ((AuctionBaseActivity)getActivity()).findSideMenuView().getScrollTopBtn().getVisibility() == View.VISIBLE ) {
                ((AuctionBaseActivity)getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            }
        }


    }

    /**
     * Runs from onDestroy and detaches the adapter from the list before dropping the rows and the
     * result, so the list no longer draws the rows being cleared.
     */
    private void clearData() {

        if (listView != null) {
            listView.setAdapter(null);
        }

        if (adapter != null) {
            adapter.setItems((ArrayList<ListItem>) null);
        }

        if (mDepartmentStoreResultM != null) {
            mDepartmentStoreResultM = null;
        }

        // After this dataList is null, which is why showEmptyView and populateList both recreate
        // it when it is missing.
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }

    }

}
