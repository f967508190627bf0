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

import shared.AnimationKey;
import shared.ApiRequest;
import shared.AuctionBaseFragment;
import shared.CartManager;
import shared.DepartmentStoreItemListHandler;
import shared.DepartmentStoreResponseListener;
import shared.DepartmentStoreScrollHandler;
import shared.DepartmentStoreSideMenuHandler;
import common.DisplayUtils;
import shared.EventBusManager;
import shared.ItemCartCallback;
import shared.ItemListAdapter;
import shared.ItemListView2;
import shared.ItemWishCallback;
import shared.ListItemData;
import shared.RefreshLayout;
import shared.SpacerView;

public class DepartmentStoreFragment extends AuctionBaseFragment implements RefreshLayout.OnRefreshListener {
    private RefreshLayout refreshLayout;
    private ItemListView2 listView = null;
    private ItemListAdapter adapter = null;
    /**
     * The adapter is given this same list instance, so it is filled and cleared in place and then
     * the adapter is notified.
     */
    private ArrayList<ListItemData> dataList = new ArrayList<ListItemData>();
    private int firstVisiblePosition = 0;

    @AnimationKey(name = "mDepartmentStoreResultM", type = "memory")
    private DepartmentStoreResultM mDepartmentStoreResultM;
    protected SpacerView footerView;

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
        // Registration here is paired with unregister in onDestroyView, so it lasts for the view's
        // lifetime, not the fragment's.
        EventBusManager.getInstance().register(this);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setColorScheme(R.color.actionbar_start_color, R.color.actionbar_mid_color, R.color.main_point_color2, R.color.actionbar_end_color);
        refreshLayout.setOnRefreshListener(this);

        ((AuctionBaseActivity)getActivity()).getSideMenuView().setSideMenuListener(2, sideMenuListener);

        initView(view, R.id.main_emptyview);

        listView = (ItemListView2) view.findViewById(R.id.itemlist_listview);
        listView.setDivider(null);
        listView.setVerticalFadingEdgeEnabled(false);

        adapter = new ItemListAdapter(getActivity());
        adapter.setItems(dataList);
        adapter.setItemListener(itemListener);

        footerView = new SpacerView(getActivity(), true);
        footerView.setBackgroundColor(Color.parseColor("#DEDEDE"));
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(footerView);

        // The footer is not selectable. It is added before setAdapter, which older platform
        // versions require for footer views.
        listView.addFooterView(layout, null, false);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A fresh start or a recreated view reloads from the network. A restored fragment that
        // still holds its result rebuilds the list from memory. Otherwise it only calls
        // requestData.
        if (savedInstanceState == null || isViewRecreated()) {
            requestData(true);
            loadData();
        } else if (mDepartmentStoreResultM != null) {
            populateList();
        } else {
            requestData(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isViewRecreated() == true) {
            loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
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

    @Override
    public void onEvent(AuctionEvent event) {
        super.onEvent(event);

        if (event == null || event.EventType == null) return;

        // After login the footer is refreshed, since what it shows may depend on the login state.
        if (event.EventType.equals("USER_LOGIN_SUCCESS")) {
            if (footerView != null) {
                footerView.refresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        if(refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        if(getActivity() == null) return;

        // Both branches reload the tab, but only tab 0 also starts loadData here.
        if (((AuctionBaseActivity) getActivity()).getCurrentTab() != 0) {
            ((AuctionBaseActivity) getActivity()).reloadTab();
        } else {
            ((AuctionBaseActivity) getActivity()).reloadTab();
            loadData();
        }
    }

    @Override
    public void onLoadMore() {
        // The refreshing flag doubles as an in-flight guard, so a scroll-triggered load never
        // starts while a refresh is already running.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
            loadData();
        }
    }

    @Override
    public void showEmptyView() {
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<ListItemData>();
        }

        LoadFailureM data = new LoadFailureM();
        data.setViewTypeId(0);
        data.Message = "현재 판매 중인 상품이 없습니다.";

        if (getActivity() != null && getActivity() instanceof sydaRenAuctionActivity) {
            data.PaddingLeft = DisplayUtils.dpToPx(getActivity(), 7.0f);
            // The top padding is the activity's header height plus 7dp, so the message sits below
            // the header.
            data.PaddingTop = ((sydaRenAuctionActivity) getActivity()).headerHeight+DisplayUtils.dpToPx(getActivity(), 7.0f);
            data.PaddingRight = DisplayUtils.dpToPx(getActivity(), 7.0f);
            data.PaddingBottom = 0;
        }

        dataList.add(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * These handlers are built at construction and keep a reference to this fragment.
     */
    BaseListAdapter.ItemListener itemListener = new DepartmentStoreItemListHandler(this);
    AbsListView.OnScrollListener scrollListener = new DepartmentStoreScrollHandler(this);
    AuctionAppSideMenuView.SideMenuCallback sideMenuListener = new DepartmentStoreSideMenuHandler(this);

    public void loadData() {

        // This returns early while a request is pending, so overlapping triggers from refresh,
        // resume and load-more do not send duplicate requests.
        if (isLoading()) return;

        showLoading();

        ApiRequest request = new ApiRequest(getActivity());
        request.request(DepartmentStoreResultM.class, new DepartmentStoreResponseListener(this))
                .execute(UrlDefined.DEPARTMENT_STORE_TAB_DATA);
    }

    public void onItemAction(View view, DepartmentStoreItemDataM item) {
        CartManager.getInstance(getActivity()).addItem(item.ItemNo, new ItemWishCallback(this,  item, view));
    }

    public void onItemOtherAction(View view, DepartmentStoreItemDataM item) {
        CartManager.getInstance(getActivity()).addItem(item.ItemNo, new ItemCartCallback(this,  item, view));
    }

    private void populateList() {
        if (mDepartmentStoreResultM != null) {
            ArrayList<ListItemData> allItem = mDepartmentStoreResultM.makeDepartmentStoreListViewData();
            // An empty or null item list returns without touching the current rows, so earlier
            // content stays visible. Only a missing result shows the empty view.
            if (allItem == null || allItem.size() == 0) return;
            if (dataList == null) {
                dataList = new ArrayList<ListItemData>();
            }
            dataList.clear();
            dataList.addAll(allItem);
            adapter.notifyDataSetChanged();
        } else {
            showEmptyView();
        }
    }

    /**
     * This stops both the loading indicator and the pull-to-refresh spinner, and replaces the rows
     * with the empty message.
     */
    private void onLoadFinished() {
        hideLoading();
        showEmptyView();
        refreshLayout.setRefreshing(false);
        requestData(true);
    }

    /**
     * This is true only when the host is sydaRenAuctionActivity and its tab index is 2.
     */
    public boolean isSelectedTab() {
        return getActivity() instanceof sydaRenAuctionActivity && ((sydaRenAuctionActivity)getActivity()).getTabIndex() == 2;

    }

    private void updateSideMenuVisibility() {

        if (listView != null) {
            firstVisiblePosition = listView.getFirstVisiblePosition();
        }

        // The scroll position is recorded before this check, so it stays current even when there
        // is no side menu button to update.
        if (getActivity() == null || ((AuctionBaseActivity)getActivity()).getSideMenuView() == null || ((AuctionBaseActivity)getActivity()).getSideMenuView().getSideMenuButton() == null) {
            return;
        }

        // The side menu button appears once the list has scrolled past the first row. The
        // visibility checks avoid redundant setVisibility calls.
        if (firstVisiblePosition >= 1) {
            if( ((AuctionBaseActivity)getActivity()).getSideMenuView().getSideMenuButton().getVisibility() == View.GONE ) {
                ((AuctionBaseActivity)getActivity()).getSideMenuView().getSideMenuButton().setVisibility(View.VISIBLE);
            }
        } else {
            if( ((AuctionBaseActivity)getActivity()).getSideMenuView().getSideMenuButton().getVisibility() == View.VISIBLE ) {
                ((AuctionBaseActivity)getActivity()).getSideMenuView().getSideMenuButton().setVisibility(View.GONE);
            }
        }


    }

    /**
     * The adapter is detached from the list before the backing data is dropped, so the view never
     * reads a cleared list.
     */
    private void clearData() {

        if (listView != null) {
            listView.setAdapter(null);
        }

        if (adapter != null) {
            adapter.setItems((ArrayList<ListItemData>) null);
        }

        if (mDepartmentStoreResultM != null) {
            mDepartmentStoreResultM = null;
        }

        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }

    }

}
