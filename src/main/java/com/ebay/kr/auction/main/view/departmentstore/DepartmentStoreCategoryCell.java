/*
 * Shows a horizontal strip of department store categories inside a list row. createView inflates
 * the layout and binds the annotated fields. setData then hides the row when the item has no
 * wrapped children; otherwise it hands those children to a fresh CategoryAdapter on the scroll
 * list.
 */
package com.ebay.kr.auction.main.view.departmentstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;

import common.BindView;
import common.CategoryAdapter;
import common.CategoryScrollList;
import app.list.base.ListItem;
import common.ViewInjector;

public class DepartmentStoreCategoryCell extends BaseListCell<ListItem>{

	@BindView(id = R.id.ll_root_view, parent = "this") 		   LinearLayout       llRootView;
	@BindView(id = R.id.rl_category_container) 				   RelativeLayout     rlCategoryContainer;
	@BindView(id = R.id.hsv_department_category)  			   CategoryScrollList hsvDepartmentCategory;
	
	public DepartmentStoreCategoryCell(Context aContext) {
		super(aContext);
	}

	@Override
	public View createView(Context aContext, LayoutInflater aInflater) {
		View mRootView = aInflater.inflate(R.layout.open_market_category_list, this, false);
		ViewInjector.inject(this, mRootView);
		
		return mRootView;
	}
	
	@Override
	public void setData(ListItem aData) {
		super.setData(aData);
		
		// The row collapses to GONE for a null item, a null child list or an empty one, so no
		// blank strip takes up space in the list.
		if(aData != null && aData.getWrapItems() != null && aData.getWrapItems().size() != 0){
			setVisibility(View.VISIBLE);
		}
		else{
			setVisibility(View.GONE);
		}
		
		// The adapter is rebuilt only when the base class reports changed data for a non-null item,
		// so rebinding the same item keeps the current adapter and its items.
		if(isDataChanged() && aData != null) {
			CategoryAdapter mCategoryAdapter = new CategoryAdapter (getContext());
			hsvDepartmentCategory.setAdapter(mCategoryAdapter);
			// The raw cast needs the wrapped list to be an ArrayList at runtime; any other List
			// type throws a ClassCastException here.
			mCategoryAdapter.setItems((ArrayList)aData.getWrapItems());
		}
	}
}
