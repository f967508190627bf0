/*
 * Shows a paged list of search results for a keyword, category, seller, price range and sort
 * order, fetched from the server thirty items at a time. onCreate copies the launching intent's
 * conditions into the search view's shared request, wires listener classes to the widgets and
 * starts the first load. Those listener classes reach back into the activity through the static
 * bridge methods at the end. Each load runs in SearchLoadTask: the background step fetches one
 * page and records the totals, then the UI step replaces or appends items and updates the title,
 * counts, category rows and load-more footer. The favorite star is rebuilt from the same request,
 * and FavoriteRegisterTask registers the selected item as a product of interest.
 */
package com.ebay.kr.auction.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.GetSearchResultsResponseT;
import com.ebay.kr.auction.data.ItemListT;
import com.ebay.kr.auction.data.MyFavoriteListManager;
import com.ebay.kr.auction.data.MyFavoriteListT;
import com.ebay.kr.auction.data.SearchResultCategoryInfoT;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import com.ebay.kr.auction.common.FooterView;
import shared.HeaderView;
import util.LoginManager;
import shared.LoginRequiredDialog;
import util.MemberInfoProvider;
import common.MinPriceWatcher;
import common.SearchView;
import common.KeywordEditorActionListener;
import common.PriceEditorActionListener;
import shared.LoginClickListener;
import common.FilterClickListener;
import common.SortClickListener;
import common.SearchOptionClickListener;
import common.SortByClickListener;
import common.SearchResultCategoryClickListener;
import common.SortLayoutClickListener;
import common.PriceClickListener;
import common.CategoryLayoutClickListener;
import common.KeywordClickListener;
import common.SellerClickListener;
import common.ConditionLayoutClickListener;
import common.ConditionClickListener;
import common.FilterIconClickListener;
import common.SortButtonIconClickListener;
import common.SearchIconClickListener;
import common.FavoriteClickListener;
import common.ResultItemClickListener;
import common.ResultItemLongClickListener;
import common.LoadMoreClickListener;
import common.ScanResultDismissListener;
import common.ItemActionListener;
import common.CategoryChoiceListener;
import common.SortChoiceListener;
import common.PriceConfirmListener;
import common.PriceCancelListener;
import common.SearchOptionChoiceListener;
import common.SearchTypeChoiceListener;
import shared.LoginDialogDismissListener;
import common.CategoryRowClickListener;
import util.HeaderClickHandler;
import common.ResultAdapter;
import common.LoadMoreView;

/**
 * 검색결과 화면
 * 단순히 지정된 검색어, 카테고리 등으로 검색하여 결과물들을 나열
 */
@Deprecated
public class SearchResultActivity extends CommonMenuActivity
{
	private final 		String 			  tag = "SearchResultActivity";
	/** 검색건수 표시삼을 콤마{,}처리함 */
	private final DecimalFormat 				countFormat = new DecimalFormat("#,###,##0");
	
	/** 화면에서 한페이지에 보여지는 최대 아이템 리스트 */
	private final int PAGE_SIZE = 30;
	
	/** 아이템 조작 다이얼로그 표시 */
	private final int DIALOG_ITEM_ACTION = 1;
	/** 상세 카테고리 선택 다이얼로그 표시 */
	private final int DIALOG_CATEGORY 	 = 2;
	/** 정렬방법 선택 다이얼로그 표시 */
	private final int DIALOG_SORT		 = 3;
	/** 가격 범위 지정 다이얼로그 표시 */
	private final int DIALOG_PRICE		 = 4;
	/** 검색 옵션 지정 다이얼로그 표시 */
	public final int DIALOG_SEARCH_OPTION =5;
	
	/** 현재 열린 다이얼로그 객체 */
	private AlertDialog currentDialog 		= null;
	/**
	 * Kept apart from currentDialog, which every other dialog in onCreateDialog overwrites, so the
	 * category dialog stays reachable through its own accessor.
	 */
	private AlertDialog categoryDialog		= null;
	/**
	 * Created once in onCreate and reused by logout(), which attaches a fresh dismiss listener
	 * before each show.
	 */
	private LoginRequiredDialog loginDialog  = null;
	
	/** 진행 표시 다이얼로그 */
	private ProgressDialog 		progressDialog	= null;
	
	/** 총 검색건수 */
	private int totalCount;
	
	/** 현재 검색 페이지 **/
	private int pageIndex;
	
	/** 추가로 더 불러올 아이템 개수 **/
	private int remainingCount;
	
	/**
	 * Reset to zero whenever applyFilters starts a new search; otherwise it is only read and
	 * written through the static accessors.
	 */
	private int searchOffset = 0;
	
	private RelativeLayout noResultLayout;
	private RelativeLayout searchOptionLayout;
	private RelativeLayout searchBarLayout;
	
	private LinearLayout conditionButton;
	private LinearLayout categoryContainer;
	
	/**
	 * Rebuilt by buildCategoryRows whenever a successful load returns categories; each row's tag
	 * holds its index.
	 */
	private LinearLayout[] categoryRows;
	
	/** 검색결과 없음 안내 */
	private LinearLayout emptyLayout;
	
	private LinearLayout filterLayout;
	
	private SearchView 					searchView;
	
	private LinearLayout sortButton;
	private LinearLayout searchOptionButton;
	
	private FrameLayout searchViewContainer;
	/**
	 * 버튼 아이콘
	 */
	private ImageView 					filterIcon, sortButtonIcon, searchIcon;
	/** 정렬방법 아이콘 */
	private ImageView 					sortTypeIcon;
	/**
	 * 제목, 검색건수, 정렬 레이블
	 */
	private TextView 					 titleText, countText, sortText;
	private TextView 					 categoryNameText;
	
	/**
	 * 검색된 아이템 리스트
	 */
	private ResultAdapter 				 resultAdapter;
	private ListView 					 resultList;
	/**
	 * Replaced by the server's list on a fresh search and appended to on a load-more, so it holds
	 * every page loaded since the last fresh search; a failed load leaves it untouched.
	 */
	private ArrayList<ItemListT> 		 itemList = new ArrayList<ItemListT>();
	/**
	 * Written by the background step of SearchLoadTask from the response, and null until the first
	 * successful load.
	 */
	private ArrayList<SearchResultCategoryInfoT> categoryList = null;
	/**
	 * Labels of the form name plus count in parentheses, built from categoryList in the same
	 * order; they feed both the inline category rows and the category dialog.
	 */
	private String[]					 categoryNames = null;
	
	/** 현재 선택한 아이템 프로퍼티 */
	private ItemListT					 selectedItem;
	/** 아이템 작업 프로퍼티 */
	private final String[] itemActionLabels = {"구매하기", "관심상품에 추가"};
	/** 결과 리스트 하단 푸터 */
	protected FooterView loadingFooter;
	
	/**
	 * Footer row under the results that stays attached while pages remain; a click on it goes
	 * through LoadMoreClickListener.
	 */
	private LoadMoreView loadMoreView; 
	
	/** 즐겨찾기 여부 */
	private boolean						 isFavorite = false;

	private LinearLayout sortByLayout;
	private LinearLayout categoryButton;

	private LinearLayout sortLayout;
	private LinearLayout priceLayout;
	private LinearLayout categoryLayout;
	private LinearLayout keywordLayout;
	private LinearLayout sellerLayout;
	
	private LinearLayout conditionLayout;

	private ImageView viewModeIcon;
	private ImageView listIcon;
	private ImageView shopIcon;
	private ImageView thumbnailIcon;
	private ImageView sortIcon;
	private ImageView viewIcon;
	
	private HeaderView header;
	
	/** 검색 옵션 */
	private EditText keywordInput;
	private EditText minPriceInput;
	private EditText maxPriceInput;
	private final String[] searchTypeLabels = {"새로 검색", "결과내 검색", "검색어 제외"};
	/**
	 * Set well apart from the ids 1 to 5 so it never shares a case with them in onCreateDialog.
	 */
	private final static int DIALOG_SEARCH_LIST = 1010;
	/**
	 * Set from the "bFromAnotherApp" extra; when true, the back key only finishes this screen
	 * instead of first reopening the main screen.
	 */
	private boolean fromAnotherApp = false;
	/**
	 * Favorite list category for this screen, copied into every favorite entry built here; it
	 * falls back to MyFavoriteListManager.SRP when the intent carries none or an empty string.
	 */
	private String searchType = null;
	
	/**
	 * Most recent search task; updateCountBadges starts a further page only while it is not
	 * running, and does nothing while it is still null.
	 */
	private AsyncTask<String, String, String> searchTask = null;
	
	private HeaderView.HeaderClickCallback headerClickListener = new HeaderClickHandler(this);
	/**
	 * 화면초기화 및 환경설정.
	 */
	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		
		// 결과 컨텐츠 영역 사용
		LayoutInflater inflater = LayoutInflater.from(this);
		// The content has to be inflated into infoLayout before the findViewById calls below, or
		// those lookups would not find the result views.
		View contentLayout = inflater.inflate(R.layout.search_result_layout, null);
		infoLayout.addView(contentLayout);
		
		// buildCategoryRows creates its views from activeContext, so it is set before any load can
		// finish.
		activeContext = this;
		
		// 전달된 검색조건이 존재할 경우 로드
		Bundle bundle = getIntent().getExtras();
		if ( bundle != null ) {
			fromAnotherApp = bundle.getBoolean("bFromAnotherApp");
			searchType = bundle.getString(MyFavoriteListManager.MyFavoriteTitle);
		}
		
		// An absent or empty title extra both fall back to the default search-result category.
		if(searchType == null || searchType.equals("")) { // intent로 받은 searchType이 없으면
			searchType = MyFavoriteListManager.SRP;
		}
		
		header = (HeaderView) findViewById(R.id.headerview);
		header.setTitleText("검색결과");
		header.setHeaderButtonVisible(0, View.GONE,  View.GONE,  View.GONE);
		header.setOnHeaderClickListener(headerClickListener);

		// The search view owns searchRequest, the conditions that every load, favorite entry and
		// dialog read, so it is built before the intent extras are copied into it.
		searchView = new SearchView(this, true, 4);
		
		titleText		= (TextView) findViewById(R.id.title_text);
		countText 		= (TextView) findViewById(R.id.count_text);
		filterLayout	= (LinearLayout) findViewById(R.id.filter_layout);
		sortTypeIcon	= (ImageView) findViewById(R.id.sort_type_icon);
		sortText		= (TextView) findViewById(R.id.sort_text);
		sortButton		= (LinearLayout) findViewById(R.id.sort_button_layout);
		categoryNameText = (TextView) findViewById(R.id.category_name_text);
		searchOptionButton = (LinearLayout) findViewById(R.id.search_option_layout);
		
		searchBarLayout = (RelativeLayout) findViewById(R.id.search_bar_layout);
		
		viewModeIcon = (ImageView) findViewById(R.id.view_mode_icon);
		listIcon = (ImageView) findViewById(R.id.list_mode_icon);
		shopIcon = (ImageView) findViewById(R.id.shop_mode_icon);
		thumbnailIcon = (ImageView) findViewById(R.id.thumbnail_mode_icon);
		sortIcon = (ImageView) findViewById(R.id.sort_mode_icon);
		viewIcon = (ImageView) findViewById(R.id.view_icon);

		sortByLayout = (LinearLayout) findViewById(R.id.sort_by_layout);
		categoryButton = (LinearLayout) findViewById(R.id.category_button_layout);
		
		sortLayout = (LinearLayout) findViewById(R.id.sort_layout);
		priceLayout = (LinearLayout) findViewById(R.id.price_layout);
		categoryLayout = (LinearLayout) findViewById(R.id.category_layout);
		keywordLayout = (LinearLayout) findViewById(R.id.keyword_layout);
		sellerLayout = (LinearLayout) findViewById(R.id.seller_layout);
		conditionLayout = (LinearLayout) findViewById(R.id.condition_layout);
		
		noResultLayout = (RelativeLayout) findViewById(R.id.no_result_layout);
		categoryContainer = (LinearLayout) findViewById(R.id.category_container);
		
		searchOptionLayout = (RelativeLayout) findViewById(R.id.search_option_item_layout);
		keywordInput = (EditText) findViewById(R.id.keyword_input);
		minPriceInput = (EditText) findViewById(R.id.min_price_input);
		maxPriceInput = (EditText) findViewById(R.id.max_price_input);
		conditionButton = (LinearLayout) findViewById(R.id.condition_button_layout);
		
		filterIcon	= (ImageView) findViewById(R.id.filter_icon);
		sortButtonIcon	= (ImageView) findViewById(R.id.sort_button_icon);
		searchIcon	= (ImageView) findViewById(R.id.search_icon);
		
		emptyLayout		= (LinearLayout) findViewById(R.id.empty_layout);
		// Stays hidden until a load returns zero results.
		emptyLayout.setVisibility(View.GONE);
		
		// Starts with the search bar, option panel and empty notice hidden and the buttons in
		// their default backgrounds.
		showLoggedInState();
		
		MinPriceWatcher minPriceWatcher = new MinPriceWatcher(this);
		minPriceInput.addTextChangedListener(minPriceWatcher);
		
		// The other conditions are read only when a keyword extra exists; without it the request
		// keeps whatever defaults the search view gave it.
		if ( bundle != null && bundle.getString("KEYWORD") != null ) {
			searchView.searchRequest.keyword = 		bundle.getString("KEYWORD");	// 검색키워드
			searchView.searchRequest.cate = 		bundle.getString("CATEGORY");
			searchView.searchRequest.catename = 	bundle.getString("CATEGORY_NAME");
			searchView.searchRequest.isResultCategory = bundle.getString("IS_RESULT_CATEGORY");
			// A missing seller ID becomes an empty string, which searchResult treats as no seller
			// filter.
			if(bundle.getString("SELLER_ID") == null) searchView.searchRequest.sellerid = "";
			else searchView.searchRequest.sellerid =  bundle.getString("SELLER_ID");
			
			// Sort, price and condition extras may arrive as String or Integer; a string such as
			// "3" is parsed to 3, and a value of any other type or an absent key leaves the
			// request field as it was.
			Object sortObj = bundle.get("SORT");
			if(sortObj instanceof String) {
				searchView.searchRequest.sort = Integer.parseInt((String) sortObj);
			} else if(sortObj instanceof Integer) {
				searchView.searchRequest.sort = (Integer) sortObj;
			}
			
			Object minPriceObj = bundle.get("MIN_PRICE");
			if(minPriceObj instanceof String) {
				searchView.searchRequest.minprice = Integer.parseInt((String) minPriceObj);
			} else if(minPriceObj instanceof Integer) {
				searchView.searchRequest.minprice = (Integer) minPriceObj;
			}
			
			Object maxPriceObj = bundle.get("MAX_PRICE");
			if(maxPriceObj instanceof String) {
				searchView.searchRequest.maxprice = Integer.parseInt((String) maxPriceObj);
			} else if(maxPriceObj instanceof Integer) {
				searchView.searchRequest.maxprice = (Integer) maxPriceObj;
			}
			
			Object conditionObj = bundle.get("ITEM_STATUS");
			if(conditionObj instanceof String) {
				searchView.searchRequest.status = Integer.parseInt((String) conditionObj);
			} else if(conditionObj instanceof Integer) {
				searchView.searchRequest.status = (Integer) conditionObj;
			}
			
			// Bundle.getInt returns 0 when the key is absent, so the option defaults to the first
			// entry.
			searchView.searchRequest.searchOption = bundle.getInt("OPTION");
		}

		searchView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		searchViewContainer	= (FrameLayout) findViewById(R.id.search_view_container);
		searchViewContainer.addView(searchView);
		// The search view is placed in its container but hidden until one of the listeners shows
		// it.
		searchViewContainer.setVisibility(View.GONE);
		
		// Pressing the editor action on the keyword or maximum price box is handled by the
		// listener classes, which can call back into applyFilters through callApplyFilters.
		keywordInput.setOnEditorActionListener(new KeywordEditorActionListener(this));
		maxPriceInput.setOnEditorActionListener(new PriceEditorActionListener(this));
		
		// loginButton and arrowImage come from CommonMenuActivity; arrowImage serves as the
		// favorite star on this screen.
		loginButton.setOnClickListener(new LoginClickListener(this));
		
		sortButton.setOnClickListener(new SortClickListener(this));
		filterLayout.setOnClickListener(new FilterClickListener(this));
		searchOptionButton.setOnClickListener(new SearchOptionClickListener(this));
		
		sortByLayout.setOnClickListener(new SortByClickListener(this));
		categoryButton.setOnClickListener(new SearchResultCategoryClickListener(this));
		
		sortLayout.setOnClickListener(new SortLayoutClickListener(this));
		priceLayout.setOnClickListener(new PriceClickListener(this));
		categoryLayout.setOnClickListener(new CategoryLayoutClickListener(this));
		keywordLayout.setOnClickListener(new KeywordClickListener(this));
		sellerLayout.setOnClickListener(new SellerClickListener(this));

		conditionLayout.setOnClickListener(new ConditionLayoutClickListener(this));
		conditionButton.setOnClickListener(new ConditionClickListener(this));
		
		filterIcon.setOnClickListener(new FilterIconClickListener(this));
		sortButtonIcon.setOnClickListener(new SortButtonIconClickListener(this));
		searchIcon.setOnClickListener(new SearchIconClickListener(this));
		
		arrowImage.setOnClickListener(new FavoriteClickListener(this));
		
		resultAdapter = new ResultAdapter(this, itemList);
		resultList = (ListView) findViewById(R.id.result_list);
		
		// The loading footer is added before setAdapter, which older ListView versions require for
		// footers; it stays GONE until the first result arrives.
		loadingFooter = new FooterView(getApplicationContext());
		loadingFooter.setVisibility(View.GONE);
		
		resultList.addFooterView(loadingFooter, null, false);
		
		// The load-more view is only attached as a footer by searchResult, after a fresh search
		// succeeds.
		loadMoreView = new LoadMoreView(this);
		
		resultList.setAdapter(resultAdapter);
		resultList.setOnItemClickListener(new ResultItemClickListener(this));
		resultList.setOnItemLongClickListener(new ResultItemLongClickListener(this));
		
		loadMoreView.setOnClickListener(new LoadMoreClickListener(this));
		
		// A category search switches the inherited info text to the search-result title.
		if(searchView.searchRequest.cate != null && !searchView.searchRequest.cate.equals("")) infoText.setText("검색결과");
		
		// 로그인 요구 다이얼로그
		loginDialog = new LoginRequiredDialog(this);
		
		// Runs last so every view, listener and the login dialog exist before the first result or
		// favorite update touches them.
		loadResults();		
	}
	
	/**
	 * Reads the inline filter panel into the search request and starts a fresh search from page
	 * zero. Blank or non-numeric prices become -1 and any number below -1 is raised to -1, so "-5"
	 * gives -1 while "5000" stays 5000. Text in the keyword box is appended to the current keyword
	 * after a space, so "shoes" plus "red" searches "shoes red"; an empty box leaves the keyword
	 * unchanged.
	 */
	private void applyFilters() {
		int minPrice = -1;
		if(null != minPriceInput.getText() && false == "".equals(minPriceInput.getText().toString())) {
			try {
				minPrice = Integer.parseInt(minPriceInput.getText().toString());
				if(-1 > minPrice) minPrice = -1;
			} catch(Exception e) {
				// 숫자가 아니면 -1 유지
			}
		}
		
		int maxPrice = -1;
		if(null != maxPriceInput.getText() && false == "".equals(maxPriceInput.getText().toString())) {
			try {
				maxPrice = Integer.parseInt(maxPriceInput.getText().toString());
				if(-1 > maxPrice) maxPrice = -1;
			} catch(Exception e) {
				// 숫자가 아니면 -1 유지
			}
		}
		
		// Both limits are written even when -1, so an emptied box removes a limit set earlier.
		searchView.searchRequest.minprice = minPrice;
		searchView.searchRequest.maxprice = maxPrice;
		
		String keyword = keywordInput.getText().toString();
		if(false == keyword.equals("")) {
			String prevKeyword = searchView.searchRequest.keyword;
			searchView.searchRequest.keyword = prevKeyword + " " + keyword;
		}
		
		// Hides the option panel and empty notice before the new results come in.
		showLoggedInState();
		
		searchOffset = 0;
		loadResults();
	}
	
	/**
	 * Maps sort codes 0 to 7 to their display labels; any other code yields an empty string.
	 */
	private String getSortLabel(int sortNum) {
		String sortString = "";
		switch(sortNum) {
		case 0:
			sortString = "옥션랭킹순";
			break;
		case 1:
			sortString = "판매인기순";
			break;
		case 2:
			sortString = "낮은가격순";
			break;
		case 3:
			sortString = "높은가격순";
			break;
		case 4:
			sortString = "구매자많은순";
			break;
		case 5:
			sortString = "상품평많은순";
			break;
		case 6:
			sortString = "신규 등록순";
			break;
		case 7:
			sortString = "할인율 높은순";
			break;
		}
		return sortString;
	}
	
	/**
	 * Maps sort codes 0 to 7 to a white sort icon, with codes 5, 6 and 7 sharing one drawable; any
	 * other code returns 0.
	 */
	private int getSortIconRes(int sortNum) {
		int sortIconRes = 0;
		switch(sortNum) {
		case 0:
			sortIconRes = R.drawable.shape_sort_ilucky_mode_white;
			break;
		case 1:
			sortIconRes = R.drawable.shape_sort_popular_mode_white;
			break;
		case 2:
			sortIconRes = R.drawable.shape_sort_low_mode_white;
			break;
		case 3:
			sortIconRes = R.drawable.shape_sort_high_mode_white;
			break;
		case 4:
			sortIconRes = R.drawable.shape_sort_customer_mode_white;
			break;
		case 5:
			sortIconRes = R.drawable.shape_sort_review_mode_white;
			break;
		case 6:
			sortIconRes = R.drawable.shape_sort_review_mode_white;
			break;
		case 7:
			sortIconRes = R.drawable.shape_sort_review_mode_white;
			break;
		}
		return sortIconRes;
	}
	
	/**
	 * Returns the panels to their idle layout: search bar, no-result view, option panel and empty
	 * notice hidden, filter and sort buttons blue, option button gray.
	 */
	private void showLoggedInState() {
		searchBarLayout.setVisibility(View.GONE);
		
		noResultLayout.setVisibility(View.GONE);
		searchOptionLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		
		filterLayout.setBackgroundResource(R.drawable.shape_blue_button_small);
		sortButton.setBackgroundResource(R.drawable.shape_blue_button_small);
			
		searchOptionButton.setBackgroundResource(R.drawable.shape_gray_button_small);
	}
	
	private void closeSlidingMenu() {
		// Puts all six view and sort mode icons back to their white images; reached from other
		// classes through refreshCategoryIcons.
		viewModeIcon.setImageResource(R.drawable.shape_view_mode_white);
		listIcon.setImageResource(R.drawable.shape_list_mode_white);
		shopIcon.setImageResource(R.drawable.shape_shop_mode_white);
		thumbnailIcon.setImageResource(R.drawable.shape_thumbnail_mode_white);
		sortIcon.setImageResource(R.drawable.shape_sort_mode_white);
		viewIcon.setImageResource(R.drawable.shape_view_icon_white);
	}
	
	private void updateBottomIcons() {
		// Puts the filter, sort and search icons back to their white images; reached through
		// callUpdateBottomIcons.
		filterIcon.setImageResource(R.drawable.shape_filter_white);
		sortButtonIcon.setImageResource(R.drawable.shape_sort_white);
		searchIcon.setImageResource(R.drawable.shape_search_white);
	}
	
	/**
	 * 현재 검색조건이 즐겨찾기에 등록되어 있는지 확인하여 아이콘 상태를 갱신
	 */
	private void updateFavoriteState()
	{
		// The entry copies every search condition, turning numbers into strings so -1 becomes
		// "-1", and is built exactly like the one in toggleFavorite so this existence check
		// matches what toggling stores or removes.
		MyFavoriteListT favoriteEntry = new MyFavoriteListT();
		if(searchType != null) favoriteEntry.type = searchType;
		// 검색키워드
		favoriteEntry.searchKeyword 	= searchView.searchRequest.keyword;
		// 카테고리 ID			
		favoriteEntry.categoryID 		= searchView.searchRequest.cate;
		// 카테고리 명					
		favoriteEntry.categoryName 		= searchView.searchRequest.catename;
		// 최소 가격
		favoriteEntry.minPrice 			= ""+searchView.searchRequest.minprice;
		// 최대 가격
		favoriteEntry.maxPrice 		= ""+searchView.searchRequest.maxprice;
		// 아이템 상태 지정	
		favoriteEntry.itemCondition 		= ""+searchView.searchRequest.status;
		// 정렬기준
		favoriteEntry.itemOrder 		= ""+searchView.searchRequest.sort;
		// 판매자 ID
		favoriteEntry.reservedField_1 	= searchView.searchRequest.sellerid;
		// 제외 검색어
		favoriteEntry.reservedField_2	= searchView.searchRequest.excludeKeyword;
		
		// 이미 즐겨찾기에 등록되어 있는지 검수
		boolean bExist = MyFavoriteListManager.getInstance(this).isAlreadyExist(favoriteEntry);
		// isFavorite set here is what toggleFavorite later uses to decide between removing and
		// adding.
		if ( bExist ) {
			arrowImage.setImageResource(R.drawable.shape_full_star_white);
			isFavorite = true;
			header.setFavoriteCheck(true);
		} else {
			arrowImage.setImageResource(R.drawable.shape_half_star_white);
			isFavorite = false;	
			header.setFavoriteCheck(false);
		}
	}
	
	/**
	 * 화면이 재활용될경우 넘어온 검색조건을 적용한다.
	 */
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// The search view takes the new intent, then the results are reloaded from the first page.
		searchView.handleIntent(intent);
		loadResults();
	}
	
	/**
	 * 첫 페이지부터 검색을 다시 실행하고 즐겨찾기 상태를 갱신한다.
	 */
	 private void loadResults()
	 {
		 // Resetting pageIndex makes the task fetch the first page, and the "" argument marks it
		 // as a fresh search so searchResult replaces the list instead of appending.
		 pageIndex = 0;
		 totalCount = 0;
		 
		 // When offline no task starts and no progress dialog appears, but the favorite star is
		 // still refreshed below.
		 if ( MemberInfoProvider.isNetworkAvailable() ) {
			 // From Honeycomb on plain execute runs tasks one at a time on a shared thread, so the
			 // thread pool lets this load run beside other tasks.
			 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				 searchTask = new SearchLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
			 } else {
				 searchTask = new SearchLoadTask().execute(new String[]{""});
			 }
		 }
		 // Runs right away on the current request, without waiting for the load to finish.
		 updateFavoriteState();
	 }
	 
	 public void onRemainingCountChanged(int remainingCount) {
		 
	 }
	 
	@Override
	protected void onStart()
	{
		super.onStart();
	}
	
	/**
	 * 화면 복귀 시 검색창을 갱신한다.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		// The search view is refreshed each time the screen returns to the foreground.
		searchView.refresh();
	}
	
	/**
	 * visibility 불능화시
	 */
	@Override
	protected void onStop()
	{
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		// A progress dialog still showing when the activity is destroyed is dismissed first; any
		// exception from dismissing is printed and ignored.
		if ( progressDialog != null ) {
			if ( progressDialog.isShowing() ) {
				try {
					progressDialog.dismiss();
				} catch ( Exception e ) {
					e.printStackTrace();
				}
			}
		}
		
		// Drops each item's bitmap reference so the images can be collected along with the
		// activity.
		for ( ItemListT tmp : itemList ) {
			if ( tmp.bmImage != null ) {
				tmp.bmImage = null;
			}
		}
		
		System.gc();
		
		super.onDestroy();
	}
	
	/**
	 * 남은 아이템이 있으면 다음 페이지를 서버에서 불러온다.
	 */
	public void updateCountBadges()
	{
		// Loads the next page only when remainingCount, set by the last successful result with
		// matches, is positive. pageIndex is advanced before the task starts so searchProc asks
		// for the next page, and searchResult steps it back if the request fails. A running task
		// means nothing happens, so repeated taps during a load do not skip pages; the "more"
		// argument makes the result be appended.
		if ( 0 < remainingCount ) {
			if ( MemberInfoProvider.isNetworkAvailable() == false ) {
				return;
			}
			
			if ( searchTask != null ) {
				if ( searchTask.getStatus() != AsyncTask.Status.RUNNING ) {
					pageIndex++;
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						searchTask = new SearchLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"more"});
					} else {
						searchTask = new SearchLoadTask().execute(new String[]{"more"});
					}
				}
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{

		// Only the first recognition result is used as the new keyword.
		if ( requestCode == REQUEST_VOICE_SEARCH && resultCode == Activity.RESULT_OK ) {
			ArrayList<String> voiceResults = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			if ( null != voiceResults && 0 < voiceResults.size() ) {
				searchView.setKeywordFromSpeech(voiceResults.get(0));
			}
		} else if ( requestCode == REQUEST_BARCODE_SCAN && resultCode == Activity.RESULT_OK ) {
			// The scan result's action string and "barcode_type" extra are shown in a dialog that
			// can only be closed through its button.
			String contents = intent.getAction();
			String format = intent.getStringExtra("barcode_type");
			AlertDialog.Builder dlg = new AlertDialog.Builder(this);
			dlg.setTitle("Scan Result").setMessage(format + ": " + contents).setNegativeButton("OK", new ScanResultDismissListener(this)).setCancelable(false).show();
		} else if ( requestCode == 0 && resultCode == Activity.RESULT_OK ) {
			// A successful return from request code 0 reloads the results from the first page.
			loadResults();
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
	/**
	 * 뒤로가기 키 처리
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// With the sliding menu closed, back leaves this screen; with it open, back only closes
		// the menu.
		if ( KeyEvent.KEYCODE_BACK == keyCode ) {
			if ( false == getSlidingMenu().isMenuShowing() ) {
				if ( !fromAnotherApp ){
					// 이전 화면으로 복귀
					Intent intent = new Intent( this, sydaRenAuctionActivity.class );
					
					// CLEAR_TOP brings back an existing main screen and closes the activities
					// above it instead of stacking a new copy.
					intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					startActivity( intent );
				}

				// Finishes in both cases, and returning false skips the inherited key handling.
				finish();

				return false;
			} else {
				// After closing the menu the event still goes on to the inherited handler.
				getSlidingMenu().showContent();
			}
		}
		return super.onKeyUp (keyCode, event );
	}
	
	/**
	 * 아이템 정보를 연다.
	 */
	private void openItemDetail(ItemListT item)
	{

		// The item screen gets the item number, a fixed position of 0 and "bFromAnotherApp" set to
		// true.
		final Intent intent = new Intent(this, VipActivity.class);

		intent.putExtra("ITEMNO", item.itemno);
		intent.putExtra("bFromAnotherApp", true);
		intent.putExtra("ITEMPOS", 0);

		startActivity(intent);
	}
	
	@Override
	protected Dialog onCreateDialog(int id)
	{
		// Managed dialogs call this once per id and reuse what it returns, so each dialog captures
		// the state current at its first showing.
		AlertDialog dlgCreate = null;
		View dialogView = null;
		AlertDialog.Builder dlgBuilder = null;
		// These locals shadow the activity's inline price fields; they refer to the boxes inside
		// the price dialog and are handed to its OK listener.
		EditText minPriceInput = null;
		EditText maxPriceInput = null;
		switch ( id ) {
			case DIALOG_ITEM_ACTION:
				dlgBuilder = new AlertDialog.Builder(this);
				// selectedItem must already be set, through setSelectedItem, because its name
				// becomes the title.
				dlgBuilder.setTitle(selectedItem.itemname).setItems(itemActionLabels, new ItemActionListener(this)).setCancelable(false);
				
				currentDialog = dlgBuilder.create();
				dlgCreate = currentDialog;
				break;
			case DIALOG_CATEGORY:
				dlgBuilder = new AlertDialog.Builder(this);
				// categoryNames must already be built by a successful load, since it supplies the
				// list items.
				dlgBuilder.setTitle("검색결과 카테고리").setItems(categoryNames, new CategoryChoiceListener(this)).setCancelable(false);
				
				categoryDialog = dlgBuilder.create();
				dlgCreate = categoryDialog;
				break;
			case DIALOG_SORT:
				dlgBuilder = new AlertDialog.Builder(this);
				// The current sort code is preselected, so it must fall within the entry array's
				// range.
				dlgBuilder.setTitle("정렬순서").setSingleChoiceItems(R.array.searchbox_sort_option_entries, searchView.searchRequest.sort, new SortChoiceListener(this)).setCancelable(false);
				
				currentDialog = dlgBuilder.create();
				dlgCreate = currentDialog;
				break;
			case DIALOG_PRICE:
				LayoutInflater dialogInflater = LayoutInflater.from(this);
				dialogView = dialogInflater.inflate( R.layout.price_range_selection_layout, null );
		
				minPriceInput = (EditText) dialogView.findViewById( R.id.min_price_entry );
				maxPriceInput = (EditText) dialogView.findViewById( R.id.max_price_entry );
				
				// Only positive limits are prefilled; 0 and -1 leave the box empty.
				if ( 0 < searchView.searchRequest.minprice ) {
					minPriceInput.setText( Integer.toString( searchView.searchRequest.minprice ) );
				}
				if ( 0 < searchView.searchRequest.maxprice ) {
					maxPriceInput.setText( Integer.toString( searchView.searchRequest.maxprice ) );
				}
	
				dlgBuilder = new AlertDialog.Builder(this);
				dlgBuilder.setTitle( "가격범위" )
							.setView( dialogView )
							.setPositiveButton(R.string.button_ok, new PriceConfirmListener(this, minPriceInput, maxPriceInput))
							.setNegativeButton(R.string.button_cancel, new PriceCancelListener(this))
							.setCancelable(false);
	
				currentDialog = dlgBuilder.create();
				dlgCreate = currentDialog;
				break;
			case DIALOG_SEARCH_OPTION:
				dlgBuilder = new AlertDialog.Builder(this);
				// The current search option is preselected.
				dlgBuilder.setTitle("검색 옵션").setSingleChoiceItems(R.array.searchbox_options_entries, searchView.searchRequest.searchOption, new SearchOptionChoiceListener(this)).setCancelable(false);
				
				currentDialog = dlgBuilder.create();
				dlgCreate = currentDialog;
				break;
			case DIALOG_SEARCH_LIST:
				dlgBuilder = new AlertDialog.Builder(this);
				// The first of the three search types is always preselected.
				dlgBuilder.setTitle("검색 옵션").setSingleChoiceItems(searchTypeLabels, 0, new SearchTypeChoiceListener(this)).setCancelable(false);
				
				currentDialog = dlgBuilder.create();
				dlgCreate = currentDialog;
				break;
		}
		
		return dlgCreate;
	}

	/**
	 * 로그인 상태면 선택한 아이템을 관심상품에 등록하고,
	 * 아니면 로그인 요구 다이얼로그를 띄운다.
	 */
	public void logout() {
		// Registers the selected item as a product of interest when logged in; while offline
		// nothing starts and no message appears. When logged out, the shared login dialog gets a
		// fresh dismiss listener and is shown.
		final boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();
		if ( true == isLoggedIn ) {
			if ( MemberInfoProvider.isNetworkAvailable() ) {
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new FavoriteRegisterTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
				} else {
					new FavoriteRegisterTask().execute(new String[]{""});
				}
			}
		} else {
			loginDialog.setOnDismissListener(new LoginDialogDismissListener(this));
			loginDialog.show();
		}
	}

	private void buildCategoryRows() {
		// Clears the container and creates one clickable row per entry of categoryNames, so it
		// runs only after that array is rebuilt. Padding values are in pixels. Each row's tag
		// holds its index i, which is also the category's position in categoryList, so a click can
		// find the chosen category.
		categoryContainer.removeAllViews();
		
		categoryRows = null;
		categoryRows = new LinearLayout[categoryNames.length];
		for(int i = 0; i < categoryNames.length; i++) {
			categoryRows[i] = new LinearLayout(activeContext);
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			categoryRows[i].setLayoutParams(params);
			categoryRows[i].setPadding(30, 10, 30, 10);
			categoryRows[i].setGravity(Gravity.CENTER_VERTICAL);
			categoryRows[i].setBackgroundResource(R.drawable.shape_transparent_button);
			
			TextView categoryText = new TextView(activeContext);
			categoryText.setPadding(10, 0, 10, 0);
			categoryText.setGravity(Gravity.CENTER_VERTICAL);
			categoryText.setLines(1);
			categoryText.setTextSize(16);
			categoryText.setTextColor(Color.GRAY);
			categoryText.setText(categoryNames[i]);
			
			categoryRows[i].addView(categoryText);
			
			categoryRows[i].setTag(i);
			categoryRows[i].setOnClickListener(new CategoryRowClickListener(this));
			
			categoryContainer.addView(categoryRows[i]);
		}
	}
	
	private void toggleFavorite()
	{
		// Decides between removing and adding from isFavorite rather than rechecking storage, so
		// it relies on updateFavoriteState having run for the current request. The entry is built
		// field for field like the one checked there, and the star and header check are switched
		// to match.
		MyFavoriteListT favoriteEntry = new MyFavoriteListT();
		if(searchType != null) favoriteEntry.type = searchType;
		// 검색키워드
		favoriteEntry.searchKeyword 	= searchView.searchRequest.keyword;
		// 카테고리 ID			
		favoriteEntry.categoryID 		= searchView.searchRequest.cate;
		// 카테고리 명					
		favoriteEntry.categoryName 		= searchView.searchRequest.catename;
		// 최소 가격
		favoriteEntry.minPrice 			= ""+searchView.searchRequest.minprice;
		// 최대 가격
		favoriteEntry.maxPrice 		= ""+searchView.searchRequest.maxprice;
		// 아이템 상태 지정	
		favoriteEntry.itemCondition 		= ""+searchView.searchRequest.status;
		// 정렬기준
		favoriteEntry.itemOrder 		= ""+searchView.searchRequest.sort;
		// 판매자 ID
		favoriteEntry.reservedField_1 	= searchView.searchRequest.sellerid;
		// 제외 검색어
		favoriteEntry.reservedField_2	= searchView.searchRequest.excludeKeyword;
		
		// 이미 즐겨찾기에 등록되어 있으면 삭제, 아니면 추가
		if ( isFavorite ) {
			MyFavoriteListManager.getInstance(this).removeFromMyFavoriteList(favoriteEntry);
	
			Toast.makeText(this, "즐겨찾기에서 삭제되었습니다.", Toast.LENGTH_SHORT).show();
			
			arrowImage.setImageResource(R.drawable.shape_half_star_white);
			isFavorite = false;
			header.setFavoriteCheck(false);
		} else {
			MyFavoriteListManager.getInstance(this).addToMyFavoriteList(favoriteEntry);
			
			Toast.makeText(this, "즐겨찾기에 추가되었습니다.", Toast.LENGTH_SHORT).show();
			
			arrowImage.setImageResource(R.drawable.shape_full_star_white);
			isFavorite = true;
			header.setFavoriteCheck(true);
		}
	}
	
	/**
	 * 비동기 검색 작업
	 */
	private class SearchLoadTask extends AsyncTask
	{
		/**
		 * Kept as a field so the UI step can read the fetched items after the background step
		 * returns.
		 */
		GetSearchResultsResponseT searchResponse = null;
		/**
		 * Chooses in searchResult between appending the page and replacing the list.
		 */
		boolean isLoadMore = false;
		
		@Override
		protected Object doInBackground(Object... arg) {
			// execute receives a String[], which becomes the varargs array itself, so the cast
			// succeeds and arg[0] is "" or "more".
			return searchProc((String[]) arg);
		}
		
		@Override
		protected void onPostExecute(Object result)
		{
			searchResult((String) result);
		}
		
		protected String searchProc(String... arg)
		{
			// Runs on the background thread and reads pageIndex and the shared request; with
			// pageIndex 2 it asks for the third page of thirty items.
			searchResponse = MemberInfoProvider.getInstance(getApplicationContext()).searchItems(searchView.searchRequest, pageIndex, PAGE_SIZE);
			// A null response still records whether this was a "more" load, so the page index can
			// be stepped back.
			if ( null == searchResponse ) {
				isLoadMore = arg[0].equals("more");
				return "Network Error";
			}
			
			if(arg[0].equals("more")) {
				isLoadMore = true;
			} else {
				isLoadMore = false;
			}
			
			// These fields are written off the UI thread and read by searchResult once the task
			// finishes.
			totalCount = searchResponse.totalNumberOfEntries;
			categoryList = searchResponse.categoryList;
			// Returns the original "" or "more", which searchResult treats as success.
			return arg[0];
		}
		
		@Override
		protected void onCancelled()
		{
			super.onCancelled();
		}
		
		protected void searchResult(String result)
		{
			super.onPostExecute(result);

			// The progress field is shared with FavoriteRegisterTask, so this dismisses whichever
			// dialog was shown last.
			if ( progressDialog != null ) {
				try {
					progressDialog.dismiss();
				} catch ( Exception e ) {
					e.printStackTrace();
				}
			}
			
			// The loading footer becomes visible after the first finished load and stays so.
			loadingFooter.setVisibility(View.VISIBLE);
			
			// On failure the list stays as it was, and a failed "more" load steps pageIndex back
			// so the next tap retries the same page.
			if ( null == result || result.equals("Network Error") ) {
				if ( isLoadMore ) pageIndex--;
				Toast.makeText(SearchResultActivity.this, "(6-36) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// A page from a "more" load is appended to the list the current adapter already holds.
			if(isLoadMore) {
				itemList.addAll(searchResponse.itemList);
			} else {
				itemList = searchResponse.itemList;
			}
			// A fresh search replaces the list, so a new adapter is built on it; the load-more
			// footer is removed before being added again so it appears only once.
			if(!isLoadMore) {
				resultAdapter.notifyDataSetInvalidated();
				resultAdapter = new ResultAdapter(SearchResultActivity.this, itemList);
				resultList.removeFooterView(loadMoreView);
				resultList.addFooterView(loadMoreView);
				resultList.setAdapter(resultAdapter);
				
			}
			// The count is formatted with thousands separators, so 1234567 shows as "1,234,567건";
			// this also runs when the count is zero.
			countText.setText(String.format("%s건", countFormat.format(totalCount)));
			
			if(searchView.searchRequest.keyword != null && !searchView.searchRequest.keyword.equals("")) {
				titleText.setText(searchView.searchRequest.keyword);
			}
			
			if ( totalCount > 0 ) {
				if(searchView.searchRequest.keyword != null && !searchView.searchRequest.keyword.equals("")) {
					titleText.setText(searchView.searchRequest.keyword);
				}

				// 카테고리 ID 검색일 경우
				if ( searchView.searchRequest.cate != null && !searchView.searchRequest.cate.equals("") ) {
					// Within a category search a non-empty keyword wins, and only an empty keyword
					// lets the category name show, so keyword "" with name "Books" titles the
					// screen "Books". A non-empty seller ID below overrides either.
					String categoryName = searchView.searchRequest.catename;
					if(!"".equals(searchView.searchRequest.keyword)) {
						titleText.setText(searchView.searchRequest.keyword);
					} else if(null == categoryName){
						titleText.setText(searchView.searchRequest.keyword);
					} else {
						titleText.setText(categoryName);
					}
				}

				
				if(searchView.searchRequest.sellerid != null && !searchView.searchRequest.sellerid.equals("")) {
					titleText.setText(searchView.searchRequest.sellerid);
				}
				
				sortText.setText(getSortLabel(searchView.searchRequest.sort));
				
				sortTypeIcon.setImageResource(getSortIconRes(searchView.searchRequest.sort));
				categoryNameText.setText(searchView.searchRequest.catename);
				
				
				// Category rows are rebuilt only when the response carries categories; otherwise
				// the previous rows and names stay.
				if(categoryList.size() > 0) {
					categoryNames = new String[categoryList.size()];
					for(int i = 0; i < categoryList.size(); i++) {
						categoryNames[i] = categoryList.get(i).CategoryName + " (" + categoryList.get(i).NumOfItems + ")";
					}
					buildCategoryRows();
				}
				// 맨아래 페이지 로드 버튼 표시 여부
				remainingCount = totalCount - (pageIndex + 1) * PAGE_SIZE;
				// remainingCount counts results beyond the pages loaded: with 95 results, page 0
				// leaves 95 - 30 = 65 and keeps the footer; after page 3 it is 95 - 120 = -25, so
				// the footer is removed and updateCountBadges stops loading.
				if ( remainingCount > 0 ) {
					onRemainingCountChanged(remainingCount);
					loadMoreView.setVisibility(View.VISIBLE);
				} else {
					resultList.removeFooterView(loadMoreView);
					loadMoreView.setVisibility(View.GONE);
				}
			} else {
				// Zero results hide the load-more footer and show the empty notice.
				loadMoreView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}

			searchView.onSearchCompleted();
			// Runs on every successful load, including a load-more where the adapter is unchanged,
			// so the list redraws the appended rows.
			resultAdapter.notifyDataSetChanged();
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Every fresh or further load shows an indefinite loading dialog, which searchResult
			// dismisses.
			progressDialog = ProgressDialog.show(SearchResultActivity.this, "", "로딩중...", true);
		}
	}
	
	/**
	 * 관심상품 등록 비동기 작업
	 */
	public class FavoriteRegisterTask extends AsyncTask
	{
		/**
		 * 관심상품 등록 요청 시작
		 */
		@Override
		protected Object doInBackground(Object... arg)
		{
			// The String[] from execute arrives as the varargs array, so this cast holds.
			return registerInterest((String[]) arg);
		}
		
		@Override
		protected void onPostExecute(Object result)
		{
			showRegisterResult((String) result);
		}
		
		/**
		 * 선택한 아이템을 관심상품에 등록
		 */
		protected String registerInterest(String... arg)
		{
			// Login is checked again on the background thread; when logged out, the returned
			// message itself is shown as the toast.
			final boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();
			
			if ( false == isLoggedIn ) {
				return "로그인을 먼저 하셔야 합니다.";
			}
			// Uses the item number of the item chosen from the list, so selectedItem must be set
			// before the task starts.
			String result = MemberInfoProvider.getInstance(getApplicationContext()).requestItemDetail(0, selectedItem.itemno);
			
			// A null reply becomes the "Network Error" marker, so this method never returns null.
			if ( null == result ) {
				return "Network Error";
			}
			
			return result;
		}
		
		/**
		 * 관심상품 추가에 등록 결과 표시
		 */
		protected void showRegisterResult(String result)
		{
			// Dismisses the shared progress dialog shown in onPreExecute.
			super.onPostExecute(result);
			if ( progressDialog != null ) {
				try {
					progressDialog.dismiss();
				} catch ( Exception e ) {
					e.printStackTrace();
				}
			}
			// The marker gets a fixed connection message; any other result, the server's text or
			// the login notice, is shown as it is.
			if ( result.equals("Network Error") ) {
				Toast.makeText(SearchResultActivity.this, "(6-37) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
				return;
			}
			Toast.makeText(SearchResultActivity.this, result, Toast.LENGTH_SHORT).show();
		}
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// Shows an indefinite dialog while the registration request runs.
			progressDialog = ProgressDialog.show(SearchResultActivity.this, "", "관심상품 등록중..", true);
		}
	}

	/**
	 * These static bridges let the listener classes in other packages reach private fields and
	 * methods of a given activity instance.
	 */
	public static void callUpdateBottomIcons(SearchResultActivity object) {
		object.updateBottomIcons();
	}

	public static int getSearchOffset(SearchResultActivity object) {
		return object.searchOffset;
	}

	public static RelativeLayout getSearchBarLayout(SearchResultActivity object) {
		return object.searchBarLayout;
	}

	public static LinearLayout getFilterLayout(SearchResultActivity object) {
		return object.filterLayout;
	}

	public static LinearLayout getSortButton(SearchResultActivity object) {
		return object.sortButton;
	}

	public static RelativeLayout getSearchOptionLayout(SearchResultActivity object) {
		return object.searchOptionLayout;
	}

	public static LinearLayout getSearchOptionButton(SearchResultActivity object) {
		return object.searchOptionButton;
	}

	public static void refreshCategoryIcons(SearchResultActivity object) {
		object.closeSlidingMenu();
	}

	/**
	 * Returns the value just assigned.
	 */
	public static int setSearchOffset(SearchResultActivity object, int i) {
		return object.searchOffset = i;
	}

	public static EditText getMinPriceInput(SearchResultActivity object) {
		return object.minPriceInput;
	}

	public static ItemListT setSelectedItem(SearchResultActivity object,
			ItemListT selectedItem) {
		// Must be called before the item action dialog or FavoriteRegisterTask uses the selected
		// item.
		return object.selectedItem = selectedItem;
	}

	public static boolean setFavorite(SearchResultActivity object, boolean b) {
		return object.isFavorite = b;
	}

	public static void callApplyFilters(SearchResultActivity object) {
		object.applyFilters();
	}

	public static void callOpenItemDetail(SearchResultActivity object,
			ItemListT itemListT) {
		object.openItemDetail(itemListT);
	}

	public static ImageView getViewModeIcon(SearchResultActivity object) {
		return object.viewModeIcon;
	}

	public static SearchView getSearchView(SearchResultActivity object) {
		return object.searchView;
	}

	public static EditText getKeywordInput(SearchResultActivity object) {
		return object.keywordInput;
	}

	public static void callInheritedRefresh(SearchResultActivity object) {
		// Calls the inherited closeMenuView.
		object.closeMenuView();
	}

	public static void callLoadResults(SearchResultActivity object) {
		object.loadResults();
	}

	public static ArrayList getCategoryList(SearchResultActivity object) {
		return object.categoryList;
	}

	public static ImageView getFilterIcon(SearchResultActivity object) {
		return object.filterIcon;
	}

	public static ImageView getSortButtonIcon(SearchResultActivity object) {
		return object.sortButtonIcon;
	}

	public static ImageView getListIcon(SearchResultActivity object) {
		return object.listIcon;
	}

	public static ImageView getSearchIcon(SearchResultActivity object) {
		return object.searchIcon;
	}

	public static void callResetPanels(SearchResultActivity object) {
		// Resets the panels through showLoggedInState.
		object.showLoggedInState();
	}
	
	public static AlertDialog getCurrentDialog(SearchResultActivity object) {
		return object.currentDialog;
	}

	public static ImageView getShopIcon(SearchResultActivity object) {
		return object.shopIcon;
	}

	public static ImageView getThumbnailIcon(SearchResultActivity object) {
		return object.thumbnailIcon;
	}

	public static AlertDialog getCategoryDialog(SearchResultActivity object) {
		return object.categoryDialog;
	}

	public static void callUpdateFavoriteState(SearchResultActivity object) {
		object.updateFavoriteState();
	}

	public static void callToggleFavorite(SearchResultActivity object) {
		object.toggleFavorite();
	}

	public static String getSearchType(SearchResultActivity object) {
		return object.searchType;
	}

	public static boolean isFavoriteState(SearchResultActivity object) {
		return object.isFavorite;
	}

	public static ImageView getFavoriteIcon(SearchResultActivity object) {
		// This accessor and getFavoriteIconView both return the same star image.
		return object.arrowImage;
	}

	public static ImageView getFavoriteIconView(SearchResultActivity object) {
		return object.arrowImage;
	}

	public static RelativeLayout getNoResultLayout(SearchResultActivity object) {
		return object.noResultLayout;
	}

	public static ArrayList getItemList(SearchResultActivity object) {
		// Returns the field's current list, which a fresh search replaces with a new one.
		return object.itemList;
	}

	public static ImageView getSortIcon(SearchResultActivity object) {
		return object.sortIcon;
	}

	public static LoginRequiredDialog getLoginDialog(SearchResultActivity object) {
		return object.loginDialog;
	}

	public static ItemListT getSelectedItem(SearchResultActivity object) {
		return object.selectedItem;
	}

	public static ImageView getViewIcon(SearchResultActivity object) {
		return object.viewIcon;
	}
}
