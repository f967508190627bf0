/*
 * Lists categories together with interest categories parsed from the string kept by
 * AdultCertManager, and hands both lists to CategoryListAdapter. When FROM_WHERE is 3, CATEGORYID
 * is a comma-separated list of ids that are turned into entries directly. Otherwise the children
 * of CATEGORYID (default "00000000") are read from AuctionCategoryManager, shown, and then read
 * again by LoadChildCategoriesTask, which refills the same list and notifies the adapter. A
 * RESULT_OK result for request code 1 is passed back to the caller, and the activity finishes.
 */
package com.ebay.kr.auction.search;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.AuctionCategoryInfoT;
import com.ebay.kr.auction.data.AuctionCategoryManager;
import com.ebay.kr.auction.data.InterestCategoryInfoT;
import com.ebay.kr.auction.menu.CommonMenuActivity;

import java.util.ArrayList;

import util.AdultCertManager;
import common.CategoryHeaderClickListener;
import common.CategoryListAdapter;
import shared.HeaderView;
import util.MemberInfoProvider;

@Deprecated
public class CategoryListActivity extends CommonMenuActivity {
	
	private final String logTag = "CategoryListActivity";
	
	private ListView listView;
	
	private String categoryId;					// 현재 카테고리 아이디
	/**
	 * From the FROM_WHERE extra, 0 when absent. The value 3 selects the comma-list mode; any other
	 * value is passed to GetChildCategoryList and to the adapter.
	 */
	private int fromWhere = 0;					// 카테고리 위치
	/**
	 * Initial title value, overwritten by the BIG_CATEGORY_NAME extra whenever extras exist.
	 */
	private String bigCategoryName = "\ub300\ubd84\ub958";	// 대분류명
	
	private HeaderView header;
	
	private ArrayList<AuctionCategoryInfoT> categories = new ArrayList<AuctionCategoryInfoT>();
	private ArrayList<InterestCategoryInfoT> interestCategories = new ArrayList<InterestCategoryInfoT>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(R.layout.category_list, null);
		infoLayout.addView(view);
		activeContext = this;
		
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			categoryId = extras.getString("CATEGORYID");
			fromWhere = extras.getInt("FROM_WHERE");
			bigCategoryName = extras.getString("BIG_CATEGORY_NAME");
		}
		
		header = (HeaderView) findViewById(R.id.categorylist_header);
		header.setHeaderButtonVisible(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
		header.setOnHeaderClickListener(headerClickListener);
		
		listView = (ListView)findViewById(R.id.listview);
		listView.setDivider(null);
		
		// For example, CATEGORYID "12,34" gives ids "12000000" and "34000000", each with level "L"
		// and IsLeaf "F". In this mode the adapter gets mode 2 instead of fromWhere, and no
		// background reload starts.
		if(fromWhere == 3) {
			String[] tempStr = categoryId.split(",");
			int tempStrSize = tempStr.length;
			for(int i = 0; i < tempStrSize; i++) {
				String tempId = tempStr[i] + "000000";
				AuctionCategoryInfoT category = new AuctionCategoryInfoT();
				category.ID = tempId;
				category.Name = AuctionCategoryManager.getInstance(this).GetCategoryName(category.ID);
				category.Level = "L";
				category.IsLeaf = "F";
				categories.add(category);
			}
			
			logout();
			
			CategoryListAdapter adapter = new CategoryListAdapter(
					CategoryListActivity.this,
					categories,
					interestCategories,
					2);
			
			listView.setAdapter(adapter);
			
			infoText.setText(bigCategoryName);
			header.setTitleText(bigCategoryName);
		}
		else {
			// isRootCategory is true when the id is missing or is "00000000", and it is passed to
			// the adapter.
			boolean isRootCategory = false;
			if(categoryId == null) {
				categoryId = "00000000";
				isRootCategory = true;
			}
			else if("00000000".equals(categoryId)) {
				isRootCategory = true;
			}
			
			// categories is reassigned here before the adapter is built, so the adapter is given
			// this list, the same one that showChildCategories later clears and refills.
			categories = AuctionCategoryManager.getInstance(this).GetChildCategoryList(categoryId, fromWhere);
			logout();
			CategoryListAdapter adapter = new CategoryListAdapter(CategoryListActivity.this, categories, interestCategories, fromWhere, isRootCategory);
			listView.setAdapter(adapter);
			
			header.setTitleText(AuctionCategoryManager.getInstance(this).GetCategoryLevel(categoryId) + AuctionCategoryManager.getInstance(this).GetCategoryName(categoryId));
			updateCountBadges();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Outside mode 3 the children are reloaded for the categoryId already held; the new
		// intent's extras are not read.
		if(fromWhere != 3) {
			updateCountBadges();
		}
	}

	private void updateCountBadges() {
		if(MemberInfoProvider.isNetworkAvailable()) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new LoadChildCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
			}
			else {
				new LoadChildCategoriesTask().execute("");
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A RESULT_OK reply with data for request code 1 is forwarded unchanged as this activity's
		// result before it finishes.
		if(requestCode == 1) {
			if(resultCode == RESULT_OK) {
				if(data != null) {
					setResult(RESULT_OK, data);
					finish();
				}
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back closes the sliding menu if it is open, otherwise finishes; either way the key is
		// consumed by returning false.
		if(KeyEvent.KEYCODE_BACK == keyCode) {
			if(getSlidingMenu().isMenuShowing()) {
				getSlidingMenu().showContent();
			}
			else {
				finish();
			}
			
			return false;
		}
		
		return super.onKeyUp(keyCode, event);
	}
	
	/**
	 * Initialized when the activity object is constructed, before onCreate, with this activity
	 * passed to the listener.
	 */
	private HeaderView.HeaderClickCallback headerClickListener = new CategoryHeaderClickListener(this);
	
	/**
	 * Splits the stored string on ";" and then each entry on ",". For example, "A,3,B" adds an
	 * entry built from A, B and count 3. An entry with fewer than three fields throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric count throws NumberFormatException.
	 * Entries are appended to interestCategories, which is never cleared.
	 */
	private void logout() {
		String interestCategory = AdultCertManager.getInstance(this).getInterestCategories();
		
		
		if(interestCategory != null && interestCategory.length() != 0) {	
			int cartCount = 0;
		
			String[] totalCategory = interestCategory.split(";");
			for(String itemCategory : totalCategory) {
				String[] saveCategory = itemCategory.split(",");
				if(saveCategory[1] != null) {
					cartCount = Integer.parseInt(saveCategory[1]);
				}
				
				interestCategories.add(new InterestCategoryInfoT(saveCategory[0], saveCategory[2], cartCount));
			}
		}
	}
	
	/*************************************************************************************************
	 * INNER CLASS
	 *************************************************************************************************/
	private class LoadChildCategoriesTask extends AsyncTask<String, Void, Object> {
		/**
		 * Stays null until fetchChildCategories has run.
		 */
		ArrayList<AuctionCategoryInfoT> childCategories = null;
		
		@Override
		protected Object doInBackground(String... arg0) {
			return fetchChildCategories(arg0);
		}
		
		@Override
		protected void onPostExecute(Object result) {
			showChildCategories((String)result);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		protected String fetchChildCategories(String... arg0) {
			// Runs on the background thread and reads categoryId and fromWhere from the activity.
			childCategories = AuctionCategoryManager.getInstance(CategoryListActivity.this).GetChildCategoryList(categoryId, fromWhere);
			
			return "";
		}
		
		protected void showChildCategories(String result) {
			super.onPostExecute(result);
			
			// The fetched children refill the list the adapter shows before it is notified.
			categories.clear();
			categories.addAll(childCategories);
			
			((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
		}
	}
}
