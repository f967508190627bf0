/*
 * Hosts one category page of a pager: a pull-to-refresh deal list for the category code and pager
 * position passed in the arguments. Data comes from preloaded arguments, from a GET for main deals
 * built from category and sort type, or from paged POST search requests fired when the list
 * scrolls to its end. Network callbacks and the scroll, tab, indicator and item listeners are
 * separate classes that reach private state through the static accessors. Through them they share
 * isLoading, the page counters in SearchParameters and the retained list data. The fragment
 * registers with the event bus in onCreateView and unregisters in onDestroyView.
 */
package com.ebay.kr.auction.main.fragment.allkill;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.data.allkill.AllKillListDataM;
import com.ebay.kr.auction.data.allkill.AllKillSearchDataM;
import com.ebay.kr.auction.main.activity.allkill.CornerAllKillActivity;
import com.ebay.kr.auction.main.widget.CornerAllKillTabIndicator;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import java.util.ArrayList;

import common.AllKillIndicatorListener;
import common.AllKillItemEventListener;
import common.AllKillListAdapter;
import common.AllKillPagerCallback;
import common.AllKillScrollListener;
import common.AllKillTabListener;
import com.ebay.kr.mage.base.annotation.SaveField;
import shared.modules.common.feature.helper.CartApiRequest;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import shared.CartManager;
import common.DealAdapter;
import common.DisplayUtils;
import common.EventBusManager;
import common.ItemDealActionCallback;
import common.ItemDealClickCallback;
import app.list.base.ListItem;
import util.Logger;
import common.MainDealsCallback;
import shared.RefreshLayout;
import common.SearchResultCallback;
import common.SpacerView;
import common.TabHelper;
import common.TrackingManager;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CornerAllKillFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Written only through setSearchData and dropped in clearReferences.
	 */
	private AllKillSearchDataM searchData;
	
	private RefreshLayout refreshLayout;
	private ListView listView;
	private SpacerView footerView;
	private AllKillListAdapter listAdapter;
	private DealAdapter dealAdapter;

	public View headerView;

	public View subCategoryView;

	private TabHelper tabHelper;

	/**
	 * Retained category data; updateListData turns it into rows and applySubCategories reads its
	 * middle categories.
	 */
	@SaveField(name = "mAllKillListDataM", type = "bundle")
	private AllKillListDataM mAllKillListDataM;

	/**
	 * Request parameters and paging counters; categoryCode is filled from the arguments in
	 * readArguments.
	 */
	@SaveField(name = "mParameters", type = "bundle")
	private SearchParameters mParameters = new SearchParameters();

	/**
	 * Guards against overlapping requests: loadNextPageIfNeeded calls loadSearchResults only while
	 * this is false, and it is left true to stop paging once pages run out.
	 */
	private boolean isLoading;

	/**
	 * lastPageNo and totalPageCount start at -1 for nothing loaded; loadSearchResults asks for
	 * page lastPageNo + 1, so the first paged request asks for page 0.
	 */
	public class SearchParameters {
		public int lastPageNo = -1;
		public int totalPageCount = -1;
		public int loadedPageCount = 0;

		public String categoryCode = "";
		public int sortType = 0;
		public int pageNo = 0;
		public int pageSize = 30;

		private SearchParameters() {}

		/**
		 * Only category and sort type go into the GET query, with paging sent in the POST body
		 * instead; category "10" with sort 2 yields ?categoryCode=10&sortType=2.
		 */
		public String buildQuery() {
			String query = "?categoryCode=" + categoryCode;
			query += "&sortType=" + sortType;
			return query;
		}
	}

	/**
	 * Shared with listAdapter by reference, so it is cleared and refilled in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	private ArrayList<ListItem> listItems = new ArrayList<ListItem>();

	/**
	 * Request kinds for onRequestFinished and updateListData; as final fields with constant
	 * initializers they are constant expressions and can serve as switch case labels.
	 */
	private final int requestTypeRefresh = 0;
	private final int requestTypeMore = 1;

	/**
	 * Pager position from the arguments; it stays -1 until readArguments runs and keys this page's
	 * indicator and callback registrations.
	 */
	private int categoryPosition = -1;
	/**
	 * True only between readArguments finding preloaded data and onViewCreated drawing it, so
	 * preloaded data is shown once without a request.
	 */
	private boolean hasPreloaded = false;
	/**
	 * Read and written only through the static accessors; preIdleVSO alone is also kept in the
	 * saved bundle.
	 */
	private float idleVSO = 0;
	private float vsoOffset = 0;
	@SaveField(name = "preIdleVSO", type = "bundle")
	private float preIdleVSO = 0;

	// Static accessors used by the listener and callback classes.
	public static float getPreIdleVSO(CornerAllKillFragment fragment) {
		return fragment.preIdleVSO;
	}

	public static float getIdleVSO(CornerAllKillFragment fragment) {
		return fragment.idleVSO;
	}

	public static boolean callIsCurrentPage(CornerAllKillFragment fragment) {
		return fragment.isCurrentPage();
	}

	public static TabHelper getTabHelper(CornerAllKillFragment fragment) {
		return fragment.tabHelper;
	}

	/**
	 * Each setter stores the value on the given fragment and returns that same value.
	 */
	public static float setPreIdleVSO(CornerAllKillFragment fragment, float preIdleVSO) {
		fragment.preIdleVSO = preIdleVSO;
		return preIdleVSO;
	}

	public static AllKillListDataM setAllKillListData(CornerAllKillFragment fragment, AllKillListDataM mAllKillListDataM) {
		fragment.mAllKillListDataM = mAllKillListDataM;
		return mAllKillListDataM;
	}

	public static AllKillSearchDataM setSearchData(CornerAllKillFragment fragment, AllKillSearchDataM searchData) {
		fragment.searchData = searchData;
		return searchData;
	}

	public static SearchParameters getParameters(CornerAllKillFragment fragment) {
		return fragment.mParameters;
	}

	public static DealAdapter setDealAdapter(CornerAllKillFragment fragment, DealAdapter dealAdapter) {
		fragment.dealAdapter = dealAdapter;
		return dealAdapter;
	}

	public static void callOnRequestFinished(CornerAllKillFragment fragment, int requestedType) {
		fragment.onRequestFinished(requestedType);
	}

	public static void callLoadNextPageIfNeeded(CornerAllKillFragment fragment, int firstVisible, int visibleCount, int totalCount) {
		fragment.loadNextPageIfNeeded(firstVisible, visibleCount, totalCount);
	}

	public static void callHandleItemEvent(CornerAllKillFragment fragment, int viewId, Object data) {
		fragment.handleItemEvent(viewId, data);
	}

	public static boolean setLoading(CornerAllKillFragment fragment, boolean loading) {
		fragment.isLoading = loading;
		return loading;
	}

	public static float setIdleVSO(CornerAllKillFragment fragment, float idleVSO) {
		fragment.idleVSO = idleVSO;
		return idleVSO;
	}

	public static RefreshLayout getRefreshLayout(CornerAllKillFragment fragment) {
		return fragment.refreshLayout;
	}

	public static void callUpdateListData(CornerAllKillFragment fragment, int requestType) {
		fragment.updateListData(requestType);
	}

	public static float setVsoOffset(CornerAllKillFragment fragment, float vsoOffset) {
		fragment.vsoOffset = vsoOffset;
		return vsoOffset;
	}

	public static AllKillSearchDataM getSearchData(CornerAllKillFragment fragment) {
		return fragment.searchData;
	}

	public static AllKillListDataM getAllKillListData(CornerAllKillFragment fragment) {
		return fragment.mAllKillListDataM;
	}

	public static float getVsoOffset(CornerAllKillFragment fragment) {
		return fragment.vsoOffset;
	}

	public static ListView getListView(CornerAllKillFragment fragment) {
		return fragment.listView;
	}

	public static DealAdapter getDealAdapter(CornerAllKillFragment fragment) {
		return fragment.dealAdapter;
	}
	
	/**
	 * Carries preloaded data as well; readArguments picks it up only when the host activity is a
	 * CornerAllKillActivity.
	 */
	public static CornerAllKillFragment newInstance(String cateogryCode, int position, AllKillListDataM alldata) {
		Bundle bundle = new Bundle();
		bundle.putString("ALLKILL_SELECTED_CATEGORY", cateogryCode);
		bundle.putInt("ALLKILL_VIEW_PAGER_POSITION", position);
		bundle.putSerializable("ALLKILL_PRELOAD_DATA", alldata);
		CornerAllKillFragment fragment = new CornerAllKillFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	/**
	 * Without preloaded data, onViewCreated falls back to loadMainDeals on first creation.
	 */
	public static CornerAllKillFragment newInstance(String cateogryCode, int position) {
		Bundle bundle = new Bundle();
		bundle.putString("ALLKILL_SELECTED_CATEGORY", cateogryCode);
		bundle.putInt("ALLKILL_VIEW_PAGER_POSITION", position);
		CornerAllKillFragment fragment = new CornerAllKillFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Marks the page for loading so onViewCreated or onResume issues the first request when no
		// preloaded data is drawn.
		setNeedsRefresh(true);
		
		readArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(2130903175, null);
		
		// Paired with the unregister in onDestroyView, so each view lifetime holds one
		// registration.
		EventBusManager.getInstance().register(this);
		
		refreshLayout = (RefreshLayout)contentView.findViewById(2131558495);
		refreshLayout.setColorScheme(2131492885, 2131492886, 2131492887, 2131492888);
		refreshLayout.setOnRefreshListener(this);
		
		initProgressBar(contentView, 2131559083);
		listView = (ListView)contentView.findViewById(2131559082);
		listView.setDivider(null);
		listView.setVerticalFadingEdgeEnabled(false);
		
		listAdapter = new AllKillListAdapter(getActivity());
		listAdapter.setItems(listItems);
		listAdapter.setOnListCellClickDelegate(adapterListener);

		// add header and footer.
		ViewGroup head_data = (ViewGroup)inflater.inflate(2130903177, null);
		headerView = head_data.findViewById(2131558578);
		subCategoryView = head_data.findViewById(2131558579);
		// The header goes in before setAdapter, since ListView on older platform versions rejects
		// headers added after an adapter is set.
		listView.addHeaderView(head_data);

		footerView = new SpacerView(getActivity());
		footerView.setBackgroundColor(Color.parseColor("#DEDEDE"));
		LinearLayout footer = new LinearLayout(getActivity());
		footer.setOrientation(LinearLayout.VERTICAL);
		footer.addView(footerView);
		// Added as a non-selectable row; its spacer is what onEvent lays out again after a login.
		listView.addFooterView(footer, null, false);
		
		// set adapters.
		listView.setAdapter(listAdapter);
		
		listView.setOnScrollListener(scrollListener);
		
		// Default instance; setDealAdapter can replace it later.
		dealAdapter = new DealAdapter(getActivity());
		
		tabHelper = new TabHelper(getActivity());
		tabHelper.setListener(tabListener);

		return contentView;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		/** 인수로 넘어온 사전로드 데이터를 이용하여 리스트 엔트리 생성 */
		if (savedInstanceState == null) {
			if (hasPreloaded && mAllKillListDataM != null) {
				updateListData(requestTypeRefresh);
				hasPreloaded = false;
			} else {
				if (needsRefresh()) {
					setNeedsRefresh(false);
					loadMainDeals();
				}
			}
		} else {			
			// On restore, retained data is redrawn without a request. Without data, the page is
			// marked for loading in onResume.
			if(null != mAllKillListDataM){
				updateListData(requestTypeRefresh);
			}else{
				setNeedsRefresh(true);
			}
		}

	}
	@Override
	public void onResume(){
		super.onResume();
		
		// Loads when the page is still marked for refresh, for example after a restore that had no
		// retained data.
		if(needsRefresh()){
			loadMainDeals();
		}
		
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
		// Unregistered before super so no events reach the fragment while its views are torn down.
		EventBusManager.getInstance().unregister(this);
		
		super.onDestroyView();
	}


	@Override
	public void onDestroy() {
		// Drops the adapter, rows and retained data before the fragment goes away.
		clearReferences();
		super.onDestroy();
	}


	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	@Subscribe
	public void onEvent(AuctionEvent auctionEvent) {
		
		// Only a login success is handled; the footer spacer is asked to lay out again.
		if(auctionEvent != null && auctionEvent.EventType != null){
			if(auctionEvent.EventType.equals("USER_LOGIN_SUCCESS")){
				if(footerView != null){
					footerView.requestLayout();
				}
			}
		}
	}
	
	/**
	 * Listener fields are built when the fragment is constructed, so they already exist when
	 * readArguments registers them in onCreate.
	 */
	CornerAllKillActivity.RefreshCallback pagerListener = new AllKillPagerCallback(this);

	@Override
	public void onRefresh() {
		// The spinner is set explicitly, and no request is made once the fragment is detached from
		// its activity.
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(true);
		}

		if (getActivity() == null) {
			return;
		}
		loadMainDeals();
	}

	public void requestRefresh() {
		// Does nothing while a refresh is already showing, so repeated calls do not stack
		// requests.
		if(refreshLayout != null && !refreshLayout.isRefreshing()){
			refreshLayout.setRefreshing(true);
			loadMainDeals();
		}
	}

	public void showEmptyState() {
		
		// listItems is null after clearReferences, so it is recreated instead of cleared.
		if(listItems != null){
			listItems.clear();
		}else{
			listItems = new ArrayList<ListItem>();
		}

        LoadFailureM failureM = new LoadFailureM();
        failureM.setViewTypeId(0);
        failureM.setMessage("현재 판매 중인 상품이 없습니다.");
        // Padding is converted from dp only while attached; otherwise the model's default padding
        // stays.
        if (getActivity() != null) {
            failureM.setPaddingLeft(DisplayUtils.dpToPx(getActivity(), 7.0F));
            failureM.setPaddingTop(DisplayUtils.dpToPx(getActivity(), 6.0F));
            failureM.setPaddingRight(DisplayUtils.dpToPx(getActivity(), 7.0F));
            failureM.setPaddingBottom(0);
        }
		// The single failure row replaces every earlier row.
		listItems.add(failureM);

		listAdapter.notifyDataSetChanged();
	}

	AbsListView.OnScrollListener scrollListener = new AllKillScrollListener(this);
	
	BaseListAdapter.OnListCellClickDelegate adapterListener = new AllKillItemEventListener(this);

	TabHelper.Listener tabListener = new AllKillTabListener(this);

	CornerAllKillTabIndicator.CategorySelectListener indicatorListener = new AllKillIndicatorListener(this);

	/**
	 * Shared completion step: hides progress, clears the refresh flag and spinner, and resets
	 * isLoading.
	 */
	private void onRequestFinished(int requestedType) {
		hideProgress();
		setNeedsRefresh(false);
		
		refreshLayout.setRefreshing(false);
		isLoading = false;
		
		switch (requestedType) {
		case requestTypeRefresh:
			showEmptyState();
			// A refresh ends with the empty row and refreshed sub-category state.
			applySubCategories();
			updateSubCategoryView();
			break;
		case requestTypeMore:
			// Setting isLoading back to true stops loadNextPageIfNeeded from asking for further
			// pages.
			isLoading = true;
			break;
		default:
			break;
		}
	}
	
	private void updateListData(int requestType) {
		// Missing or empty deals show the empty row; otherwise rows are built for this position
		// and the current sort.
		if (mAllKillListDataM == null || mAllKillListDataM.AllKillMainDeals == null || mAllKillListDataM.AllKillMainDeals.size() == 0) {
			showEmptyState();
		} else {
			ArrayList<ListItem> entries = mAllKillListDataM.makeAllKillListData(categoryPosition, mParameters.sortType, false);
			// An empty build result leaves the current rows untouched.
			if (entries != null && entries.size() != 0) {
				listItems.clear();
				listItems.addAll(entries);
				listAdapter.notifyDataSetChanged();
			}
		}
		
		switch (requestType) {
		case requestTypeRefresh:
			// After a refresh with rows, the list returns to the top and sub-categories are
			// refreshed.
			if (listItems != null && listItems.size() > 0) {
				scrollListToTop();
				applySubCategories();
				updateSubCategoryView();
			}
			break;
		case requestTypeMore:
			// A more request that left no rows keeps isLoading true so paging stops.
			if (listItems == null || listItems.size() == 0) {
				isLoading = true;
			}
			break;
		default:
			break;
		}
	}
	
	public void scrollListToTop() {
		this.listView.setSelection(0);
		
		// When hosted by CornerAllKillActivity, the host's category layout is also hidden.
		if (getActivity() != null && getActivity() instanceof CornerAllKillActivity) {
			((CornerAllKillActivity)getActivity()).categoryLayout.setVisibility(View.GONE);
		}
	}

	public void loadMainDeals() {
		// shouldSkipRequest may veto the request before any state changes.
		if (shouldSkipRequest()) return;
		
		showProgress();

		// Set before sending so scrolling cannot start a paged request in parallel;
		// onRequestFinished resets it.
		isLoading = true;
		String query = UrlDefined.allKillMainDeal() + mParameters.buildQuery();
		CartApiRequest request = new CartApiRequest();
		request.mListener = new MainDealsCallback(this);
		// The response is parsed as AllKillListDataM and handed to MainDealsCallback.
		request.mType = AllKillListDataM.class;
		request.get(query);
	}

	private void loadSearchResults() {
		if (shouldSkipRequest()) return;
		
		// With the defaults (total -1, loaded 0) this check fails and a page is requested. Once
		// loadedPageCount reaches a positive totalPageCount, isLoading stays true and nothing is
		// sent.
		if (mAllKillListDataM != null && mParameters.totalPageCount > 0 && mParameters.loadedPageCount >= mParameters.totalPageCount) {
			isLoading = true;
			return;
		} else if (mAllKillListDataM == null) {
			onRequestFinished(requestTypeMore);
			return;
		}
		
		showProgress();
		
		isLoading = true;
		// Once lastPageNo is 0, this asks for page 1.
		mParameters.pageNo = mParameters.lastPageNo + 1;
		
		JSONObject paramObj = new JSONObject();
		try {
			paramObj.put("CategoryCode", mParameters.categoryCode);
			paramObj.put("SortType", mParameters.sortType);
			paramObj.put("PageNo", mParameters.pageNo);
			paramObj.put("PageSize", mParameters.pageSize);
			Logger.debug(CornerAllKillFragment.class.getSimpleName(), paramObj.toString());
		} catch (JSONException e) {
			Logger.error(CornerAllKillFragment.class.getSimpleName(), "JSONException " + e);
		}

		CartApiRequest request = new CartApiRequest();
		request.mListener = new SearchResultCallback(this);
		request.mType = AllKillSearchDataM.class;
		// The search response is parsed as AllKillSearchDataM and handed to SearchResultCallback.
		request.post(UrlDefined.allKillSearchResult(), paramObj.toString());
	}

	public void onItemDealClick(final View view, final AllKillItemDealM itemDealM) {
		CartManager cartManager = CartManager.getInstance(getActivity());
		// Both item handlers fetch item info through CartManager first; the callback receives the
		// fragment, the deal and the tapped view.
		cartManager.requestItemInfo(itemDealM.ItemNo, new ItemDealClickCallback(this, itemDealM, view));
	}

	public void onItemDealAction(final View view, final AllKillItemDealM itemDealM) {
		CartManager cartManager = CartManager.getInstance(getActivity());
		cartManager.requestItemInfo(itemDealM.ItemNo, new ItemDealActionCallback(this, itemDealM, view));
	}

	private void readArguments() {
		// A missing key makes getInt return 0, so the page then registers at position 0.
		if (getArguments() != null) {
			mParameters.categoryCode = getArguments().getString("ALLKILL_SELECTED_CATEGORY");
			categoryPosition = getArguments().getInt("ALLKILL_VIEW_PAGER_POSITION");
			if (getActivity() != null && getActivity() instanceof CornerAllKillActivity) {
				// Indicator and pager callbacks are registered with the host under
				// categoryPosition.
				if (((CornerAllKillActivity)getActivity()).getIndicator() != null) {
					((CornerAllKillActivity)getActivity()).getIndicator().putIndicatorListener(categoryPosition, indicatorListener);
				}
				((CornerAllKillActivity)getActivity()).putCallback(categoryPosition, pagerListener);
				mAllKillListDataM = (AllKillListDataM)getArguments().getSerializable("ALLKILL_PRELOAD_DATA");
			}
			
			// Preloaded data only sets the flag here; onViewCreated draws it.
			if (mAllKillListDataM != null) {
				hasPreloaded = true;
			}
		}
	}
	
	private boolean isCurrentPage() {
		// False for any host other than CornerAllKillActivity, and otherwise true only while the
		// pager shows this page's position.
		return (getActivity() instanceof CornerAllKillActivity && ((CornerAllKillActivity)getActivity()).getViewPager().getCurrentItem() == categoryPosition);
	}

	public void updateSubCategoryView() {
		// Visible if this page's data has middle categories or the indicator already holds
		// sub-categories for this position.
		if ((mAllKillListDataM != null && mAllKillListDataM.MiddleCategories != null && mAllKillListDataM.MiddleCategories.size() > 0)
				|| (getActivity() != null && getActivity() instanceof CornerAllKillActivity && ((CornerAllKillActivity)getActivity()).getIndicator() != null
				&& ((CornerAllKillActivity)getActivity()).getIndicator().getSubCategoryCount(categoryPosition) > 0)) {
			subCategoryView.setVisibility(View.VISIBLE);
		} else {
			subCategoryView.setVisibility(View.GONE);
		}
	}

	public void applySubCategories() {
		// Middle categories are always stored in the indicator for this position; the layout is
		// rebuilt only when this page is current and the pager is not at position 0.
		if (mAllKillListDataM != null && mAllKillListDataM.MiddleCategories != null && mAllKillListDataM.MiddleCategories.size() > 0) {
			if (getActivity() != null && getActivity() instanceof CornerAllKillActivity && ((CornerAllKillActivity)getActivity()).getIndicator() != null) {
				((CornerAllKillActivity)getActivity()).getIndicator().putSubCategories(categoryPosition, mAllKillListDataM.MiddleCategories);
				if (isCurrentPage() && ((CornerAllKillActivity)getActivity()).getViewPager().getCurrentItem() != 0) {
					((CornerAllKillActivity)getActivity()).getIndicator().putSubCategories(categoryPosition, mAllKillListDataM.MiddleCategories);
					((CornerAllKillActivity)getActivity()).getIndicator().setSubCategoryLayout(mAllKillListDataM.MiddleCategories);
				}
			}
		}
	}

	// Loads the next page once the last list row becomes visible.
	private void loadNextPageIfNeeded(int firstVisible, int visibleCount, int totalCount) {
		// With firstVisible 20, visibleCount 10 and totalCount 30 the last row is showing; a total
		// of 0 never triggers.
		if (firstVisible + visibleCount == totalCount && totalCount != 0) {
			if (false == isLoading) {
				loadSearchResults();
			}
		}
	}
	
	private void handleItemEvent(int viewId, Object data) {
		if (viewId == 2131558633) {
			if (getActivity() != null && getActivity() instanceof AuctionBaseActivity) {
			}
		} else if (viewId == 2131558678) {
			if (getActivity() != null && getActivity() instanceof AuctionBaseActivity && data != null && data instanceof AllKillItemDealM) {
				AllKillItemDealM itemData = (AllKillItemDealM)data;
				// The category group falls back to "0" when the host has no indicator or no
				// selected category.
				String category = (getActivity() != null && getActivity() instanceof CornerAllKillActivity && ((CornerAllKillActivity)getActivity()).getIndicator() != null
						&& ((CornerAllKillActivity)getActivity()).getIndicator().getSelectedCategory() != null) ? ((CornerAllKillActivity)getActivity()).getIndicator().getSelectedCategory().CategoryCode : "0";
				TrackingManager.getInstance().sendEvent(((AuctionBaseActivity)getActivity()).getPdsPagePath(), "click", "100000316", "utility", "{\"category_group_no\":\""+ category +"\",\"itemno\":\""+ itemData.ItemNo +"\"}");
			}
		} else if (viewId == 2131558679) {
			if (getActivity() != null && getActivity() instanceof AuctionBaseActivity && data != null && data instanceof AllKillItemDealM) {
				AllKillItemDealM itemData = (AllKillItemDealM)data;
				String category = (getActivity() != null && getActivity() instanceof CornerAllKillActivity && ((CornerAllKillActivity)getActivity()).getIndicator() != null
						&& ((CornerAllKillActivity)getActivity()).getIndicator().getSelectedCategory() != null) ? ((CornerAllKillActivity)getActivity()).getIndicator().getSelectedCategory().CategoryCode : "0";
				// An item without a middle category name reports an empty string.
				String itemCategory = (itemData != null && itemData.MiddleCategory != null && !TextUtils.isEmpty(itemData.MiddleCategory.CategoryName)) ? itemData.MiddleCategory.CategoryName : "";
				TrackingManager.getInstance().sendEvent(((AuctionBaseActivity)getActivity()).getPdsPagePath(), "click", "100000317", "utility", "{\"category_group_no\":\""+ category +"\",\"itemno\":\""+ itemData.ItemNo +"\",\"categoryText\":\""+ itemCategory +"\"}"); 
			}
		}
	}
	
	private void clearReferences() {
		if (listView != null) {
			// The list view lets go of the adapter before the adapter's rows are dropped.
			listView.setAdapter(null);
		}
		
		if (listAdapter != null) {
			listAdapter.setItems((ArrayList<ListItem>)null);
		}
		
		if (mAllKillListDataM != null) {
			mAllKillListDataM = null;
		}
		
		if (searchData != null) {
			searchData = null;
		}
		
		// After this listItems is null, which showEmptyState handles by recreating it.
		if (listItems != null) {
			listItems.clear();
			listItems = null;
		}
	}
}
