package com.ebay.kr.auction.data;

import com.ebay.kr.data.entity.home.main.HomeMainServiceBandBannerM;

import java.io.Serializable;
import java.util.List;

public class HomeMainServiceList implements Serializable {

	private static final long serialVersionUID = 5614307091395146897L;

	public List<HomeMainService> UpperServiceList;
	public List<HomeMainService> DownServiceList;
	public HomeMainServiceBandBannerM bandBanner;

	/**
	 * This is a non-static inner class, so each instance holds a reference to an enclosing
	 * HomeMainServiceList. It declares Serializable so that it can be saved along with that list.
	 */
	public class HomeMainService implements Serializable {
		public String ServiceName;
		public String AppLandingUrl;
		public String WebLandingUrl;
		public PDSTrackingT PDSTracking;
		public AuctionServiceTrackingM AreaCode;
		public String TrackingCode;
		public String ImageUrl;
	}

}
