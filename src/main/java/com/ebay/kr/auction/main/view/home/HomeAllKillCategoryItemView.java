/*
 * Binds one AllKillCategoryM to a category tab cell. setData hides the cell when the data is null
 * or has an empty code or name, sets the name, and styles the text and underline by IsSelected.
 * setCategoryLayoutRule is a separate call that takes a position and a selection flag and sets
 * padding and divider visibility. A click on the root sends a tracking event and opens
 * CornerAllKillActivity with the chosen code and the adapter's top category list.
 */
package com.ebay.kr.auction.main.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.allkill.AllKillCategoryM;
import com.ebay.kr.auction.main.activity.CornerAllKillActivity;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.AllKillCategoryAdapter;
import common.BindView;
import common.ViewInjector;
import common.DisplayUtils;
import common.TrackingManager;

/**
 * 
 * 홈의올킬의 카테고리 아이템뷰를 구성하는 class
 * 
 */
public class HomeAllKillCategoryItemView extends BaseListCell<AllKillCategoryM> implements View.OnClickListener {
	/**
	 * The root's id is the only one onClick acts on.
	 */
	@BindView(id = R.id.rl_category_root, parent = "this")
	RelativeLayout rlCategoryItemRoot;

	@BindView(id = R.id.ll_category_container)
	LinearLayout llCategoryContainer;

	@BindView(id = R.id.tv_category_name)
	TextView tvCategoryName;

	@BindView(id = R.id.v_category_divider)
	View vCategoryDivider;

	@BindView(id = R.id.v_category_underline)
	View vCategoryUnderLine;

	public HomeAllKillCategoryItemView(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		// With a null parent, layout attributes on the layout's root are not resolved against any
		// parent here.
		View view = inflater.inflate(R.layout.home_all_kill_category_item_view, null);
		// Fills the @BindView fields from this view; setData and setCategoryLayoutRule use them,
		// so createView must run before either.
		ViewInjector.inject(this, view);
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rl_category_root) {
			openCategoryPage(getData());
		}
	}

	@Override
	public void setData(AllKillCategoryM data, int position) {
		super.setData(data, position);

		// Both code and name must be non-empty, e.g. code "" with name "A" gives GONE; non-null
		// data is still bound below even when hidden.
		if (data != null && !TextUtils.isEmpty(data.CategoryCode) && !TextUtils.isEmpty(data.CategoryName)) {
			this.setVisibility(View.VISIBLE);
		} else {
			this.setVisibility(View.GONE);
		}

		// Null data leaves the earlier text and styling in place, since the cell is already GONE.
		if (data == null) {
			return;
		}

		// 카테고리명
		tvCategoryName.setText(data.CategoryName);

		// 선택여부에 따라 글자색과 밑줄을 처리한다
		if (data.IsSelected) {
			tvCategoryName.setTypeface(null, Typeface.BOLD);
			tvCategoryName.setTextColor(getResources().getColor(R.color.color_s1));
			vCategoryUnderLine.setVisibility(View.VISIBLE);
		} else {
			tvCategoryName.setTypeface(null, Typeface.NORMAL);
			tvCategoryName.setTextColor(getResources().getColor(R.color.color_g9));
			// INVISIBLE keeps the underline's space, so the cell's height stays the same when
			// selection changes.
			vCategoryUnderLine.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Only pos 0 is special: it gets 8dp left padding and all others get 4dp; selected items get
	 * 8dp right padding and no divider, unselected get 4dp and a divider, e.g. pos 3 unselected
	 * gives 4dp/4dp with the divider shown.
	 */
	public void setCategoryLayoutRule(int pos, boolean isSelected) {
		int categoryPaddingSmall = DisplayUtils.dpToPx(getContext(), 4);
		int categoryPaddingLarge = DisplayUtils.dpToPx(getContext(), 8);

		if (pos == 0) {
			if (isSelected) {
				// 첫번째 카테고리/선택된상태
				llCategoryContainer.setPadding(categoryPaddingLarge, 0, categoryPaddingLarge, 0);
				vCategoryDivider.setVisibility(View.GONE);
			} else {
				// 첫번째 카테고리/비선택상태
				llCategoryContainer.setPadding(categoryPaddingLarge, 0, categoryPaddingSmall, 0);
				vCategoryDivider.setVisibility(View.VISIBLE);
			}
		} else {
			if (isSelected) {
				// 일반 카테고리/선택된상태
				llCategoryContainer.setPadding(categoryPaddingSmall, 0, categoryPaddingLarge, 0);
				vCategoryDivider.setVisibility(View.GONE);
			} else {
				// 일반 카테고리/비선택상태
				llCategoryContainer.setPadding(categoryPaddingSmall, 0, categoryPaddingSmall, 0);
				vCategoryDivider.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 현재 선택된 카테고리 페이지를 오픈한다.
	 * 
	 * @param itemM
	 */
	private void openCategoryPage(AllKillCategoryM itemM) {
		// The context must be an AuctionBaseActivity or the cast throws; the payload is JSON built
		// by concatenation, with ASN 1-based, so position 2 sends "3".
		TrackingManager.getInstance().trackEvent(((AuctionBaseActivity)getContext()).getPageName(),
				"click",
				"100000233",
				"utility",
				"{\"ASN\":\"" + (getPosition() + 1) + "\",\"category_group_no\":\"" + itemM.CategoryCode + "\",\"categoryText\":\"" + itemM.CategoryName + "\"}");

		Intent intent = new Intent(getContext(), CornerAllKillActivity.class);
		intent.putExtra("ALLKILL_SELECTED_CATEGORY", itemM.CategoryCode);
		// The list adapter must be an AllKillCategoryAdapter or the cast throws.
		intent.putExtra("ALLKILL_TOP_CATEGORY_LIST", ((AllKillCategoryAdapter) getListAdapter()).getTopCategoryList());
		intent.putExtra("bFromAnotherApp", true);
		getContext().startActivity(intent);
	}
}
