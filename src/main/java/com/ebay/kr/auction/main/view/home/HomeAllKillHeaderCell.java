/*
 * Renders the home AllKill section: a title, a "more" button and a horizontally scrolling category
 * list fed from the item's wrapped list. Each setData call creates a new AllKillCategoryAdapter
 * and hands it the wrapped items, and it hides only the category row when that list is empty. A
 * click on the root, title or more button scans the same list for the first item with IsSelected
 * and opens CornerAllKillActivity with that item's code and the whole list. If no item is
 * selected, the click does nothing.
 */
package com.ebay.kr.auction.main.view.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.allkill.AllKillCategoryM;
import com.ebay.kr.auction.main.activity.CornerAllKillActivity;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;

import common.CategoryScrollList;
import common.BindView;
import common.ViewInjector;
import app.list.base.ListItem;
import common.AllKillCategoryAdapter;
import common.TrackingManager;

/**
 * 
 * 홈화면에서 올킬를 보여줄 ListCell(섹션)
 * 
 */
public class HomeAllKillHeaderCell extends BaseListCell<ListItem> implements View.OnClickListener {
	@BindView(id = R.id.ll_main_table_allkill_container, parent = "this")
	LinearLayout llRootView;

	@BindView(id = R.id.rl_allkill_header_title_container)
	RelativeLayout rlHeaderCategoryContainer;
	@BindView(id = R.id.iv_allkill_title, parent = "this")
	ImageView ivHeaderTitle;
	@BindView(id = R.id.btn_allkill_more, parent = "this")
	Button btnShowMore;
	@BindView(id = R.id.hsv_allkill_header_category_list)
	CategoryScrollList hsvHeaderCategory;

	public HomeAllKillHeaderCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		// attachToRoot is false, so layout params resolve against this cell, but the view is only
		// returned and is not added here.
		View view = inflater.inflate(R.layout.home_all_kill_header_cell, this, false);
		ViewInjector.inject(this, view);

		return view;
	}

	@Override
	public void setData(ListItem data) {
		super.setData(data);

		// On empty data, only the category row is hidden; the title and more button stay visible.
		if (data == null || data.getWrapItems() == null || data.getWrapItems().size() == 0) {
			rlHeaderCategoryContainer.setVisibility(View.GONE);
		} else {
			rlHeaderCategoryContainer.setVisibility(View.VISIBLE);
		}

		// Without ready views or data, no adapter is built and any earlier adapter stays set.
		if (!isViewReady() || data == null) {
			return;
		}

		AllKillCategoryAdapter homeAllKillCategoryAdapter = new AllKillCategoryAdapter(getContext());
		hsvHeaderCategory.setAdapter(homeAllKillCategoryAdapter);
		// Raw cast: the wrapped items must be AllKillCategoryM for the adapter and onClick to work
		// with them.
		homeAllKillCategoryAdapter.setItems((ArrayList) data.getWrapItems());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ll_main_table_allkill_container
				|| v.getId() == R.id.iv_allkill_title
				|| v.getId() == R.id.btn_allkill_more) {
			// The first selected item wins and null entries are skipped; any other item type makes
			// the cast throw.
			if (getData() != null && getData().getWrapItems() != null) {
				ArrayList<Object> categorieList = (ArrayList<Object>) getData().getWrapItems();
				for (int i = 0; i < categorieList.size(); i++) {
					AllKillCategoryM itemM = (AllKillCategoryM) categorieList.get(i);
					if (itemM != null) {
						if (itemM.IsSelected == true) {
							openAllKillCategory(itemM);
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * 현재 선택된 카테고리 페이지를 오픈한다.
	 * 
	 * @param itemM
	 */
	private void openAllKillCategory(AllKillCategoryM itemM) {
		// Sends no payload, unlike the single category click, which sends a JSON payload with
		// position, code and name.
		TrackingManager.getInstance().trackEvent(((AuctionBaseActivity)getContext()).getPageName(),
				"click",
				"100000232",
				"utility",
				null);

		Intent intent = new Intent(getContext(), CornerAllKillActivity.class);
		intent.putExtra("ALLKILL_SELECTED_CATEGORY", itemM.CategoryCode);
		// Passes the header's full wrapped list, while the category item passes its adapter's
		// getTopCategoryList.
		intent.putExtra("ALLKILL_TOP_CATEGORY_LIST", (ArrayList<Object>) getData().getWrapItems());
		intent.putExtra("bFromAnotherApp", true);
		getContext().startActivity(intent);
	}
}
