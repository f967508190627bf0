/*
 * Packs the shopping service list and an optional band banner into one list cell, which
 * makeHomeListData fills and tags with view type 2.
 */
package com.ebay.kr.data.entity.home.main;

import com.ebay.kr.auction.data.HomeMainServiceList;

import app.list.base.ListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class TotalGateWay extends ListItem implements Serializable {
	public ArrayList<HomeMainServiceList.HomeMainService> ServiceList; 	// 쇼핑 서비스 리스트
	public HomeMainServiceBandBannerM bandBannerM;
	private static final long serialVersionUID = -7165611109053885596L;
}
