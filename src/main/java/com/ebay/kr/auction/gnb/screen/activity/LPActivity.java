/*
 * Loads the full category tree over the network and shows it as an expandable list of groups and
 * children inside the navigation drawer screen. onCreate picks the page type from the HEADER_NAME
 * extra, creates a Volley queue and sends the GET through updateHeaderVisibility, tagging the
 * request so onDestroy can cancel it. The response and any error go to listener objects built by
 * showSearchMode and onHeaderCollapsed. applyIntentKeyword converts the public categories list
 * into GroupItem rows via showCategoryPopup and binds the adapter, so categories must be filled
 * before it runs.
 */
package com.ebay.kr.auction.gnb.screen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassModel;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategotyGroupModelContainer;
import com.ebay.kr.auction.gnb.ui.navi.data.GsonRequest;

import java.util.ArrayList;

import common.CategoryRequest;
import common.CategorySuccessListener;
import common.CategoryErrorListener;
import common.PageTracker;
import common.ChildClickListener;
import common.CategoryScrollListener;
import util.Logger;
import common.GroupItem;
import common.CategoryExpandableListAdapter;

@Deprecated
public class LPActivity extends NaviDrawActivity {
	private RequestQueue requestQueue2;
	private CategoryExpandableListAdapter categoryAdapter;
	
	/**
	 * Public so code outside this class can fill it; applyIntentKeyword reads it, and nothing in
	 * this class writes to it after construction.
	 */
	public ArrayList<CategoryGroupClassModel> categories = new ArrayList<CategoryGroupClassModel>();
	private ExpandableListView expandableListView;
	private ArrayList<GroupItem> groupItems;

	/**
	 * Created during field initialisation with this activity, and attached to the list in
	 * applyIntentKeyword.
	 */
	AbsListView.OnScrollListener scrollListener = new CategoryScrollListener(this);

	/**
	 * Sets up the layout and page type, then requests the category list.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = LayoutInflater.from(this).inflate(R.layout.activity_lp, null);
		contentContainer.addView(contentView);

		appContext = this;

		Intent tempIntent = new Intent(this.getIntent());
		String headerType = tempIntent.getStringExtra("HEADER_NAME");
		try {
			// Comparing against the constant first means a missing extra gives false instead of
			// throwing, so anything other than exactly the LP name yields CLP.
			if(NaviType.LP.name().equals(headerType)) {
				setPageType(NaviType.LP);
			} else {
				setPageType(NaviType.CLP);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setPageType(NaviType.LP);
		}

		requestQueue2 = Volley.newRequestQueue(this);
		// Clearing the cache means no earlier cached response can answer the category request sent
		// just below.
		requestQueue2.getCache().clear();

		PageTracker.track(PageTracker.PageType.category_big);
		updateHeaderVisibility();
	}

	/**
	 * Cancel network communication and empty cache.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The tag "SEND" matches the one set in updateHeaderVisibility, so an in-flight category
		// request is cancelled before the queue is stopped.
		requestQueue2.cancelAll("SEND");
		requestQueue2.getCache().clear();
		requestQueue2.stop();
	}

	/**
	 * Requests the full category list.
	 */
	private void updateHeaderVisibility() {
		Logger.log("loadAPI_GetCategoryList");

		// Reuses the queue from onCreate when there is one, so onDestroy acts on the queue used here.
		if (requestQueue2 == null) {
			requestQueue2 = Volley.newRequestQueue(this);
		}

		GsonRequest<CategotyGroupModelContainer> request = 
				new CategoryRequest(this,	Request.Method.GET, UrlDefined.GNB_CATEGORY_TOTAL, CategotyGroupModelContainer.class, showSearchMode(), onHeaderCollapsed());

		request.setTag("SEND");
		requestQueue2.add(request);
	}

	/**
	 * Listener for a successful category list response.
	 *
	 * @return Listener object
	 */
	private Response.Listener<CategotyGroupModelContainer> showSearchMode() {
		return new CategorySuccessListener(this);
	}

	/**
	 * Listener for category list request errors.
	 *
	 * @return ErrorListener object
	 */
	private Response.ErrorListener onHeaderCollapsed() {
		return new CategoryErrorListener(this);
	}

	public void applyIntentKeyword() {
		expandableListView = (ExpandableListView) findViewById(R.id.exlist_category);
		expandableListView.setOnScrollListener(scrollListener);
		// Built from categories at call time; later changes to categories reach the adapter only
		// if this method runs again.
		groupItems = showCategoryPopup();

		categoryAdapter = new CategoryExpandableListAdapter(getApplicationContext(), expandableListView, groupItems);
		expandableListView.setAdapter(categoryAdapter);
		expandableListView.setOnChildClickListener(new ChildClickListener(this));

	}

	/**
	 * Builds the group and child list items from the loaded categories.
	 *
	 * @return ListView Item
	 */
	private ArrayList<GroupItem> showCategoryPopup() {
		ArrayList<GroupItem> list = new ArrayList<GroupItem>();

		for (int i = 0; i < categories.size(); i++) {
			GroupItem item = new GroupItem();
			// Only the name and the image URL are copied to the group; the group's own Id, Leaf,
			// Level and Type are dropped.
			item.setName(categories.get(i).getName());
			item.setImageUrl(categories.get(i).getImageUrl());
			ArrayList<CategoryHeaderChild> childList = new ArrayList<CategoryHeaderChild>();
			// getChilds must not be null for any category; a category with an empty list still
			// yields a group. For example, categories with 3 and 0 children give two groups
			// holding 3 and 0 child rows.
			for (int y = 0; y < categories.get(i).getChilds().size(); y++) {
				CategoryHeaderChild subItem = new CategoryHeaderChild();
				subItem.setId(categories.get(i).getChilds().get(y).getId());
				subItem.setName(categories.get(i).getChilds().get(y).getName());
				subItem.setLeaf(categories.get(i).getChilds().get(y).getLeaf());
				subItem.setLevel(categories.get(i).getChilds().get(y).getLevel());
				subItem.setType(categories.get(i).getChilds().get(y).getType());
				childList.add(subItem);
			}
			item.setChildren(childList);
			list.add(item);
		}

		return list;
	}
}
