/*
 * Shows a grid of department store gateway entries, each with a logo, a name and an optional new
 * badge. setData treats the list item as a GatewayInfoM and hides the row when it has no gateway
 * items. It also adds a top gap for the first row and installs a new GatewayItemAdapter only when
 * the base class reports changed data. The inner adapter recycles item views through a view holder
 * and attaches a GatewayItemClickListener to each view.
 */
package com.ebay.kr.auction.main.view.departmentstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.GatewayInfoM;
import com.ebay.kr.auction.data.GatewayItem;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;

import common.BindView;
import common.DisplayUtils;
import common.GatewayGridView;
import common.GatewayItemClickListener;
import common.ImageLoader;
import app.list.base.ListItem;
import common.ViewInjector;

public class DepartmentStoreGatewayCell extends BaseListCell<ListItem> {

	@BindView(id = R.id.gv_gateway_list) GatewayGridView gvDepartmentStoreGatewayList; 
	
	public DepartmentStoreGatewayCell(Context aContext) {
		super(aContext);
	}

	@Override
	public View createView(Context aContext, LayoutInflater aInflater) {
		View mRootView = aInflater.inflate(R.layout.department_store_gateway, this, false);
		ViewInjector.inject(this, mRootView);
		
		return mRootView;
	}
	
	@Override
	public void setData(ListItem aData) {
		super.setData(aData);
		
		// The cast requires every item bound here to be a GatewayInfoM; any other ListItem subtype
		// throws a ClassCastException.
		if(aData != null && ((GatewayInfoM)aData).GatewayItems != null && ((GatewayInfoM)aData).GatewayItems.size() != 0){
			setVisibility(View.VISIBLE);
			
			// Top margin for the first cell
			if(getPosition() == 0){
				// Only position 0 gets the 51dp top padding; other positions are reset to zero
				// because a cell can be reused at a different position.
				setPadding(0, DisplayUtils.dpToPx(getContext(), 51), 0, 0);
			}
			else{
				setPadding(0, 0, 0, 0);
			}
			
			if(isDataChanged()) {
				// Keeping the existing adapter when the data is unchanged avoids rebuilding the
				// grid on every rebind.
				gvDepartmentStoreGatewayList.setAdapter(new GatewayItemAdapter((ArrayList)((GatewayInfoM)aData).GatewayItems));
			}
		}
		else{
			setVisibility(View.GONE);
		}
	}
	
	public class GatewayItemAdapter extends BaseAdapter{
		private ArrayList<GatewayItem> items;
		
		public GatewayItemAdapter(ArrayList<GatewayItem> aDataList){
			items = aDataList;
		}

		@Override
		public int getCount() {
			// The count comes straight from the list given to the constructor, so that list must
			// not be null.
			return items.size();
		}
		
		@Override
		public Object getItem(int aPosition) {
			return null;
		}
		
		@Override
		public long getItemId(int aPosition) {
			return 0;
		}
		

		@Override
		public View getView(int aPosition, View aConvertView, ViewGroup aParent) {
			GatewayItem mGatewayItem = items.get(aPosition);
			GatewayItemViewHolder mViewHolder;
			
			// A view is inflated, and its three children are cached in a holder, only when there
			// is nothing to recycle; recycled views reuse the holder stored in their tag.
			if (aConvertView == null){
				LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				aConvertView = inflater.inflate (R.layout.department_store_gateway_item, aParent, false);
				mViewHolder = new GatewayItemViewHolder();
				
				mViewHolder.logoImage = (ImageView)aConvertView.findViewById (R.id.iv_logo);
				mViewHolder.nameText = (TextView)aConvertView.findViewById (R.id.tv_name);
				mViewHolder.newBadge = (ImageView)aConvertView.findViewById (R.id.iv_badge_new);
				
				aConvertView.setTag(mViewHolder);
			}
			else {
				mViewHolder = (GatewayItemViewHolder)aConvertView.getTag();
			}
			
			// The old drawable is cleared before loading so a recycled view does not show the
			// previous entry's logo.
			mViewHolder.logoImage.setImageDrawable(null);
			ImageLoader.getInstance().display(mGatewayItem.LogoImageUrl, mViewHolder.logoImage);
			
			mViewHolder.nameText.setText(mGatewayItem.Name);
			
			if(mGatewayItem.IsNew == true){
				mViewHolder.newBadge.setVisibility(View.VISIBLE);
			}
			else{
				mViewHolder.newBadge.setVisibility(View.GONE);
			}
			
			// A new listener is set on every bind so the click carries the entry currently shown,
			// not the one the view was first made for.
			aConvertView.setOnClickListener(new GatewayItemClickListener(this, mGatewayItem));
			return aConvertView;
		}
		
		private class GatewayItemViewHolder {
			ImageView logoImage;
			TextView nameText;
			ImageView newBadge;
		}
	}
}
