/*
 * Shows a paged, filterable list of delivery-food listings: it builds a JSON GET URL from the
 * current filter state, sends it through the shared Volley queue and turns each response into
 * adapter rows. fetchDeliveryList sends the request. parseDeliveryLpResponse or handleRequestError
 * ends it, and either one clears the mIsThreadLock flag. Filter dialogs, the pager, the "more"
 * row, infinite scroll and login or location changes all work the same way: they change shared
 * fields such as mPageNo, mIsAutoScroll and the filter strings, then refetch. buildItemTotalList
 * turns the parsed items into list or two-per-row gallery rows, plus trailing more and pagination
 * rows.
 */
package com.ebay.kr.auction.search.v2.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.AuctionApplication;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.FooterView;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.auction.data.DeliveryLocationInfo;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.search.v2.item.BrandItem;
import com.ebay.kr.auction.search.v2.item.CategoryItem;
import com.ebay.kr.auction.search.v2.item.DeliveryLpGalleryItem;
import com.ebay.kr.auction.search.v2.item.DeliveryLpItem;
import com.ebay.kr.auction.search.v2.item.FilterDialogBaseItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.item.PaginationItem;
import com.ebay.kr.auction.signin.SignInManager;
import com.ebay.kr.mage.base.BaseApplication;

import shared.common.core.auction.search.delivery.adapter.DeliveryLpAdapter;
import shared.common.core.auction.search.delivery.page.AddRecentSearchKeywordListener;
import shared.common.core.auction.search.delivery.page.AddRecentSearchKeywordRequest;
import shared.common.core.auction.search.delivery.page.DeliveryFooterView;
import shared.common.core.auction.search.delivery.page.DeliveryLpErrorListener;
import shared.common.core.auction.search.delivery.page.DeliveryLpLoginListener;
import com.ebay.kr.auction.signin.LoginManager;
import shared.common.core.auction.util.HeaderUtils;
import shared.common.core.auction.util.PhoneUtils;
import app.core.common.tracking.AnalyticsTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryLpActivity extends AuctionBaseActivity {
	private final String TAG = this.getClass().getSimpleName();
	/**
	 * Page size sent with every request and used to derive mTotalPage from the server's
	 * TotalCount, so the two must stay equal.
	 */
	private final int PAGE_SIZE = 30;

	private Context mContext;
	
	private ListView mListView;
	private DeliveryFooterView mDeliveryFooterView;
	private FooterView infoView;
	private View mGoHomeBtn;
	private View mScrollTopBtn;
	private LinearLayout mMenuLayoutView;
	private View mMenuLayoutShadow;


	private SingleChoiceFilterDialog mSortOptionChoiceDialog;
	private CategoryFilterDialog mCategoryChoiceDialog;
	private BrandFilterDialog mBrandChoiceDialog;
	private AddQueryFilterDialog mResultSearchDialog; 
	private CustomProgressDialog mProgressDialog;

	private LinearLayout mCategoryBtn;
	private LinearLayout mBrandBtn;
	private LinearLayout mSortBtn;
	private LinearLayout mResultSearchBtn;

	/**
	 * Shared by the list and gallery modes; the rows it shows always come from
	 * mItemTotalListArray, which buildItemTotalList rebuilds.
	 */
	private DeliveryLpAdapter mAdapter;

	private View mSideButtonView;

	private TextView mLocationAddressView;

	private ArrayList<FilterDialogBaseItem> mSortOptionArray;
	
	private ArrayList<CategoryItem> mCategoryArray;
	private ArrayList<BrandItem> mBrandsArray;
	/**
	 * Rows actually handed to the adapter: parsed items or gallery pairs, then optional more and
	 * pagination rows, or a single placeholder row.
	 */
	private ArrayList<ListBaseItem> mItemTotalListArray;
	/**
	 * Parsed items accumulated across pages; cleared on each response unless mIsAutoScroll is set,
	 * so appended pages keep earlier items.
	 */
	private ArrayList<ListBaseItem> mItemListArray;
	private ArrayList<BrandItem> mSelectedBrandsArray;
	private ArrayList<CategoryItem> mSelectedCategoryArray;
	private LinearLayout mProgressFooter = null;
	/**
	 * Scratch list of two-item gallery rows, rebuilt from mItemListArray whenever mListType is 1.
	 */
	private ArrayList<ListBaseItem> mItemGalleryArray;
	/**
	 * Stays null until a response carries MemberLocationInfo; handleItemClick treats null as "no
	 * location set yet".
	 */
	private DeliveryLocationInfo mLocationInfoCollection;

	/**
	 * 0 lays items out one per row, 1 pairs them into gallery rows in buildItemTotalList.
	 */
	private int mListType;
	private ImageView mListTypeIv;
	private String mCategoryCode;
	/**
	 * Zero-based page index sent to the server; the pager reports one-based numbers, which
	 * onPageChanged converts.
	 */
	private int mPageNo;
	private String mArrayBrandID;
	private String mSirKeyword;
	private String mMinPrice;
	private String mMaxPrice;
	/**
	 * Index into mOrderByNameArray, so it must stay in the range 0 to 2; parseDeliveryLpResponse
	 * indexes the array with it.
	 */
	private int mOrderByCode;
	/**
	 * Sort labels shown in the sort dialog; the position of the chosen label becomes mOrderByCode.
	 */
	private String[] mOrderByNameArray = {"인기순", "거리순", "신규등록순"};
	private String mKeyword;
	private boolean mIsSignIn;
	/**
	 * Set false for the one second in which the "closed" notice is shown; dispatchTouchEvent
	 * swallows every touch meanwhile.
	 */
	private boolean mIsItemClickable = true;
	/**
	 * True while a list request is in flight; the scroll listener will not start another page load
	 * while it is set.
	 */
	private boolean mIsThreadLock;
	/**
	 * True when pages are appended below the current items (infinite scroll) rather than replacing
	 * them; every filter change sets it back to false.
	 */
	private boolean mIsAutoScroll;
	private int mPrevListVisibleItem;
	/**
	 * Number of pages, computed only from the page-0 response; 0 when the result is empty.
	 */
	private int mTotalPage;
	/**
	 * Last list request sent, kept so fetchDeliveryList can cancel it if a new fetch starts before
	 * it ends.
	 */
	private Request<JSONObject> mListRequest;

	/**
	 * Single handler for the filter bar, list/gallery toggle, scroll-to-top and home buttons,
	 * dispatched on the view id.
	 */
	public View.OnClickListener mMenuClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.filter_category_btn:
				// A fresh category dialog is built on each click, so it always starts from the
				// current category list and selection.
				mCategoryChoiceDialog = new CategoryFilterDialog(mContext);
				mCategoryChoiceDialog.setCategoryList(mCategoryArray, false);
				mCategoryChoiceDialog.setSelectedCategories(mSelectedCategoryArray);
				mCategoryChoiceDialog.setDialogListener(mCategoryChoiceDialogListener);
				mCategoryChoiceDialog.show();
				break;
			case R.id.filter_brand_btn:
				mBrandChoiceDialog.setBrandList(mBrandsArray);
				mBrandChoiceDialog.setDialogListener(mBrandChoiceDialogListener);
				mBrandChoiceDialog.show();
				break;
			case R.id.filter_search_detail_btn:
				mResultSearchDialog.setTitle("상세검색");
				mResultSearchDialog.setDialogListener(mAddQueryFilterDialogListener);
				mResultSearchDialog.show();
				// Inputs are cleared and the mode set after show(), so the dialog opens blank each
				// time.
				mResultSearchDialog.clearInputs();
				mResultSearchDialog.setSearchMode(0);
				mResultSearchDialog.setFooterVisibility(View.GONE);
				break;
			case R.id.filter_sort_btn:
				mSortOptionChoiceDialog.setTitleText("정렬");
				mSortOptionChoiceDialog.setItemArray(mSortOptionArray);
				mSortOptionChoiceDialog.setDialogListener(mSortOptionChoiceDialogListener);
				mSortOptionChoiceDialog.show();
				break;
			case R.id.filter_listcontroller_btn_iv:
				// Toggling is ignored with no items, since there would be nothing to re-lay out.
				if (!mItemListArray.isEmpty()) {
					if (mListType == 0) {
						mListType = 1;
						mListTypeIv.setImageResource(R.drawable.common_icon_view_list);
					}
					else if (mListType == 1) {
						mListType = 0;
						mListTypeIv.setImageResource(R.drawable.common_icon_view_gallery);
					}
					mAdapter.setListType(mListType);
					// The rows must be rebuilt in the new layout before the adapter is set again,
					// or the list would show rows of the old type.
					buildItemTotalList();
					mListView.setAdapter(mAdapter);
				}
				break;
			case R.id.scroll_top:
				AnalyticsTracker.sInstance.trackEvent("/common/footer/1", "click", "1580", "top_button", null);
				mListView.setSelectionFromTop(0, 0);
				break;
			case R.id.go_home_view:
				AnalyticsTracker.sInstance.trackEvent("/common/footer/1", "click", "1584", "home_button", null);
				Intent i = new Intent(mContext, sydaRenAuctionActivity.class);
				i.putExtra("action_view_tab", 0);
				// CLEAR_TOP returns to an existing home activity in the task instead of stacking
				// another copy.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Signed-in users open the location settings page in the web browser with auction cookies;
	 * others are sent to sign in first.
	 */
	public View.OnClickListener mOnLocationClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mIsSignIn) {
				Intent i = new Intent(mContext, WebBrowserActivity.class);
				i.putExtra("headerTitle", "배달지역 설정");
				i.putExtra("TRACK_URL", UrlDefined.deliveryLocationSettings());
				i.putExtra("USE_AUCTION_COOKIE", "true");
				// Request code 9010 is the one onActivityResult checks to decide whether to reload
				// the list.
				startActivityForResult(i, 9010);
			}
			else {
				requestSignIn();
			}
		}
	};

	/**
	 * Starts sign-in with a listener bound to this activity; the listener is what reports the
	 * outcome back.
	 */
	private void requestSignIn() {
		LoginManager loginManager = LoginManager.INSTANCE;
		SignInManager.signInWithListener(mContext, new DeliveryLpLoginListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
			// Only a successful return from the location page that carries data is handled; any
			// other result is ignored.
			if ((requestCode == 9010) && (resultCode == Activity.RESULT_OK && data != null)) {
				boolean isDeliveryDataRefresh = data.getBooleanExtra("DELIVERY_DATA_REFRESH", false);
				// The list is reloaded only when the settings page reports DELIVERY_DATA_REFRESH
				// as true.
				if (isDeliveryDataRefresh == true) {
					AuctionApplication.isDeliveryLocationChanged = true;
					mIsSignIn = LoginManager.INSTANCE.isLoggedIn();
					// A new location invalidates the current results, so paging starts again at
					// page 0 in replace mode.
					mPageNo = 0;
					mIsAutoScroll = false;
					mAdapter.resetToPage(mPageNo);
					mProgressDialog.show();
					fetchDeliveryList();
				}
		}
	}

	/**
	 * Position 0 is the address-bar header, so adapter indexes are position minus one; the footer
	 * sits past getCount() and is excluded by the range check.
	 */
	public AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if ((position >= 1) && (position <= mAdapter.getCount())) {
				switch (mAdapter.getItemViewType(position - 1)) {
				// Type 90 rows are the parsed listings; they open only while no "closed" notice is
				// showing.
				case 90:
					if (mIsItemClickable) {
						DeliveryLpItem item = (DeliveryLpItem) mAdapter.getListItem(position - 1);
						LinearLayout infoLayout = (LinearLayout) view.findViewById(R.id.layout_store_closed_message_popup);
						handleItemClick(item, infoLayout);
					}
					break;
				case 19:
					// A type 19 row exists only when more pages remain, and buildItemTotalList
					// then adds it just before the pagination row. The two removals therefore drop
					// exactly those two trailing rows.
					mItemTotalListArray.remove(mItemTotalListArray.size() - 1);
					mItemTotalListArray.remove(mItemTotalListArray.size() - 1);
					mProgressDialog.show();
					// Switching to append mode keeps the current items and lets the scroll
					// listener load later pages by itself.
					mIsAutoScroll = true;
					mPageNo++;
					fetchDeliveryList();
					break;
				} 
			}
		}
	};
	
	/**
	 * orderType picks the action. Types 1 and 3 open the item page, passing the member's zip code.
	 * Type 2 offers a phone call. Any other type shows an error toast.
	 */
	public final void handleItemClick(DeliveryLpItem item, View infoLayout) {
		switch (item.orderType) {
		case 1:
		case 3:
			// With no location known, the zip code for the item URL is missing, so the user is
			// sent to location settings or sign-in instead.
			if (mLocationInfoCollection == null) {
				mOnLocationClickListener.onClick(infoLayout);
				break;
			}
			if (item.orderEnableYN) {
				Intent intent = new Intent(mContext, WebBrowserActivity.class);
				intent.putExtra("TRACK_URL", UrlDefined.deliveryVip(item.itemNo, mLocationInfoCollection.ZipCd));
				intent.putExtra("headerTitle", "상품정보");
				// Cookies are passed only for signed-in users so the web page sees their session.
				if (mIsSignIn) {
					intent.putExtra("USE_AUCTION_COOKIE", "true");
				}
				mContext.startActivity(intent);
				UrlDefined.deliveryVip(item.itemNo, mLocationInfoCollection.ZipCd);
			}
			else {
				// Items whose orderEnableYN is false first show the notice in infoLayout for 1000
				// ms, then open the same item page. All touches are blocked during that second.
				mIsItemClickable = false;

				infoLayout.setVisibility(View.VISIBLE);
				infoLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						mIsItemClickable = true;
						infoLayout.setVisibility(View.GONE);

						Intent intent = new Intent(mContext, WebBrowserActivity.class);
						intent.putExtra("TRACK_URL", UrlDefined.deliveryVip(item.itemNo, mLocationInfoCollection.ZipCd));
						intent.putExtra("headerTitle", "상품정보");
						if (mIsSignIn) {
							intent.putExtra("USE_AUCTION_COOKIE", "true");
						}
						mContext.startActivity(intent);
					}
				}, 1000);
			}
			break;
		case 2:
			// The dialog cannot be dismissed by back or an outside tap; only the cancel or OK
			// buttons close it.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.delivery_reward_message_popup);
			builder.setNegativeButton(R.string.alert_dialog_cancel, null);
			builder.setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// A null or empty telNo shows a toast instead of dialling.
					if ((item.telNo == null) || (TextUtils.isEmpty(item.telNo))) {
						Toast.makeText(mContext, R.string.delivery_tel_number_null, Toast.LENGTH_LONG).show();
					}
					else {
						PhoneUtils.call(mContext, item.telNo);
					} 
				} 
			});
			builder.setCancelable(false);
			builder.create();
			builder.show();
			break;
		default:
			Toast.makeText(mContext, R.string.delivery_item_null, Toast.LENGTH_LONG).show();
			break;
		} 
	} 
	
	/**
	 * Gallery rows report taps through the adapter rather than the list's item-click listener, so
	 * the same clickable guard is applied here.
	 */
	public DeliveryLpAdapter.OnGalleryItemClickListener mOnGalleryItemClickListener = new DeliveryLpAdapter.OnGalleryItemClickListener() {
	      @Override
	      public void onGalleryItemClick(DeliveryLpItem selectedItem, View view) {
	          if (mIsItemClickable) {
	              handleItemClick(selectedItem, view);
	          }
	      }
	};

	public AbsListView.OnScrollListener mListOnScrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			// At the top the filter menu is shown and the side buttons hidden. Further down, the
			// side buttons show and the menu follows the scroll direction.
			if (firstVisibleItem == 0) {

					mMenuLayoutView.setVisibility(View.VISIBLE);
					mSideButtonView.setVisibility(View.GONE);
			}
			else {
					mSideButtonView.setVisibility(View.VISIBLE);

				if (mPrevListVisibleItem != firstVisibleItem) {
					// A larger first visible index than last time means the user scrolled down,
					// which hides the menu; scrolling up brings it back.
					if (mPrevListVisibleItem < firstVisibleItem) {

							mMenuLayoutView.setVisibility(View.GONE);

					}
					else {

							mMenuLayoutView.setVisibility(View.VISIBLE);
					}
				}
			}

			int screenSize = firstVisibleItem + visibleItemCount;

			// The last row is in view when first visible plus visible count equals the total, e.g.
			// 25 + 7 = 32 of 32.
			if (screenSize == totalItemCount) {
				// Auto-loading runs only in append mode and only when no request is in flight, so
				// a scroll burst cannot queue duplicate pages.
				if ((totalItemCount != 0) && (mIsAutoScroll) && (!mIsThreadLock)) {
					// With 75 results mTotalPage is 3 (pages 0 to 2). At mPageNo 1, 3 > 2 loads
					// page 2; at mPageNo 2, 3 > 3 fails and loading stops.
					if (mTotalPage > mPageNo + 1) {
						mProgressFooter.setVisibility(View.VISIBLE);
						mPageNo++;
						fetchDeliveryList();
					} 
				} 
			}

			// Remembered for the direction check on the next scroll callback.
			mPrevListVisibleItem = firstVisibleItem;
		} 
	};

	/**
	 * The pager reports one-based page numbers; page_no 3 becomes mPageNo 2. Re-selecting the
	 * current page does nothing.
	 */
	public DeliveryLpAdapter.OnPageChangeListener mSearchResultPageAdapterListener = new DeliveryLpAdapter.OnPageChangeListener() {
		@Override
		public void onPageChanged(int page_no) {
			if (mPageNo != (page_no - 1)) {
				mProgressDialog.show();
				mPageNo = (page_no - 1);
				fetchDeliveryList();
			} 
		}
	};

	public CategoryFilterDialog.OnCategorySelectedListener mCategoryChoiceDialogListener = new CategoryFilterDialog.OnCategorySelectedListener() {
		@Override
		public void onCategorySelected(String categoryCode) {
			mCategoryCode = categoryCode;
			if (TextUtils.isEmpty(mCategoryCode)) {
				// An empty selection falls back to the fixed default category code also used in
				// onCreate.
				mCategoryCode = "65000000";
			}
			mPageNo = 0;
			mIsAutoScroll = false;
			mAdapter.resetToPage(mPageNo);
			// Clearing the sort options makes the next response rebuild them, with the current
			// mOrderByCode marked as selected.
			mSortOptionArray.clear();
			mProgressDialog.show();
			fetchDeliveryList();
		}
	};	

	/**
	 * The dialog returns the whole brand list with flags. Only flagged entries are kept as the
	 * selection, and the full list becomes mBrandsArray.
	 */
	public BrandFilterDialog.OnBrandSelectedListener mBrandChoiceDialogListener = new BrandFilterDialog.OnBrandSelectedListener() {
		@Override
		public void onBrandSelected(ArrayList<BrandItem> brands) {
			mPageNo = 0;
			mIsAutoScroll = false;
			mAdapter.resetToPage(mPageNo);
			mSelectedBrandsArray.clear();
			mSelectedBrandsArray.addAll(brands);
			// Removal runs from the end so that removing an entry does not shift the indexes still
			// to be visited.
			for (int i = mSelectedBrandsArray.size() - 1; i >= 0; i--) {
				if (!mSelectedBrandsArray.get(i).isSelected) {
					mSelectedBrandsArray.remove(i); 
				}
			}
			mBrandsArray = brands;

			// Emptying the category list makes the next response repopulate it for the new brand
			// filter.
			mArrayBrandID = joinSelectedBrandCodes();
			mCategoryArray.clear();
			mProgressDialog.show();
			fetchDeliveryList();
		}
	};

	/**
	 * Joins the codes of selected brands with commas, e.g. brands 11 and 42 give "11,42"; no
	 * selection gives "".
	 */
	private String joinSelectedBrandCodes() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < mSelectedBrandsArray.size(); i++) {
			if (mSelectedBrandsArray.get(i).isSelected) {
				sb.append(mSelectedBrandsArray.get(i).brandCode).append((","));
			}
		}
		// The loop leaves a trailing comma after the last code, e.g. "11,42,", which is cut here.
		if ((sb.length() > 0) && (sb.lastIndexOf(",") == (sb.length() - 1))) {
			sb = new StringBuilder(sb.substring(0, sb.lastIndexOf(",")));
		}
		return sb.toString();
	}
	
	/**
	 * Each change resets paging to page 0 in replace mode and clears the category list, so the
	 * categories are rebuilt from the filtered response.
	 */
	public AddQueryFilterDialog.OnQueryFilterListener mAddQueryFilterDialogListener = new AddQueryFilterDialog.OnQueryFilterListener() {
		@Override
		public void onKeywordChanged(String query) {
			mProgressDialog.show();
			mSirKeyword = query;
			mPageNo = 0;
			mIsAutoScroll = false;
			mCategoryArray.clear();
			mAdapter.resetToPage(mPageNo);
			fetchDeliveryList();
		}
		@Override
		public void onPriceChanged(String minPrice, String maxPrice) {
			mProgressDialog.show();
			mMinPrice = minPrice;
			mMaxPrice = maxPrice;
			mPageNo = 0;
			mIsAutoScroll = false;
			mCategoryArray.clear();
			mAdapter.resetToPage(mPageNo);
			fetchDeliveryList();
		}
		
		@Override
		public void onOptionChanged(boolean usedYn, boolean deliveryYn) {
		}

		// Clears the keyword and both price bounds at once and reloads; the empty strings keep
		// those parameters out of the URL.
		@Override
		public void reset() {
			mProgressDialog.show();
			mSirKeyword = "";

			mMinPrice = "";
			mMaxPrice = "";
			mPageNo = 0;
			mIsAutoScroll = false;
			mCategoryArray.clear();
			mAdapter.resetToPage(mPageNo);
			fetchDeliveryList();
		}
	};

	/**
	 * The sort code is the index of the chosen label in mOrderByNameArray; an unmatched name
	 * leaves the previous code unchanged.
	 */
	public SingleChoiceFilterDialog.ItemSelectListener mSortOptionChoiceDialogListener = new SingleChoiceFilterDialog.ItemSelectListener() {
		@Override
		public void onItemSelected(int itemId, String name) {
			mPageNo = 0;
			mIsAutoScroll = false;
			mAdapter.resetToPage(mPageNo);
			String[] arrayOrderByCd = mOrderByNameArray;
			for (int i = 0; i < arrayOrderByCd.length; i++) {
				if (arrayOrderByCd[i].equals(name)) {
					mOrderByCode = i;
					break;
				} 
			}
			mProgressDialog.show();
			fetchDeliveryList();
		} 
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delivery_lp_activity);
		findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");

		findHeaderView().setTitle("배달음식");
		findHeaderView().getHeaderUnderLine().setVisibility(View.GONE);

		mContext = this;
		mIsSignIn = LoginManager.INSTANCE.isLoggedIn();

		mCategoryCode = "";
		mPageNo = 0;
		mArrayBrandID = "";
		mOrderByCode = 0;
		mSirKeyword = "";
		mMinPrice = "";
		mMaxPrice = "";
		mIsThreadLock = false;
		mIsAutoScroll = false;
		mPrevListVisibleItem = 0;
		mTotalPage = 0;
		mListType = 0;
		
		// The page needs its launch extras, so with none it closes right away; the return skips
		// all view setup.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			mCategoryCode = bundle.getString("CategoryCode");
			if (TextUtils.isEmpty(mCategoryCode)) {
				mCategoryCode = "65000000";
			}
			// OrderByCd defaults to 0 when absent, which picks the first sort label.
			mOrderByCode = bundle.getInt("OrderByCd");
			mKeyword = bundle.getString("KEYWORD");
		}
		else {
			finish();
			return;
		}

		mItemTotalListArray = new ArrayList<ListBaseItem>();
		mItemListArray = new ArrayList<ListBaseItem>();
		mItemGalleryArray = new ArrayList<ListBaseItem>();
		mSelectedCategoryArray = new ArrayList<CategoryItem>();
		mSelectedBrandsArray = new ArrayList<BrandItem>();
		mCategoryArray = new ArrayList<CategoryItem>();
		mBrandsArray = new ArrayList<BrandItem>();
		mSortOptionArray = new ArrayList<FilterDialogBaseItem>();
		mProgressDialog = new CustomProgressDialog(mContext);
		mCategoryChoiceDialog = new CategoryFilterDialog(mContext);
		mSortOptionChoiceDialog = new SingleChoiceFilterDialog(mContext);
		mBrandChoiceDialog = new BrandFilterDialog(mContext);
		mResultSearchDialog = new AddQueryFilterDialog(mContext);
		
		mMenuLayoutView = (LinearLayout) findViewById(R.id.filter_menu_ll);
		mCategoryBtn = (LinearLayout) findViewById(R.id.filter_category_btn);
		mBrandBtn = (LinearLayout) findViewById(R.id.filter_brand_btn);
		mSortBtn = (LinearLayout) findViewById(R.id.filter_sort_btn);
		mResultSearchBtn = (LinearLayout) findViewById(R.id.filter_search_detail_btn);
		
		mMenuLayoutShadow = findViewById(R.id.filter_menu_shadow);

		mSideButtonView = findViewById(R.id.side_menu_view);
		mGoHomeBtn = findViewById(R.id.go_home_view);
		mGoHomeBtn.setOnClickListener(mMenuClick);
		mScrollTopBtn = findViewById(R.id.scroll_top);
		mScrollTopBtn.setOnClickListener(mMenuClick);

		mListTypeIv = (ImageView) findViewById(R.id.filter_listcontroller_btn_iv);
		mListTypeIv.setOnClickListener(mMenuClick);

		LinearLayout llHeaderView = new LinearLayout(this);
		
		LayoutInflater mInflater = LayoutInflater.from(mContext);

		View viewAddressBar = mInflater.inflate(R.layout.delivery_row_location_bar, llHeaderView, false);
		View layoutAddressBar = viewAddressBar.findViewById(R.id.location_bar_layout); 
		layoutAddressBar.setBackgroundResource(R.drawable.common_card_list);
		layoutAddressBar.setOnClickListener(mOnLocationClickListener);
		mLocationAddressView = (TextView) viewAddressBar.findViewById(R.id.location_address);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 46 dp is converted to pixels for the current screen, e.g. 138 px at density 3.0.
		params.topMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics()));
		viewAddressBar.setLayoutParams(params);
		llHeaderView.addView(viewAddressBar);

		// Hidden until a scroll-triggered page load shows it; response and error handlers hide it
		// again.
		mProgressFooter = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.srp_lp_row_progress_view, null);
		mProgressFooter.setVisibility(View.GONE);

		mDeliveryFooterView = new DeliveryFooterView(this);
		infoView = new FooterView(this);

		LinearLayout llFooterView = new LinearLayout(mContext);
		llFooterView.setOrientation(LinearLayout.VERTICAL);
		llFooterView.addView(mProgressFooter);
		llFooterView.addView(mDeliveryFooterView);
		llFooterView.addView(infoView);

		// The page-change and gallery-click listeners must be set before any response reaches the
		// adapter.
		mAdapter = new DeliveryLpAdapter(mContext);
		mAdapter.setPageChangeListener(mSearchResultPageAdapterListener);
        mAdapter.setGalleryItemClickListener(mOnGalleryItemClickListener);

		mListView = (ListView)findViewById(R.id.list_view);

		mListView.addHeaderView(llHeaderView);
		mListView.addFooterView(llFooterView);

		mListView.setOnItemClickListener(mOnItemClickListener); // (position = 1) : mListView.addHeaderView(llHeaderView)
		mListView.setOnScrollListener(mListOnScrollListener);
		mListView.setAdapter(mAdapter);

		// Signed-in users with a launch keyword first send it as a recent search; otherwise the
		// list is fetched directly.
		if (mIsSignIn) {
        	mProgressDialog.show();
        	
        	if (!TextUtils.isEmpty(mKeyword)) {
            	String keyword = mKeyword;
        		JSONObject param = new JSONObject();
                LoginManager lm = LoginManager.INSTANCE;
                String cguid = Tracker.Companion.getInstance().getStringPref("cguid", "");
        		try {
    				param.put("Keyword", keyword);
    				param.put("Cguid", cguid);
        		} catch (JSONException jsonEx) {
        			// If the keyword cannot be put into JSON, onCreate returns here with the
        			// progress dialog already showing.
        			return;
        		}
        		AddRecentSearchKeywordRequest request = new AddRecentSearchKeywordRequest(this, Request.Method.POST, UrlDefined.addRecentSearchKeyword(), param, new AddRecentSearchKeywordListener(this), new DeliveryLpErrorListener(this));
        		request.setTag("SEND");
        		// Allows 10000 ms per attempt, with Volley's default retry count and backoff.
        		request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        		BaseApplication.getInstance().getRequestQueue().add(request);
        	}
        	else {
        		fetchDeliveryList();
        	}
        } 
		else 
		{
			// Signed-out users get a single type 92 row and no request. Category, brand and sort
			// stay disabled because their lists are empty, and detail search is disabled
			// explicitly.
			ListBaseItem item = new ListBaseItem();
    		item.type = 92;
    		mItemTotalListArray.add(item);
    		mAdapter.setItems(mItemTotalListArray);
			mListView.setSelectionFromTop(0, 0);
			updateCategoryButton();
			updateBrandButton();
			updateSortButton();
			updateResultSearchButton(false);
		}
	}

	/**
	 * Parses one list response into shared state, rebuilds the rows and always ends by dismissing
	 * progress UI and clearing mIsThreadLock, so the next fetch can run.
	 */
	public void parseDeliveryLpResponse(JSONObject response) {

		if (response != null) {
			try {
				// Only ResultCode 0 with non-null Data is parsed; anything else shows the server's
				// Message and closes the page.
				if ((response.getInt("ResultCode") == 0) && (!response.isNull("Data"))) {
					JSONObject data = response.getJSONObject("Data");

					// In replace mode the old items are dropped first; in append mode new items
					// are added after them.
					if (mIsAutoScroll == false) {
						mItemListArray.clear();
					}

					// Total pages are computed only on page 0; e.g. TotalCount 61 with PAGE_SIZE
					// 30 gives ceil(2.03) = 3.
					if (mPageNo == 0) {
						int totalCount = data.getInt("TotalCount");
						if (totalCount > 0) {
							mTotalPage = (int) Math.ceil(totalCount / (double) PAGE_SIZE);
						}
						else {
							mTotalPage = 0;
						}
					}

					// The selection is replaced on every response that carries it, so the category
					// dialog reflects the server's current path.
					if (data.has("SelectedCategory") && !data.isNull("SelectedCategory")) {
						mSelectedCategoryArray.clear();

						CategoryItem selectedCategoryItem = null;
						JSONArray selectedCategoryArray = data.getJSONArray("SelectedCategory");
						for (int i = 0; i < selectedCategoryArray.length(); i++) {
							selectedCategoryItem = new CategoryItem();
							JSONObject selectedCategoryObject = selectedCategoryArray.getJSONObject(i);
							selectedCategoryItem.code = selectedCategoryObject.getString("ID");
							selectedCategoryItem.name = selectedCategoryObject.getString("Name");
							selectedCategoryItem.isLeaf = selectedCategoryObject.getBoolean("IsLeaf");
							mSelectedCategoryArray.add(selectedCategoryItem);
						}
					}

					// Category and brand lists are filled only when empty. Filter listeners clear
					// them when they must be rebuilt, so they persist across page changes.
					if (mCategoryArray.size() == 0) {
						if (data.has("ResultCategory") && !data.isNull("ResultCategory")) {
							CategoryItem categoryItem = null;
							JSONArray categoryJsonArray = data.getJSONArray("ResultCategory");
							for (int i = 0; i < categoryJsonArray.length(); i++) {
								categoryItem = new CategoryItem();
								JSONObject categoryJsonObject = categoryJsonArray.getJSONObject(i);
								categoryItem.code = categoryJsonObject.getString("Code");
								categoryItem.name = categoryJsonObject.getString("Name");
								categoryItem.level = categoryJsonObject.getInt("Level");
								categoryItem.count = categoryJsonObject.getInt("Count");
								categoryItem.isRecomm = categoryJsonObject.getInt("isRecomm");
								mCategoryArray.add(categoryItem);
							}
						}
					}

					if ((mBrandsArray.size() == 0) && (data.has("Brands")) && (!data.isNull("Brands"))) {
						BrandItem mBrandItem = null;
						JSONArray brandJsonArray = data.getJSONArray("Brands");
						for (int i = 0; i < brandJsonArray.length(); i++) {
							mBrandItem = new BrandItem();
							JSONObject brandJsonObject = brandJsonArray.getJSONObject(i);
							mBrandItem.brandCode = brandJsonObject.getString("BrandCode");
							mBrandItem.nameEN = brandJsonObject.getString("Name");
							mBrandItem.nameKO = brandJsonObject.getString("Name");
							mBrandsArray.add(mBrandItem);
						}
						// The new brand list has no flags, so earlier selections are copied onto
						// it by brand code.
						syncSelectedBrands();
					}

					if (mSortOptionArray.size() == 0) {

						FilterDialogBaseItem mItem;
						for (String orderByName : mOrderByNameArray) {
							mItem = new FilterDialogBaseItem();
							mItem.name = orderByName;
							// Marks as selected the label at mOrderByCode, which must be a valid
							// index here.
							mItem.isSelected = mOrderByNameArray[mOrderByCode].equals(orderByName);
							mSortOptionArray.add(mItem);
						}
					}

					if (data.has("ItemList") && !data.isNull("ItemList")) {
						JSONArray itemJsonArray = data.getJSONArray("ItemList");
						DeliveryLpItem mItem = null;
						JSONObject itemListObject = null;

						for (int i = 0; i < itemJsonArray.length(); i++) {
							mItem = new DeliveryLpItem();
							itemListObject = itemJsonArray.getJSONObject(i);

							mItem.type = 90;

							mItem.itemNo = itemListObject.getString("ItemNo");
							mItem.minOrderPrice = itemListObject.getInt("MinOrderAmnt");
							mItem.bizStartTime = itemListObject.getString("BizStartTime");
							mItem.bizEndTime = itemListObject.getString("BizEndTime");
							mItem.openDate = itemListObject.getString("OpenDate");
							mItem.orderType = itemListObject.getInt("OrderType");
							mItem.orderEnableYN = itemListObject.getBoolean("OrderEnableYN");
							mItem.itemName = itemListObject.getString("ItemName");
							mItem.price = itemListObject.getInt("Price");
							mItem.categoryCode = itemListObject.getString("CategoryCode");
							mItem.recentPayerCnt = itemListObject.getInt("RecentPayerCnt");

							// PayerCnt and PayCnt may be absent and default to 0; most other
							// fields are required, and a missing one throws JSONException.
							if (itemListObject.has("PayerCnt")) {
								mItem.PayerCnt = itemListObject.getInt("PayerCnt");
							} else {
								mItem.PayerCnt = 0;
							}
							if (itemListObject.has("PayCnt")) {
								mItem.PayCnt = itemListObject.getInt("PayCnt");
							} else {
								mItem.PayCnt = 0;
							}

							// Review count and score are optional and default to 0.
							mItem.feedbackCnt = itemListObject.optInt("ReviewTotalFeedbackCnt",0);
							mItem.satisfactionRate = (float) itemListObject.optDouble("ReviewItemScoreAvg",0);

							mItem.restaurantName = itemListObject.getString("RestaurantName");
							mItem.telNo = itemListObject.getString("TelNo");
							mItem.imageUrl = itemListObject.getString("ImageUrl");
							mItem.brandName = itemListObject.getString("BrandName");
							mItem.brandId = itemListObject.getInt("BrandId");
							mItem.storeDiscountYN = itemListObject.getBoolean("StoreDiscountYN");
							mItem.storeDeliveryYN = itemListObject.getBoolean("StoreDeliveryYN");
							mItem.storeDeliveryAmnt = itemListObject.getInt("StoreDeliveryAmnt");

							// In append mode, the first item of each later page is tagged with its
							// one-based page number, e.g. mPageNo 2 gives label 3.
							if ((mPageNo != 0) && (i == 0) && (mIsAutoScroll)) {
								mItem.isShowPageTag = true;
								mItem.pageNo = (mPageNo + 1);
							}

							mItemListArray.add(mItem);
						}
					}

					if (data.has("MemberLocationInfo") && !data.isNull("MemberLocationInfo")) {
						mLocationInfoCollection = new DeliveryLocationInfo();
						JSONObject locationObject = data.getJSONObject("MemberLocationInfo");
						mLocationInfoCollection.Seqno = locationObject.getInt("Seqno");
						mLocationInfoCollection.MembId = locationObject.getString("MembId");
						mLocationInfoCollection.SearchType	= locationObject.getString("SearchType");
						mLocationInfoCollection.ChoiseYn	= locationObject.getString("ChoiseYn");
						mLocationInfoCollection.Addr = locationObject.getString("Addr");
						mLocationInfoCollection.ZipCd	= locationObject.getString("ZipCd");
						mLocationInfoCollection.Latitude	= locationObject.getDouble("Latitude");
						mLocationInfoCollection.Longitude	= locationObject.getDouble("Longitude");
						mLocationInfoCollection.InsDate	= locationObject.getString("InsDate");
						// The address is shown unless it is null, the literal text "null" or
						// blank; otherwise a prompt to set the location is shown.
						if (mLocationInfoCollection.Addr != null && !"null".equals(mLocationInfoCollection.Addr) && !TextUtils.isEmpty(mLocationInfoCollection.Addr.trim())) {
							mLocationAddressView.setText(mLocationInfoCollection.Addr);
						}
						else {
							mLocationAddressView.setText(mContext.getString(R.string.delivery_location_settings)); 
						}
					}
					else {
						mLocationAddressView.setText(R.string.delivery_location_settings);
					}
					updateCategoryButton();
					updateBrandButton();
					updateSortButton();
					updateResultSearchButton(true);
				}
				else {
					// The failure branch closes the page; the finally block below still rebuilds
					// the rows first.
					Toast.makeText(mContext, response.getString("Message"), Toast.LENGTH_SHORT).show();
					finish();
				}
			} catch (JSONException e) {
				// keep whatever was parsed before the error
			} finally {
				// Runs even after a JSONException, so the list shows whatever was parsed up to the
				// failing field.
				buildItemTotalList();
				mAdapter.setItems(mItemTotalListArray);

				// Replace-mode loads jump back to the top; appended pages keep the scroll
				// position.
				if (!mIsAutoScroll)
					mListView.setSelectionFromTop(0, 0);
			}
		}

		// Cleanup also runs for a null response, so a fetch never leaves the spinner, footer or
		// lock stuck.
		if (mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}

		if (mProgressFooter.getVisibility() == View.VISIBLE) {
			mProgressFooter.setVisibility(View.GONE);
		}

		mIsThreadLock = false;
	}

	/**
	 * Shows a generic server error and performs the same cleanup as a finished response, without
	 * touching the list contents.
	 */
	public void handleRequestError(VolleyError error) {
		Toast.makeText(mContext, getResources().getString(R.string.srp_server_error_message), Toast.LENGTH_LONG).show();

		if (mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}

		if (mProgressFooter.getVisibility() == View.VISIBLE) {
			mProgressFooter.setVisibility(View.GONE);
		}

		mIsThreadLock = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// While the "closed" notice is showing, every touch is consumed here and never reaches the
		// views.
		if (!this.mIsItemClickable) {
			return true;
		}

		return super.dispatchTouchEvent(ev);
	}
	/**
	 * Builds the list URL from all current filter fields, then sends it; optional parameters are
	 * added only when non-empty.
	 */
	public void fetchDeliveryList() {
		synchronized (this) {
			String url = UrlDefined.deliveryLp(mCategoryCode, mPageNo, PAGE_SIZE, mOrderByCode);
			if (!TextUtils.isEmpty(mArrayBrandID)) {
				url = url + "&brands=" + mArrayBrandID;
			}
			if (!TextUtils.isEmpty(mSirKeyword)) {
				try {
					// The keyword is URL-encoded as UTF-8; if encoding throws, the keyword
					// parameter is left out.
					url = url + "&keyword=" + URLEncoder.encode(mSirKeyword, "UTF-8");
				} catch (UnsupportedEncodingException e) {
				}
			}
			if (!TextUtils.isEmpty(mMaxPrice)) {
				url = url + "&maxPrice=" + mMaxPrice;
			}
			if (!TextUtils.isEmpty(mMinPrice)) {
				url = url + "&minPrice=" + mMinPrice;
			}
			// This flag allows only one list request at a time. A call made while it is set
			// cancels the earlier request and sends the new one. parseDeliveryLpResponse and
			// handleRequestError clear it once the request ends.
			if (mIsThreadLock && (mListRequest != null)) {
				mListRequest.cancel();
				mIsThreadLock = false;
			}
			// After any cancel above, the flag is always false here, so each call sends a request.
			if (!mIsThreadLock) {
				try {
					mIsThreadLock = true;
					// Success and failure go to parseDeliveryLpResponse and handleRequestError,
					// which Volley calls on the main thread.
					Request<JSONObject> request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(), this::parseDeliveryLpResponse, this::handleRequestError) {
						@Override
						public Map<String, String> getHeaders() throws AuthFailureError {
							Map<String, String> headers = super.getHeaders();
							
			                // Cookie headers are merged with Volley's default headers, which win
			                // on a name clash. The cast requires the helper to return a HashMap.
			                Map<String, String> cheaders = HeaderUtils.getCookieHeaders("market.example");
			                
			                ((HashMap<String, String>)cheaders).putAll(headers);
							return cheaders;
						}
					};
					// Tagged "SEND", the same tag as the recent-search request from onCreate.
					request.setTag("SEND");
					mListRequest = request;
					BaseApplication.getInstance().getRequestQueue().add(request);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Enables the category button when categories are known, with the normal arrow, secondary text
	 * colour and click handler. Otherwise it greys the button out and removes the handler. The
	 * button's first child must be a TextView.
	 */
	public final void updateCategoryButton() {
		Drawable arrowDrawable;
		if (mCategoryArray.size() > 0) {
			arrowDrawable = getResources().getDrawable(R.drawable.common_arrow_grey_32_n);
			((TextView) mCategoryBtn.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
			((TextView) mCategoryBtn.getChildAt(0)).setTextColor(getResources().getColor(R.color.secondary));
			mCategoryBtn.setOnClickListener(mMenuClick);
		} else {
			arrowDrawable = getResources().getDrawable(R.drawable.common_arrow_grey_32_d);
			((TextView) mCategoryBtn.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
			((TextView) mCategoryBtn.getChildAt(0)).setTextColor(getResources().getColor(R.color.disabled));
			mCategoryBtn.setOnClickListener(null);
		}
	}
	
	/**
	 * Same enabled or disabled switch as the category button, driven by whether any brands were
	 * parsed.
	 */
	public final void updateBrandButton() {
		if (mBrandsArray.size() > 0) {
			Drawable arrowDrawable = getResources().getDrawable(R.drawable.common_arrow_grey_32_n);
			((TextView) mBrandBtn.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
			((TextView) mBrandBtn.getChildAt(0)).setTextColor(getResources().getColor(R.color.secondary));
			mBrandBtn.setOnClickListener(mMenuClick);
		} else {
			Drawable arrowDrawable = getResources().getDrawable(R.drawable.common_arrow_grey_32_d);
			((TextView) mBrandBtn.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
			((TextView) mBrandBtn.getChildAt(0)).setTextColor(getResources().getColor(R.color.disabled));
			mBrandBtn.setOnClickListener(null);
		}
	}
	
	/**
	 * Same switch, driven by the sort options built in parseDeliveryLpResponse; they are empty
	 * until the first response.
	 */
	public final void updateSortButton() {
		if (mSortOptionArray.size() > 0) {
			Drawable arrowDrawable = getResources().getDrawable(R.drawable.common_arrow_grey_32_n);
			((TextView) mSortBtn.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
			((TextView) mSortBtn.getChildAt(0)).setTextColor(getResources().getColor(R.color.secondary));
			mSortBtn.setOnClickListener(mMenuClick);
		} else {
			Drawable arrowDrawable = getResources().getDrawable(R.drawable.common_arrow_grey_32_d);
			((TextView) mSortBtn.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
			((TextView) mSortBtn.getChildAt(0)).setTextColor(getResources().getColor(R.color.disabled));
			mSortBtn.setOnClickListener(null);
		}
	}

	/**
	 * Rebuilds the adapter rows from mItemListArray in the current layout. It adds paging rows
	 * only in replace mode, and uses a single type 91 row when there are no items.
	 */
	public final void buildItemTotalList() {
		mItemTotalListArray.clear();

		if (!mItemListArray.isEmpty()) {
			// First and last flags are set on the item list, and again on the gallery rows below
			// when that layout is used.
			mItemListArray.get(0).isFirstPosition = true;
			mItemListArray.get(mItemListArray.size() - 1).isLastPosition = true;
			if (mListType == 1) {
				mItemGalleryArray.clear();

				// gallery rows hold two items each
				for (int offset = 0; offset < mItemListArray.size(); offset += 2) {
					DeliveryLpGalleryItem mGalleryItem = new DeliveryLpGalleryItem();
					mGalleryItem.type = 90;
					// A row also shows a page tag when the second item of the previous row started
					// a page, so a tag on an odd offset moves to the next row.
					if (offset > 0) {
						if (mItemListArray.get(offset - 1).isShowPageTag) {
							mGalleryItem.isShowPageTag = true;
							mGalleryItem.pageNo = mItemListArray.get(offset - 1).pageNo;
						} else {
							mGalleryItem.isShowPageTag = mItemListArray.get(offset).isShowPageTag;
							mGalleryItem.pageNo = mItemListArray.get(offset).pageNo;
						}
					} else {
						mGalleryItem.isShowPageTag = mItemListArray.get(offset).isShowPageTag;
						mGalleryItem.pageNo = mItemListArray.get(offset).pageNo;
					}
					mGalleryItem.firstItem = (DeliveryLpItem)mItemListArray.get(offset);
					// An odd item count leaves the last gallery row with a null second slot, e.g.
					// 5 items make 3 rows.
					if ((offset + 1) <= mItemListArray.size() - 1) {
						mGalleryItem.secondItem = (DeliveryLpItem)mItemListArray.get(offset + 1);
					}
					else {
						mGalleryItem.secondItem = null;
					}
					mItemGalleryArray.add(mGalleryItem);
				}

				mItemGalleryArray.get(0).isFirstPosition = true;
				mItemGalleryArray.get(mItemGalleryArray.size() - 1).isLastPosition = true;

				mItemTotalListArray.addAll(mItemGalleryArray);
			}
			else {
				mItemTotalListArray.addAll(mItemListArray);
			}
			// Paging rows appear only with more than one page and outside append mode. The "more"
			// row appears only when a later page exists, e.g. with 3 pages it appears on pages 0
			// and 1 but not page 2.
			if (mTotalPage > 1) {
				if ((mTotalPage >= mPageNo + 1) && (mIsAutoScroll == false)) {
					if (mTotalPage > mPageNo + 1) {
						MoreTagItem mMorePageItem = new MoreTagItem();
						mMorePageItem.type = 19;
						mMorePageItem.title = "상품 더 펼쳐보기";
						mItemTotalListArray.add(mMorePageItem);
					}
					PaginationItem mPaginationItem = new PaginationItem();
					mPaginationItem.type = 20;
					mPaginationItem.pageCount = mTotalPage;
					mItemTotalListArray.add(mPaginationItem);
				}
			}
		}
		else {
			ListBaseItem mItem = new ListBaseItem();
			mItem.type = 91;
			mItemTotalListArray.add(mItem);
		}
	}

	/**
	 * Detail search has no list of its own, so the caller decides: enabled after a parsed
	 * response, disabled for signed-out users.
	 */
	public final void updateResultSearchButton(boolean isRecurrence) {
		Drawable arrowDrawable;
		if (isRecurrence) {
			arrowDrawable = getResources().getDrawable(R.drawable.common_arrow_grey_32_n);
			((TextView) mResultSearchBtn.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
			((TextView) mResultSearchBtn.getChildAt(0)).setTextColor(getResources().getColor(R.color.secondary));
			mResultSearchBtn.setOnClickListener(mMenuClick);
		} else {
			arrowDrawable = getResources().getDrawable(R.drawable.common_arrow_grey_32_d);
			((TextView) mResultSearchBtn.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
			((TextView) mResultSearchBtn.getChildAt(0)).setTextColor(getResources().getColor(R.color.disabled));
			mResultSearchBtn.setOnClickListener(null);
		}
	}

	/**
	 * For each earlier selection, flags the first brand in the current list with the same code;
	 * brands no longer listed are skipped.
	 */
	public final void syncSelectedBrands() {
		for (int i = 0; i < mSelectedBrandsArray.size(); i++) {
			for (int j = 0; j < mBrandsArray.size(); j++) {
				if (mBrandsArray.get(j).brandCode.equals(mSelectedBrandsArray.get(i).brandCode) && mSelectedBrandsArray.get(i).isSelected) {
					mBrandsArray.get(j).isSelected = true;
					break;
				} 
			} 
		} 
	}

	/**
	 * Only a change to signed-in triggers a reload; signing out leaves the current list as it is.
	 */
	@Override
	public void onLoginStateChanged() {
		super.onLoginStateChanged();
		if (LoginManager.INSTANCE.isLoggedIn()) {
			mIsSignIn = LoginManager.INSTANCE.isLoggedIn();
			mProgressDialog.show();
			fetchDeliveryList();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Closes a still-visible progress dialog so it is not left attached to the destroyed
		// activity.
		if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
			this.mProgressDialog.dismiss();
			this.mProgressDialog = null;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Records this screen's page path each time it becomes visible.
		setPdsPagePath("/page/home/deliveryfood/lp");
	}
}
