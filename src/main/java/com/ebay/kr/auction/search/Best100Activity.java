/*
 * Shows up to 100 items for one category in a ListView with a footer, loading them off the UI
 * thread with LoadBest100Task and displaying them through Best100Adapter. onCreate reads the
 * category and favorite type from the launching intent and sets the arrow icon by whether that
 * category is already in the favorites list. It then calls logout(), which empties the list and
 * starts the load; onNewIntent and a RESULT_OK result for request code 1 reload the same way. The
 * listener classes work through the static accessors: selectItem stores the tapped row, which
 * onCreateDialog and FavoriteRegisterTask then read from selectedItem.
 */
package com.ebay.kr.auction.search;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.AuctionCategoryManager;
import com.ebay.kr.auction.data.Best100DataManager;
import com.ebay.kr.auction.data.ItemListT;
import com.ebay.kr.auction.data.MyFavoriteListManager;
import com.ebay.kr.auction.data.MyFavoriteListT;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

import java.util.ArrayList;

import common.Best100Adapter;
import common.Best100CategoryClickListener;
import common.FavoriteButtonListener;
import com.ebay.kr.auction.common.FooterView;
import shared.ImageRecycler;
import common.Best100ItemClickListener;
import common.ItemLongClickListener;
import common.ItemMenuListener;
import common.LoginDismissListener;
import util.LoginManager;
import shared.LoginRequiredDialog;
import util.Logger;
import util.MemberInfoProvider;

@Deprecated
public class Best100Activity extends CommonMenuActivity {
	
	private final String logTag = "Best100Activity";
	
	private LoginRequiredDialog loginDialog2 = null;
	
	private TextView categoryTitle;				// 카테고리명
	private LinearLayout categoryLayout;
	
	private ProgressDialog progressDialog = null;
	/**
	 * The adapter's backing list. Its contents are replaced by clear then addAll, but the field
	 * itself is never reassigned, so the adapter built in onCreate and the one built in showItems
	 * both wrap this same object.
	 */
	private ArrayList<ItemListT> items = new ArrayList<ItemListT>();
	private ItemListT selectedItem;					// 선택한 상품 저장
	/**
	 * The two entries of the item dialog; ItemMenuListener receives the index that was chosen.
	 */
	private final String menuItems[] = { "\uad6c\ub9e4\ud558\uae30", "\uad00\uc2ec\uc0c1\ud488\uc5d0 \ucd94\uac00" };
	private final int menuRequestCode = 1;
	
	/* Adapter */
	private Best100Adapter adapter = null;
	
	/* ListView 영역 */
	private ListView listView;
	
	/* 다이얼로그 */
	private AlertDialog itemDialog = null;

	private String categoryId = null;
	
	private boolean favorite = false;
	
	/* ListView 푸터 */
	protected FooterView footerView;

	private String favoriteType = null;
	
	private boolean fromAnotherApp = false;
	
	/**
	 * Position of the row last passed to selectItem, an index into items.
	 */
	private int itemIndex;

	// Read and changed by the screen's listener classes (common.Best100*, FavoriteButtonListener,
	// ItemLongClickListener, ItemMenuListener, LoginDismissListener).
	public static void selectItem(Best100Activity activity, int position) {
		// Stores the index and the item it points to together. The position must lie inside items,
		// or ArrayList.get throws IndexOutOfBoundsException.
		activity.itemIndex = position;
		activity.selectedItem = activity.items.get(position);
	}

	public static int getItemIndex(Best100Activity activity) {
		return activity.itemIndex;
	}

	public static String getCategoryId(Best100Activity activity) {
		return activity.categoryId;
	}

	public static String getFavoriteType(Best100Activity activity) {
		return activity.favoriteType;
	}

	public static boolean isFavorite(Best100Activity activity) {
		return activity.favorite;
	}

	/**
	 * Keeps the flag and the arrow icon in step: true shows icon_arrow_on and false shows
	 * icon_arrow_off.
	 */
	public static void setFavorite(Best100Activity activity, boolean favorite) {
		activity.favorite = favorite;
		activity.arrowImage.setImageResource(favorite ? R.drawable.icon_arrow_on : R.drawable.icon_arrow_off);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The screen's layout is inflated into infoLayout, which CommonMenuActivity supplies.
		View view = LayoutInflater.from(this).inflate(R.layout.best100, null);
		infoLayout.addView(view);
		activeContext = this;
		
		divider.setVisibility(View.INVISIBLE);
		profileImage.setVisibility(View.INVISIBLE);
		infoText.setText("\uc625\uc158\ubca0\uc2a4\ud2b8");
		
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			favoriteType = extras.getString(MyFavoriteListManager.MyFavoriteTitle);
			fromAnotherApp = extras.getBoolean("bFromAnotherApp");
			categoryId = extras.getString("CATEGORYID");
		}
		
		// A missing extra falls back to "00000000", the same id that loadItems requests when it
		// has no category.
		if(categoryId == null) {
			categoryId = "00000000";
		}	
		
		categoryTitle = (TextView) findViewById(R.id.category_title);
		categoryLayout = (LinearLayout) findViewById(R.id.category_box);
		
		arrowImage.setOnClickListener(new FavoriteButtonListener(this));
		categoryLayout.setOnClickListener(new Best100CategoryClickListener(this));
		adapter = new Best100Adapter(this, items);
		
		// 상품 목록 정보 설정
		listView = (ListView) findViewById(R.id.best100_listview);
		footerView = new FooterView(getApplicationContext());
		footerView.setVisibility(View.VISIBLE);
		// The footer is added with isSelectable false, so clicks on it do not reach
		// Best100ItemClickListener. On older platform versions, footers must be added before
		// setAdapter, which is why this call comes first.
		listView.addFooterView(footerView, null, false);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new Best100ItemClickListener(this));
		listView.setOnItemLongClickListener(new ItemLongClickListener(this));
		loginDialog2 = new LoginRequiredDialog(this);
		
		// Builds a favorites entry from keyword "", this category and its name, and min and max
		// price "-1". MyFavoriteListManager reports whether an equal entry is stored, and the
		// answer drives both the arrow icon and favorite.
		MyFavoriteListT Current = new MyFavoriteListT();
		if(favoriteType != null) {
			Current.type = favoriteType;
		}
		 
		Current.searchKeyword = "";
		Current.categoryID = categoryId;
		Current.categoryName = AuctionCategoryManager.getInstance(this).GetCategoryName(Current.categoryID);
		Current.minPrice = "-1";
		Current.maxPrice = "-1";

		if(MyFavoriteListManager.getInstance(this).isAlreadyExist(Current)) {
			arrowImage.setImageResource(R.drawable.icon_arrow_on);
			
			favorite = true;
		} 
		else {
			arrowImage.setImageResource(R.drawable.icon_arrow_off);
			
			favorite = false;
		}		
		
		// Starts the first load of the list.
		logout();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		logout();
	}

	/**
	 * Empties items and notifies the adapter before anything else, so old rows disappear even when
	 * no network is available and no task starts. From Honeycomb on, plain execute runs AsyncTasks
	 * one at a time; executeOnExecutor with THREAD_POOL_EXECUTOR lets this load run alongside
	 * other tasks. loadItems ignores the "" argument.
	 */
	private void logout() {
		items.clear();
		adapter.notifyDataSetChanged();
		if(MemberInfoProvider.isNetworkAvailable()) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new LoadBest100Task().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
			}
			else {
				new LoadBest100Task().execute("");
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// The list view is passed to ImageRecycler before super.onDestroy runs.
		ImageRecycler.recycle(listView);
		Logger.log("best destory");
		
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// For request code 1 with RESULT_OK, the category and favorite type are taken from the
		// returned extras. The favorite flag is then recomputed the same way onCreate does it, and
		// the list is reloaded.
		if(requestCode == 1) {
			if(resultCode == RESULT_OK) {
				Bundle extras = data.getExtras();
				if(extras != null) {
					favoriteType = extras.getString(MyFavoriteListManager.MyFavoriteTitle);
					fromAnotherApp = extras.getBoolean("bFromAnotherApp");
					categoryId = extras.getString("CATEGORYID");
				}
				
				MyFavoriteListT Current = new MyFavoriteListT();
				if(favoriteType != null) {
					Current.type = favoriteType;
				}
				
				Current.searchKeyword = "";
				Current.categoryID = categoryId;
				Current.categoryName = AuctionCategoryManager.getInstance(this).GetCategoryName(Current.categoryID);
				Current.minPrice = "-1";
				Current.maxPrice = "-1";
				
				setFavorite(this, MyFavoriteListManager.getInstance(this).isAlreadyExist(Current));
				
				logout();
			}
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// When the sliding menu is open, the back key closes it and the event falls through to
		// super. Otherwise the activity finishes and returns false, first starting
		// sydaRenAuctionActivity with CLEAR_TOP unless it was opened by another app.
		if(KeyEvent.KEYCODE_BACK == keyCode) {
			if(!getSlidingMenu().isMenuShowing()) {
				if(!fromAnotherApp) {
					Intent i = new Intent(this, sydaRenAuctionActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
				else {
					finish();
				}
				
				return false;
			}
			else {
				getSlidingMenu().showContent();
			}
		}
		
		return super.onKeyUp(keyCode, event);
	}
	
	
	/**
	 * Opens VipActivity for the item at position, with ITEMPOS 0 and bFromAnotherApp true.
	 */
	public void openItemDetail(int position) {
		Intent intent = new Intent(this, VipActivity.class);
		intent.putExtra("ITEMNO", items.get(position).itemno);
		intent.putExtra("bFromAnotherApp", true);
		intent.putExtra("ITEMPOS", 0);
		startActivity(intent);
	}
	
	/**
	 * Sends the same extras as openItemDetail, plus the item's price and FROM_BUY true.
	 */
	public void openBuyItem(int position) {
		Intent intent = new Intent(this, VipActivity.class);
		intent.putExtra("ITEMPOS", 0);
		intent.putExtra("bFromAnotherApp", true);
		intent.putExtra("ITEMNO", items.get(position).itemno);
		intent.putExtra("PRICE", items.get(position).price);
		intent.putExtra("FROM_BUY", true);
		startActivity(intent);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 1 builds a non-cancelable menu titled with selectedItem's name, so selectItem must
		// run before this dialog is requested. Any other id returns whatever itemDialog already
		// holds, which is null until id 1 has been built.
		switch (id) {
			case 1:
				itemDialog = new AlertDialog.Builder(this)
				.setTitle(selectedItem.itemname)
				.setItems(menuItems, new ItemMenuListener(this))
				.setCancelable(false)
				.create();
				break;
	
			default:
				break;
		}
	
		return itemDialog;
	}
	
	/**
	 * When logged in and online, starts FavoriteRegisterTask for selectedItem. When logged out,
	 * shows the login dialog with a LoginDismissListener attached.
	 */
	public void updateCountBadges() {
		if (true == LoginManager.getInstance().isLoggedIn()) 
		{ 
			if(MemberInfoProvider.isNetworkAvailable()) {
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new FavoriteRegisterTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
				}
				else {
					new FavoriteRegisterTask().execute("");
				}
			}
		}
		else 
		{
			loginDialog2.setOnDismissListener(new LoginDismissListener(this));
			loginDialog2.show();
		}
	}
	
	/*************************************************************************************************
	 * INNER CLASS
	 *************************************************************************************************/
	private class LoadBest100Task extends AsyncTask<String, Void, Object> {
		
		/**
		 * Filled on the background thread and copied into items only in showItems on the UI
		 * thread, so the adapter's list is never changed off the UI thread.
		 */
		private final ArrayList<ItemListT> loaded = new ArrayList<ItemListT>();
		
		@Override
		protected Object doInBackground(String... arg0) {
			return loadItems(arg0);
		}
		
		@Override
		protected void onPostExecute(Object result) {
			showItems((String)result);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress dialog opens only when categoryId is set, and showItems dismisses it
			// under the same test.
			if(categoryId != null) {
				progressDialog = ProgressDialog.show(Best100Activity.this, "", "\ub85c\ub529\uc911...", true);
			}
		}
		
		/**
		 * Runs on the background thread and collects into loaded, which showItems copies into the
		 * list the adapter shows. It asks
		 * for up to 100 items starting at 0. It returns "" on success and "Network Error" when the
		 * request yields null.
		 */
		protected String loadItems(String... arg0) {
			if(categoryId != null) {
				ArrayList<ItemListT> itemList = MemberInfoProvider.getInstance(getApplicationContext()).
						requestItemList(categoryId,0, "All", 0, 100);
				if(itemList == null) {
					return "Network Error";
				}
				
				loaded.addAll(itemList);
			}
			else {
				// With no category, the data already held by Best100DataManager is reused when it
				// is non-empty, and no request is sent; otherwise the "00000000" list is
				// requested.
				if(Best100DataManager.getInstance() != null && Best100DataManager.getInstance().GetData().size() != 0) {
					ArrayList<ItemListT> itemList = Best100DataManager.getInstance().GetData();
					if(itemList == null) {
						return "Network Error";
					}

					loaded.addAll(itemList);
				}
				else {
					ArrayList<ItemListT> itemList = MemberInfoProvider.getInstance(getApplicationContext()).
							requestItemList("00000000", 0, "All", 0, 100);
					if(itemList == null) {
						return "Network Error";
					}

					loaded.addAll(itemList);
				}
			}
			
			return "";
		}
		
		protected void showItems(String result) {
			super.onPostExecute(result);
			
			if(categoryId != null) {
				try {
					progressDialog.dismiss();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// On "Network Error" only a toast appears, and items stays empty as logout left it.
			if(result.equals("Network Error")) {
				Toast.makeText(Best100Activity.this, "(31) \uc778\ud130\ub137 \uc5f0\uacb0 \uc0c1\ud0dc\ub97c \ud655\uc778\ud574\uc8fc\uc138\uc694", Toast.LENGTH_SHORT).show();
				return;
			}
			
			if(categoryId == null) {
				categoryTitle.setText("\uc804\uccb4 \uce74\ud14c\uace0\ub9ac");
			}
			else {
				categoryTitle.setText(AuctionCategoryManager.getInstance(Best100Activity.this).GetCategoryName(categoryId));
			}
			
			// Copies the loaded rows into items, then builds a fresh adapter over the same list
			// and attaches it. refresh and notifyDataSetChanged are called on that new adapter.
			items.clear();
			items.addAll(loaded);
			adapter.notifyDataSetInvalidated();
			adapter = new Best100Adapter(Best100Activity.this, items);
			
			listView.setAdapter(adapter);
			footerView.setVisibility(View.VISIBLE);
			
			adapter.refresh();
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Shows a progress dialog, requests the detail of selectedItem in the background, and shows
	 * the reply in a toast.
	 */
	public class FavoriteRegisterTask extends AsyncTask<String, Void, Object> {

		@Override
		protected Object doInBackground(String... params) {
			return registerFavorite(params);
		}
		
		@Override
		protected void onPostExecute(Object result) {
			showRegisterResult((String)result);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			progressDialog = ProgressDialog.show(Best100Activity.this, "", "\uad00\uc2ec\uc0c1\ud488 \ub4f1\ub85d\uc911..", true);
		}

		protected String registerFavorite(String... params) {
			// Login is checked again on the background thread; when logged out, a fixed message is
			// returned and becomes the toast text.
			if (false == LoginManager.getInstance().isLoggedIn()) 
			{ 
				return "\ub85c\uadf8\uc778\uc744 \uba3c\uc800 \ud558\uc154\uc57c \ud569\ub2c8\ub2e4.";
			}
			
			// Any non-null reply from requestItemDetail is returned unchanged and shown as the
			// toast.
			String itemDetail = MemberInfoProvider.getInstance(getApplicationContext()).requestItemDetail(0, selectedItem.itemno);
			if(itemDetail == null) {
				return "Network Error";
			}
	
			return itemDetail;
		}

		protected void showRegisterResult(String result) {
			super.onPostExecute(result);
			// progressDialog is shared with LoadBest100Task, so this dismisses whichever dialog
			// was assigned last.
			if(progressDialog != null) {
				progressDialog.dismiss();
			}
			
			if(result.equals("Network Error")) {
				Toast.makeText(Best100Activity.this, "(6-32) \uc778\ud130\ub137 \uc5f0\uacb0 \uc0c1\ud0dc\ub97c \ud655\uc778\ud574\uc8fc\uc138\uc694", Toast.LENGTH_SHORT).show();
				return;
			}
			else {
				Toast.makeText(Best100Activity.this, result, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
