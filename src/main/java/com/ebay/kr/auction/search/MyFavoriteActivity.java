/*
 * Shows the signed-in member's favorites in one of two modes chosen by the "FAVORITE_TAB" extra:
 * an item list (0) loaded off the UI thread, or a group list (1) read at once from
 * MyFavoriteListManager. Each onResume calls reloadData, which either starts LoadFavoriteItemsTask
 * or fills favoriteList directly; both paths end in applyResult, which sets the count, adapter and
 * empty views. Listener and adapter classes outside this class reach the private widgets and state
 * only through the static get/set methods. DeleteFavoriteTask removes one item on the server, then
 * drops the row at selectedIndex and reloads.
 */
package com.ebay.kr.auction.search;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.FavoriteGroupListT;
import com.ebay.kr.auction.data.MyFavoriteListManager;
import com.ebay.kr.auction.data.MyFavoriteListT;
import com.ebay.kr.auction.data.MyShoppingItemListT;
import com.ebay.kr.auction.menu.CommonMenuActivity;

import java.util.ArrayList;

import common.AlertNeutralListener;
import common.ItemSelectListener;
import common.HeaderClickListener;
import common.ItemAdapter;
import common.FavoriteAdapter;
import common.ItemClickListener2;
import common.DeleteClickListener;
import common.MoveClickListener;
import common.EditClickListener;
import common.PageTracker;
import shared.ImageRecycler;
import app.core.common.tracking.AnalyticsTracker;
import shared.HeaderView;
import util.MemberInfoProvider;
import common.TrackingManager;
import com.ebay.kr.auction.common.FooterView;

@Deprecated
public class MyFavoriteActivity extends CommonMenuActivity{

	private final String tag = MyFavoriteActivity.class.getSimpleName();
	private TextView subtitleText;
	private TextView countText;
	private HeaderView headerView;
	private FavoriteAdapter favoriteAdapter;
	private ImageView arrowIcon;

	private ProgressDialog progressDialog;
	private LinearLayout topLayout2;
	private LinearLayout deleteLayout;
	private TextView deleteLabel;
	private LinearLayout moveLayout;
	private ImageView editButton;
	private ListView listView;
	private ImageView emptyIcon;
	protected FooterView footerView;
	private final int TAB_ITEMS = 0;
	private final int TAB_GROUPS = 1;
	/**
	 * Stays 0 (TAB_ITEMS) when the intent has no extras, and extras.getInt also yields 0 when the
	 * key is missing, so the item tab is the default.
	 */
	private int tabType = 0;
	private ArrayList<MyFavoriteListT> favoriteList = new ArrayList<MyFavoriteListT>();
	private ItemAdapter itemAdapter = null;
	private LinearLayout emptyLayout;
	/**
	 * Replaced whole by LoadFavoriteItemsTask and shrunk by DeleteFavoriteTask, so an adapter
	 * built earlier keeps the old list until reloadData or applyResult builds a new one.
	 */
	private ArrayList<MyShoppingItemListT> itemList =new ArrayList<MyShoppingItemListT>();
	private final int DEFAULT_MODE = 1;
	private AlertDialog dialog = null;
	/**
	 * Choices of dialog id 1; the tapped choice is handled by ItemSelectListener.
	 */
	private String[] dialogItems = {"상품정보 보기", "목록에서 삭제"};
	private String dialogTitle = "";
	/**
	 * -1 means no row is chosen; it must be set through setSelectedIndex before a delete finishes,
	 * because showDeleteResult removes the row at this index.
	 */
	private int selectedIndex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// overlayView, topLayout, infoLayout and activeContext belong to CommonMenuActivity, so
		// super.onCreate has to run before the content is inflated into infoLayout.
		topLayout = (RelativeLayout)overlayView.findViewById(R.id.top_layout);
		infoLayout = (LinearLayout)overlayView.findViewById(R.id.info_layout);

		View contentview = LayoutInflater.from(this).inflate(
				R.layout.my_favorite_list, null);
		infoLayout.addView(contentview);

		activeContext=MyFavoriteActivity.this;

		Bundle extras = getIntent().getExtras();
		if (null != extras) {
			tabType = extras.getInt("FAVORITE_TAB");
		}

		headerView = (HeaderView)findViewById(R.id.header_view);
		headerView.setTitleText("관심상품");
		headerView.setHeaderButtonVisible(View.VISIBLE, View.GONE, View.GONE, View.GONE);
		headerView.setOnHeaderClickListener(this.headerClickListener);

		emptyLayout = (LinearLayout)findViewById(R.id.empty_layout);
		emptyLayout.setVisibility(View.GONE);

		topLayout2 = (LinearLayout)findViewById(R.id.top_layout2);
		deleteLayout = (LinearLayout)findViewById(R.id.delete_layout);
		deleteLabel = (TextView)findViewById(R.id.delete_text);
		moveLayout = (LinearLayout)findViewById(R.id.move_layout);
		subtitleText = (TextView)findViewById(R.id.subtitle_text);
		arrowIcon = (ImageView)findViewById(R.id.count_arrow_icon);
		countText = (TextView)findViewById(R.id.subtitle_count);
		editButton = (ImageView)findViewById(R.id.edit_button);
		listView = (ListView)findViewById(R.id.list_view);
		emptyIcon = (ImageView)findViewById(R.id.empty_icon);

		// The footer is added before any adapter is set, as older Android versions require for
		// addFooterView; it stays hidden until applyResult shows it.
		footerView = new FooterView(getApplicationContext());
		footerView.setVisibility(View.GONE);
		listView.addFooterView(footerView, null, false);

		topLayout2.bringToFront();

		// INVISIBLE rather than GONE keeps the edit button's space in the item tab, so the header
		// layout matches in both tabs.
		switch(tabType)
		{
		case TAB_ITEMS:
			editButton.setVisibility(View.INVISIBLE);
			break;
		case TAB_GROUPS:
			editButton.setVisibility(View.VISIBLE);
			break;
		}

		listView.setOnItemClickListener(new ItemClickListener2(this));
		deleteLayout.setOnClickListener(new DeleteClickListener(this));
		moveLayout.setOnClickListener(new MoveClickListener(this));
		editButton.setOnClickListener(new EditClickListener(this));

		// favoriteList is still the empty initial list here because loading only starts in
		// onResume, so the group tab always opens with the empty icon shown; nothing in this class
		// hides it again.
		if (tabType == TAB_GROUPS && favoriteList.size() == 0)
		{
			emptyIcon.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		// Reloading on every resume picks up changes made on other screens before the tracking
		// calls run.
		reloadData();
		super.onResume();

		AnalyticsTracker.getInstance().trackPage("MyAuction_관심상품");
		PageTracker.setSection(PageTracker.Section.favorite);
		TrackingManager.getInstance().trackScreen("/favorite");
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ImageRecycler.recycle(listView);
	}
	

	private HeaderView.HeaderClickCallback headerClickListener = new HeaderClickListener(this);
	

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(KeyEvent.KEYCODE_BACK == keyCode){
			finish();
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	// Accessors for the listener and adapter classes that live outside this class.
	public static LinearLayout getDeleteLayout(MyFavoriteActivity activity) {
		return activity.deleteLayout;
	}

	public static TextView getDeleteLabel(MyFavoriteActivity activity) {
		return activity.deleteLabel;
	}

	public static LinearLayout getMoveLayout(MyFavoriteActivity activity) {
		return activity.moveLayout;
	}

	public static ImageView getEmptyIcon(MyFavoriteActivity activity) {
		return activity.emptyIcon;
	}

	public static ImageView getEditButton(MyFavoriteActivity activity) {
		return activity.editButton;
	}

	public static LinearLayout getEmptyLayout(MyFavoriteActivity activity) {
		return activity.emptyLayout;
	}

	public static int getTabType(MyFavoriteActivity activity) {
		return activity.tabType;
	}

	/**
	 * Each setter returns the value it wrote so callers can use it inside an expression.
	 */
	public static int setSelectedIndex(MyFavoriteActivity activity, int index) {
		activity.selectedIndex = index;
		return index;
	}

	public static String setDialogTitle(MyFavoriteActivity activity, String title) {
		activity.dialogTitle = title;
		return title;
	}

	/**
	 * The list is stored by reference and its element type is not checked.
	 */
	public static ArrayList setFavoriteList(MyFavoriteActivity activity, ArrayList list) {
		activity.favoriteList = list;
		return list;
	}

	public static FavoriteAdapter setFavoriteAdapter(MyFavoriteActivity activity, FavoriteAdapter adapter) {
		activity.favoriteAdapter = adapter;
		return adapter;
	}

	public static int setTabType(MyFavoriteActivity activity, int type) {
		activity.tabType = type;
		return type;
	}

	public static ArrayList getItemList(MyFavoriteActivity activity) {
		return activity.itemList;
	}

	public static ArrayList getFavoriteList(MyFavoriteActivity activity) {
		return activity.favoriteList;
	}

	public static FavoriteAdapter getFavoriteAdapter(MyFavoriteActivity activity) {
		return activity.favoriteAdapter;
	}

	public static String getDialogTitle(MyFavoriteActivity activity) {
		return activity.dialogTitle;
	}

	public static AlertDialog getDialog(MyFavoriteActivity activity) {
		return activity.dialog;
	}

	public static ListView getListView(MyFavoriteActivity activity) {
		return activity.listView;
	}

	public static TextView getSubtitleText(MyFavoriteActivity activity) {
		return activity.subtitleText;
	}

	public static TextView getCountText(MyFavoriteActivity activity) {
		return activity.countText;
	}

	public static int getSelectedIndex(MyFavoriteActivity activity) {
		return activity.selectedIndex;
	}

	public static ImageView getArrowIcon(MyFavoriteActivity activity) {
		return activity.arrowIcon;
	}

	public static void reloadData(MyFavoriteActivity activity) {
		activity.reloadData();
	}

	private void reloadData() 
	{
		// In the item tab the adapter is installed over the current itemList at once, so old rows
		// stay visible while loading; when not logged in no task starts and applyResult is not
		// called, so the count and footer are left untouched.
		switch(tabType)
		{
		case TAB_ITEMS:

			itemAdapter = new ItemAdapter(this, itemList);
			listView.setAdapter(itemAdapter);

			if (MemberInfoProvider.isLoggedIn())
			{
				// From Honeycomb on, execute() runs tasks one after another on a single thread;
				// THREAD_POOL_EXECUTOR lets this load run beside other tasks.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					new LoadFavoriteItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.cb_manually));
				else
					new LoadFavoriteItemsTask().execute(getString(R.string.cb_manually));
			}

			break;
		case TAB_GROUPS:
			this.favoriteList = new ArrayList<MyFavoriteListT>();

			// getInstance is called with this context before the static read, and its return value
			// is dropped.
			MyFavoriteListManager.getInstance(this);
			this.favoriteList = MyFavoriteListManager.getMyFavoriteList();

			// Group data is read on this thread, so applyResult runs at once with an empty error
			// string meaning success.
			this.applyResult("");
			break;

		}
	}

	/**
	 * An empty errString means success; any other text is shown in a modal dialog and the lists
	 * are left alone. The count is reset to "0" and the footer shown first, then overwritten: with
	 * 3 items the count reads "3", the empty layout hides and the footer stays; with 0 items the
	 * footer hides and the empty layout shows.
	 */
	private void applyResult(String errString)
	{

		countText.setText("0");
		footerView.setVisibility(View.VISIBLE);

		if (errString.equals(""))
		{
			switch(tabType)
			{
			case TAB_ITEMS:
				countText.setText(Integer.toString(itemList.size()));
				// The old adapter is invalidated before being replaced so the list drops its views
				// for the old data.
				itemAdapter.notifyDataSetInvalidated();

				itemAdapter = new ItemAdapter(this, itemList);
				listView.setAdapter(itemAdapter);
				listView.setDivider(new ColorDrawable(0xffDDDDDD));
				listView.setDividerHeight(1);

				if (itemList.size() > 0) {
					emptyLayout.setVisibility(View.GONE);

				} else {
					footerView.setVisibility(View.GONE);
					emptyLayout.setVisibility(View.VISIBLE);
				}

				break;
			case TAB_GROUPS:

				countText.setText(Integer.toString(favoriteList.size()));
				favoriteAdapter = new FavoriteAdapter(this, favoriteList);
				listView.setAdapter(favoriteAdapter);
				// Group rows draw no divider; only the item tab sets a colour and a 1px height.
				listView.setDividerHeight(0);

				break;
			}

			// The empty icon is only ever switched on here, never off.
			if (tabType == TAB_GROUPS && favoriteList.size() == 0)
			{
				emptyIcon.setVisibility(View.VISIBLE);
			}

		}else{
			// The dialog can't be cancelled, so it closes only through AlertNeutralListener.
			new AlertDialog.Builder(this)
			.setTitle("안내")
			.setMessage(errString)
			.setNeutralButton("확 인",new AlertNeutralListener(this))
			.setCancelable(false)
			.show();
		}
	}

	/**
	 * onPreExecute shows a progress dialog, doInBackground runs loadItems with the first parameter
	 * and returns "" or "Network Error", and onPostExecute hands that string to showLoadResult on
	 * the UI thread.
	 */
	private class LoadFavoriteItemsTask extends AsyncTask {

		private ArrayList<MyShoppingItemListT> loadedItems = null;

		protected Object doInBackground(Object[] params) {
			return loadItems((String) params[0]);
		}

		protected void onPostExecute(Object result) {
			showLoadResult((String) result);
		}

		protected String loadItems(String... strings) {

			// A null group list ends the load with "Network Error" before any items are requested.
			ArrayList<FavoriteGroupListT> list = MemberInfoProvider.getInstance(getApplicationContext()).getFavoriteGroups();
			
			if(list == null)
			{
				return "Network Error";
			}else{
				ArrayList<MyShoppingItemListT> result = MemberInfoProvider.getInstance(getApplicationContext()).getFavoriteItems(0);
				return buildItems(strings[0], result);
			}

		}

		/**
		 * A null result gives "Network Error" and leaves loadedItems null; otherwise loadedItems
		 * receives every element and "" is returned, so an empty result leads to the empty layout.
		 */
		private String buildItems(String rtnType, ArrayList<MyShoppingItemListT> result) {

			if(result == null)
			{
				return "Network Error";
				
			}else{
				ArrayList<MyShoppingItemListT> condition = new ArrayList<MyShoppingItemListT>();
				
				// Runs on the background thread: a new list is filled with a copy of the result
				// and put in place of itemList by showLoadResult on the UI thread.
				loadedItems = new ArrayList<MyShoppingItemListT>();
				
				for(MyShoppingItemListT item : result)
				{
					condition.add(item);
				}
				
				loadedItems.addAll(condition);
				
				return "";
			}		

		}

		/**
		 * On "Network Error" only a toast is shown and itemList keeps its old rows; otherwise the
		 * loaded list replaces itemList before applyResult redraws.
		 */
		protected void showLoadResult(String errString) {
			super.onPostExecute(errString);
			progressDialog.dismiss();

			if (errString.equals("Network Error")) {
				Toast.makeText(MyFavoriteActivity.this, "(6-33) 인터넷 연결 상태를 확인해주세요",
						Toast.LENGTH_SHORT).show();
			} else {
				if (loadedItems != null)
					itemList = loadedItems;
				MyFavoriteActivity.this.applyResult(errString);
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The field holds one dialog, so one still showing from an earlier load is closed
			// first instead of being left on screen.
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
			progressDialog = ProgressDialog.show(MyFavoriteActivity.this, "",
					"로딩중...", true);
		}

	}

	/**
	 * For id 1 a list dialog is built only when dialogTitle is non-empty; otherwise, and for any
	 * other id, the dialog stored earlier is returned, which may be null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) 
	{
		switch (id) 
		{
		case 1:
			if (dialogTitle != null && dialogTitle.equals("") == false)
			{
				dialog = new AlertDialog.Builder(this)
				.setTitle(dialogTitle)                   
				.setItems(this.dialogItems, new ItemSelectListener(this))
				.setCancelable(false)
				.create();                
			}
			break;
		}
		return dialog;
	}

	/**
	 * Expects two parameters: a command string and a shopping id.
	 */
	public class DeleteFavoriteTask extends AsyncTask
	{
		private boolean itemRemoved = false;

		private DeleteFavoriteTask()
		{
		}

		// Entry point for callers outside this class; the argument is not used.
		public DeleteFavoriteTask(ItemClickListener2 listener)
		{
			this();
		}

		protected Object doInBackground(Object[] params) 
		{
			return deleteFavoriteItem((String) params[0], (String) params[1]);
		}

		protected void onPostExecute(Object result) 
		{
			showDeleteResult((String)result);
		}

		protected String deleteFavoriteItem(String... strings)
		{
			
			// Any other command returns "" without a network call and leaves itemRemoved false,
			// yet showDeleteResult still shows the success toast and reloads.
			if (strings[0].equals("DeleteItemFromFavoriteItemList"))
			{

				ArrayList<FavoriteGroupListT> list = MemberInfoProvider.getInstance(getApplicationContext()).getFavoriteGroups();

				if(list == null)
				{
					return "Network Error";
				}
				
				// Picks the group with the largest ItemCount, keeping the first on ties: counts 2,
				// 5, 5 select the second group. An empty list leaves maxGroup at -1, which is
				// passed on to removeFavoriteItem.
				int maxCount = -1;
				int maxGroup = -1;
				for(FavoriteGroupListT e : list)
				{
					if(e.ItemCount > maxCount){
						maxGroup = e.GroupNo;
						maxCount = e.ItemCount;
					}

				}
				
				// A null or empty id returns success without removing anything.
				if(strings[1] == null || strings[1].equals(""))
				{
					return "";
					
				}else{
					String shoppingId = strings[1];
					
					Object result  = MemberInfoProvider.getInstance(getApplicationContext()).removeFavoriteItem(maxGroup, shoppingId);
				
					if(result == null)
					{
						return "Network Error";
					}else{
					
						// Marks the row at selectedIndex, which must have been set through
						// setSelectedIndex before this task runs, for removal on the UI thread.
						itemRemoved = true;
						return "";
					}
				}

			}

			return "";
		}

		/**
		 * An empty string shows the success toast, drops the selected row if the server removal
		 * succeeded, reloads and updates the count; any other text except "Network Error" is shown
		 * as a toast.
		 */
		protected void showDeleteResult(String errString)
		{
			super.onPostExecute(errString);
			progressDialog.dismiss();

			if (errString.equals("Network Error"))
			{
				Toast.makeText(MyFavoriteActivity.this, "(6-34) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
			}
			else
			{
				if (errString.equals(""))
				{

					Toast.makeText(MyFavoriteActivity.this, "목록에서 삭제 되었습니다.", Toast.LENGTH_SHORT).show();
					if (itemRemoved)
						itemList.remove(selectedIndex);
					// In the item tab reloadData builds a new adapter and, when logged in, starts
					// a fresh load that will replace itemList again.
					reloadData();
					countText.setText(Integer.toString(itemList.size()));

					if (itemList.size() > 0)
					{
						emptyLayout.setVisibility(View.GONE);                                         
					}
					else
					{
						emptyLayout.setVisibility(View.VISIBLE); 
						footerView.setVisibility(View.GONE);
					}         
				}
				else
				{
					Toast.makeText(MyFavoriteActivity.this, errString, Toast.LENGTH_SHORT).show();
				}
			}
		}

		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();                         
			// The progress dialog field is overwritten without closing any dialog still showing.
			progressDialog = ProgressDialog.show(MyFavoriteActivity.this, "", "처리중입니다", true);                       
		}
	}
}
