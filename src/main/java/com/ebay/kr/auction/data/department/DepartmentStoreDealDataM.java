/*
 * Serializable ListItem that pairs one department store item with three tracking codes: one for
 * the logo, one for the favorite control and a general AreaCode.
 */
package com.ebay.kr.auction.data.department;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;

import java.io.Serializable;

import app.list.base.ListItem;

public class DepartmentStoreDealDataM extends ListItem implements Serializable {
	private static final long serialVersionUID = 535222970958131049L;
	
	public DepartmentStoreItemDataM Item;		// 상품정보    
	public AuctionServiceTrackingM LogoAreaCode;
	public AuctionServiceTrackingM FavoriteAreaCode;
	public AuctionServiceTrackingM AreaCode;
}
