/*
 * Renders one home list row as a grid of service images from a TotalGateWay item, plus an optional
 * coloured band banner with a pointer arrow at one of five positions. setData hides the whole row
 * when the service list is null or empty. Otherwise, only when isDataChanged reports new data, it
 * installs a fresh GatewayAdapter on the grid and sets up the banner from bandBannerM. The adapter
 * inflates one image cell per service and gives each cell a GatewayItemClickListener.
 * startWebBrowser is a public helper that opens a URL in WebBrowserActivity.
 */
package com.ebay.kr.auction.main.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.HomeMainServiceList;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.data.entity.home.main.TotalGateWay;

import java.util.ArrayList;

import common.BandBannerClickListener;
import common.BindView;
import common.GatewayGridView;
import common.GatewayItemClickListener;
import common.ImageLoader;
import app.list.base.ListItem;
import util.LoginManager;
import common.ViewInjector;

/**
 * eBay메인, 특정 서비스 목록
 */
public class HomeGatewayCell extends BaseListCell<ListItem>
{
	// BEGIN [reference data]
	@BindView(id=R.id.llBandBannerInfo) LinearLayout llBandBannerInfo;
	@BindView(id=R.id.ivBandBannerInfo) ImageView ivBandBannerInfo;	
	@BindView(id=R.id.llBandBannerInfoLine) LinearLayout llBandBannerInfoLine;
	@BindView(id=R.id.gvHomeMainGatewayList) GatewayGridView gvHomeMainGatewayList;

	/**
	 * Five pointer images, one for each index 0 to 4; showGatewayArrow makes at most one of them
	 * visible.
	 */
	@BindView(id=R.id.llBandBannerArrowRoot) LinearLayout llBandBannerArrowRoot;
	@BindView(id=R.id.ivGatewayArrow01) ImageView ivGatewayArrow01;
	@BindView(id=R.id.ivGatewayArrow02) ImageView ivGatewayArrow02;
	@BindView(id=R.id.ivGatewayArrow03) ImageView ivGatewayArrow03;
	@BindView(id=R.id.ivGatewayArrow04) ImageView ivGatewayArrow04;
	@BindView(id=R.id.ivGatewayArrow05) ImageView ivGatewayArrow05;
	// END [reference data]

	public Context context;

	public HomeGatewayCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		// Inflated with attachToRoot false, so the returned view is not yet attached to this cell.
		View v = inflater.inflate(R.layout.home_main_gateway_list_cell, this, false);
		ViewInjector.inject(this, v);
		this.context = context;
        return v;
    }

	@Override
	public void setData(ListItem data) 
	{
		super.setData(data);

		// data is cast to TotalGateWay at every access, so any other ListItem subtype throws
		// ClassCastException. A null or empty ServiceList hides the row and skips all binding.
		if(((TotalGateWay) data).ServiceList == null || ((TotalGateWay) data).ServiceList.size() == 0){ 
			setVisibility(GONE);
			return;
		}

		// Visibility is restored before the change check, so a row hidden for an earlier empty
		// item reappears even when isDataChanged is false.
		setVisibility(VISIBLE);

		// The adapter and banner are rebuilt only for changed data; unchanged data keeps the grid
		// and banner as they were last bound.
		if(isDataChanged())
		{
			gvHomeMainGatewayList.setAdapter(new GatewayAdapter(((TotalGateWay) data).ServiceList));

			if(((TotalGateWay) data).bandBannerM != null) {
				llBandBannerInfo.setVisibility(VISIBLE);
				// parseColor accepts forms such as #RRGGBB; a string it cannot parse throws
				// IllegalArgumentException.
				llBandBannerInfo.setBackgroundColor(Color.parseColor(((TotalGateWay) data).bandBannerM.BannerBgColorCode));

				loadImage(((TotalGateWay) data).bandBannerM.BannerImageUrl, ivBandBannerInfo);

				llBandBannerInfo
						.setOnClickListener(new BandBannerClickListener(this, data));

				if(((TotalGateWay) data).bandBannerM.IsBottomShadow) {
					llBandBannerInfoLine.setVisibility(VISIBLE);
				} else {
					llBandBannerInfoLine.setVisibility(GONE);
				}

				// Any index of 0 or more shows the arrow row. An index above 4 matches no case in
				// showGatewayArrow, so the row becomes visible with all five arrows hidden.
				if(((TotalGateWay) data).bandBannerM.BandBannerIndex > -1) 
				{
					showGatewayArrow(((TotalGateWay) data).bandBannerM.BandBannerIndex,
							((TotalGateWay) data).bandBannerM.PointerImageUrl);
				} 
				else {
					llBandBannerArrowRoot.setVisibility(GONE);
				}
			} else {
				// Without a banner, the arrow row's visibility is left unchanged.
				llBandBannerInfo.setVisibility(GONE);
			}
		}
	}

	private void showGatewayArrow(int index, String ImageUrl) 
	{
		// All five arrows are reset to INVISIBLE, not GONE, so they keep their layout space. Only
		// the arrow for index is then shown and given the pointer image.
		llBandBannerArrowRoot.setVisibility(VISIBLE);
		ivGatewayArrow01.setVisibility(INVISIBLE);
		ivGatewayArrow02.setVisibility(INVISIBLE);
		ivGatewayArrow03.setVisibility(INVISIBLE);
		ivGatewayArrow04.setVisibility(INVISIBLE);
		ivGatewayArrow05.setVisibility(INVISIBLE);
		switch(index) 
		{
			case 0:
				ivGatewayArrow01.setVisibility(VISIBLE);
				loadImage(ImageUrl, ivGatewayArrow01);
				break;
			case 1:
				ivGatewayArrow02.setVisibility(VISIBLE);
				loadImage(ImageUrl, ivGatewayArrow02);
				break;
			case 2:
				ivGatewayArrow03.setVisibility(VISIBLE);
				loadImage(ImageUrl, ivGatewayArrow03);
				break;
			case 3:
				ivGatewayArrow04.setVisibility(VISIBLE);
				loadImage(ImageUrl, ivGatewayArrow04);
				break;
			case 4:
				ivGatewayArrow05.setVisibility(VISIBLE);
				loadImage(ImageUrl, ivGatewayArrow05);
				break;
		}
	}


	/**
	 * The cookie flag is added only while the login manager reports a logged-in user.
	 */
	public void startWebBrowser(String url, String title) 
	{
		Intent intent = new Intent(getContext(), WebBrowserActivity.class);
		intent.putExtra("TRACK_URL", url);
		intent.putExtra("headerTitle", title);
		intent.putExtra("bFromAnotherApp", true);
		if(LoginManager.getInstance().isLoggedIn() == true){
			intent.putExtra("USE_AUCTION_COOKIE", "true");
		}
		getContext().startActivity(intent);
	}

	/**
	 * Callers get no item and no id from this adapter, because getItem returns null and getItemId
	 * returns 0.
	 */
	public class GatewayAdapter extends BaseAdapter
	{
		private class ViewHolder {
			ImageView imageView;
		}

		private ArrayList<HomeMainServiceList.HomeMainService> services;

		public GatewayAdapter(ArrayList<HomeMainServiceList.HomeMainService> services) {
			this.services = services;
		}

		@Override
		public int getCount() {
			// setData only builds this adapter from a non-null, non-empty list.
			return services.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final HomeMainServiceList.HomeMainService item = services.get(position);
			ViewHolder holder = null;
			View view = null;

			// A cell is inflated only when no recycled view is supplied. Recycled views carry
			// their ViewHolder in the tag set below.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.home_main_gateway_cell, parent, false);

				holder = new ViewHolder();
				holder.imageView = (ImageView) view.findViewById(R.id.gatewayImage);

				view.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
				view = convertView;
			}

			// Clearing the drawable first stops a recycled cell from showing the previous
			// service's image while the new one loads.
			holder.imageView.setImageDrawable(null);
			ImageLoader.getInstance().display(item.ImageUrl, holder.imageView);

			// The listener is replaced on every bind, so a recycled cell opens the item now at its
			// position.
			view.setOnClickListener(new GatewayItemClickListener(this, item));

			return view;
		}
	}
}
