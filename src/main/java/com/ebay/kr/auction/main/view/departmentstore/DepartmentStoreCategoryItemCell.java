/*
 * Renders one category tab in the department store strip and opens its target when tapped. setData
 * shows the name, in bold and highlighted when the category is selected, or hides the cell if the
 * code or name is missing. setCategoryLayoutRule takes the item's position and the last-item flag
 * and sets the side padding and divider. A click on the root view sends a tracking event when an
 * area code exists, then opens the landing URL either as an app deep link or in the in-app web
 * browser.
 */
package com.ebay.kr.auction.main.view.departmentstore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.department.DepartmentStoreCategory;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.DisplayUtils;
import common.TrackingManager;
import common.ViewInjector;

public class DepartmentStoreCategoryItemCell extends  BaseListCell<DepartmentStoreCategory> implements View.OnClickListener{
	@BindView(id = R.id.rl_category_item_root, parent = "this")	  RelativeLayout rlCategoryItemRoot;
	@BindView(id = R.id.tv_category_name)                   	  TextView	 tvCategoryName;
	@BindView(id = R.id.ll_category_container)                    LinearLayout llCategoryContainer;
	@BindView(id = R.id.v_category_divider)                       View		 vCategoryDivider;
	
	public DepartmentStoreCategoryItemCell(Context aContext) {
		super(aContext);
	}

	@Override
	public View createView(Context aContext, LayoutInflater aInflater) {
		View rootView = aInflater.inflate(R.layout.open_market_category_list_item, null);
		ViewInjector.inject(this, rootView);
		
		return rootView;
	}
	
	@Override
	public void setData(DepartmentStoreCategory aCategory, int aPaddingLeftRightRule) {
		super.setData(aCategory, aPaddingLeftRightRule);
		
		// Both code and name must be non-empty; otherwise the cell is hidden and returns before
		// touching the text view, so a hidden cell keeps its earlier label.
		if(aCategory != null && !TextUtils.isEmpty(aCategory.CategoryCode) && !TextUtils.isEmpty(aCategory.CategoryName)){
			setVisibility(View.VISIBLE);
		}
		else{
			setVisibility(View.GONE);
			return;
		}

		tvCategoryName.setText(aCategory.CategoryName);
		
		// Typeface and colour are set in both branches because a recycled cell would otherwise
		// keep the selected style of an earlier category.
		if(aCategory.IsSelected){
			tvCategoryName.setTypeface(null, Typeface.BOLD);
			tvCategoryName.setTextColor(getResources().getColor(R.color.color_fe4c60));
		}
		else {
			tvCategoryName.setTypeface(null, Typeface.NORMAL);
			tvCategoryName.setTextColor(getResources().getColor(R.color.color_111112));
		}
	}
	
	
	/**
     * @desc 	경계선 레이아웃 룰
     */
	public void setCategoryLayoutRule(int aItemPosition, boolean aIsLastList){
		int mPaddingEndSide = DisplayUtils.dpToPx(getContext(), 10);
		int mPaddingSide = DisplayUtils.dpToPx(getContext(), 13);
		
		// Outer edges get 13dp and inner edges 10dp. For example, position 0 with the flag false
		// gets 13dp left, 10dp right and a visible divider, while position 0 with the flag true
		// gets 13dp on both sides and no divider.
		if(aItemPosition == 0){
			if(aIsLastList == true){
				llCategoryContainer.setPadding (mPaddingSide, 0, mPaddingSide, 0);
				vCategoryDivider.setVisibility(View.GONE);
			}
			else{
				llCategoryContainer.setPadding (mPaddingSide, 0, mPaddingEndSide, 0);
				vCategoryDivider.setVisibility(View.VISIBLE);
			}
		}
		else{
			if(aIsLastList == true){
				llCategoryContainer.setPadding (mPaddingEndSide, 0, mPaddingSide, 0);
				vCategoryDivider.setVisibility(View.GONE);
			}
			else{
				llCategoryContainer.setPadding (mPaddingEndSide, 0, mPaddingEndSide, 0);
				vCategoryDivider.setVisibility(View.VISIBLE);
			}
		}
	}
    
	@Override
	public void onClick(View aView) {
		// Only the root view's id is handled; clicks reported for any other view do nothing.
		int id = aView.getId();
		
		switch (id) {
		case R.id.rl_category_item_root:
			openCategoryTarget(getData()); 
			break;
		}
	}
	
    private void openCategoryTarget(DepartmentStoreCategory aCategory){
    	if(aCategory != null){
    		// Tracking
        	if(aCategory.AreaCode != null && !TextUtils.isEmpty(aCategory.AreaCode.AreaCode)){
        		TrackingManager.getInstance().track(((AuctionBaseActivity)getContext()).getPageName(), 
        														"click", 
        														aCategory.AreaCode.AreaCode, 
        														aCategory.AreaCode.Atype, 
        														aCategory.AreaCode.Avalue);
        	}
        	
        	// 카테고리 해당 링크 진입
        	if(!TextUtils.isEmpty(aCategory.LandingUrl)){
        		if(aCategory.LandingUrl.toLowerCase().startsWith("auction://")){
        			Intent itemListActivityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(aCategory.LandingUrl));
        			getContext().startActivity(itemListActivityIntent);
        		}
        		// 웹 페이지
        		else{
    				// Any other non-empty URL opens in WebBrowserActivity with a fixed header
    				// title, and the cookie flag is added only for logged-in users.
    				Intent mWebBrowserIntent = new Intent(getContext(), WebBrowserActivity.class);
    				mWebBrowserIntent.putExtra ("headerTitle", "백화점");
    				mWebBrowserIntent.putExtra ("TRACK_URL", aCategory.LandingUrl);
    				if (LoginManager.INSTANCE.isLoggedIn()) {
    					mWebBrowserIntent.putExtra ("USE_AUCTION_COOKIE", "true");
    				}
    				getContext().startActivity(mWebBrowserIntent);
        		}
        	}
    	}
    }
}
