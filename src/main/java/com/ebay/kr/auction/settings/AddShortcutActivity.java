/*
 * Shows a list of shortcut items and, when asked, broadcasts a launcher install-shortcut request
 * for each selected item that passes validation. onCreate inflates the layout, sets a simple
 * header and calls initViews. initViews binds a ShortcutListAdapter to the list and attaches one
 * item listener, plus one click listener that both buttons share. The listener classes are
 * separate from this activity, so the static methods at the end give them the adapter and a way
 * into addSelectedShortcuts.
 */
package com.ebay.kr.auction.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.ShortcutItem;
import com.ebay.kr.auction.R;

import java.util.ArrayList;

import common.DisplayUtils;
import common.TrackingManager;
import common.ShortcutListAdapter;
import common.ShortcutItemClickListener;
import common.ShortcutButtonClickListener;

public class AddShortcutActivity extends AuctionBaseActivity {
	
	/**
	 * 바로가기 아이템들을 보여줄 어댑터
	 */
	private ShortcutListAdapter shortcutAdapter;
	
	/**
	 * 바로가기 목록 뷰
	 */
	private ListView shortcutListView;
	
	/**
	 * 완료 버튼
	 */
	private Button createButton;
	
	/**
	 * 닫기 버튼
	 */
	private Button closeButton;
	
	/**
	 * Context
	 */
	private Context context;
	
	/**
	 * Built during field initialization with this activity, before onCreate runs; initViews
	 * attaches it to the list once the views exist.
	 */
	AdapterView.OnItemClickListener itemClickListener = new ShortcutItemClickListener(this);
	
	View.OnClickListener clickListener = new ShortcutButtonClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_shortcut);
		
		context = this;
		
		findHeaderView().setHeaderType("HEADER_TYPE_SIMPLE");
		findHeaderView().setTitle("바로가기 설정");
		
		initViews();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Sent from onStart rather than onCreate, so each return to this screen logs another page
		// view.
		TrackingManager.getInstance().sendPageView("/page/shortcutlist");
	}
	
	private void initViews() {
		shortcutListView = (ListView) findViewById(R.id.vListView);
		createButton = (Button) findViewById(R.id.addBtn);
		closeButton = (Button) findViewById(R.id.closeBtn);
		
		shortcutAdapter = new ShortcutListAdapter(context);
		shortcutListView.setAdapter(shortcutAdapter);
		
		shortcutListView.setOnItemClickListener(itemClickListener);
		createButton.setOnClickListener(clickListener);
		closeButton.setOnClickListener(clickListener);
	}
	
	/**
	 * Returns with no toast on a null or empty list. Otherwise it shows the toast once, even if no
	 * item qualifies, then sends one broadcast per item that is selected, has a positive
	 * ShortcutCode, a non-empty name, an icon id other than -1 and a ShortcutType of 0 or 1.
	 */
	private void addSelectedShortcuts(ArrayList<ShortcutItem> shortcutList) {
		if (shortcutList == null || shortcutList.size() <= 0) {
			return;
		}
		
		Toast.makeText(context, "선택한 바로가기를 추가합니다.", Toast.LENGTH_SHORT).show();
		
    	for (int i = 0; i < shortcutList.size(); i++) {
    		ShortcutItem shortcutItem = shortcutList.get(i);
    		if (shortcutItem == null || !shortcutItem.isSelected) {
    			continue;
    		}
    		// The icon is looked up before validation because a code with no icon (-1) also
    		// disqualifies the item.
    		int iconResId = DisplayUtils.getShortcutIconResId(shortcutItem.ShortcutCode);
    		if (shortcutItem.ShortcutCode <= 0 || TextUtils.isEmpty(shortcutItem.ShortcutName) || iconResId == -1) {
    			continue;
    		}
    		Intent creationIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
    		if (shortcutItem.ShortcutType == 0 || shortcutItem.ShortcutType == 1) {
    			creationIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW, Uri.parse("auction://startbyshortcut?type=" + shortcutItem.ShortcutType + "&code=" + shortcutItem.ShortcutCode)));
    			
    			creationIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutItem.ShortcutName);
    			
    			creationIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, iconResId));
    			
    			creationIntent.putExtra("duplicate", false); // 중복 포함x
    			
    			context.sendBroadcast(creationIntent);
    		}
    	}
    }

	// Accessors used by the screen's listener classes
	public static ShortcutListAdapter getShortcutAdapter(AddShortcutActivity activity) {
		// Returns the adapter created in initViews, so the result is null if called before
		// onCreate has run.
		return activity.shortcutAdapter;
	}

	public static void addShortcuts(AddShortcutActivity activity, ArrayList<ShortcutItem> shortcutList) {
		activity.addSelectedShortcuts(shortcutList);
	}
}
