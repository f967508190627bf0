/*
 * Best-list data that is also a ListItem, so one object can sit in a list. Its three lists stay
 * null until assigned.
 */
package com.ebay.kr.auction.data;

import app.list.base.ListItem;

import java.io.Serializable;
import java.util.List;

public class AuctionBestTotalDataM extends ListItem implements Serializable {

	private static final long serialVersionUID = -2711241233051108208L;

	public String SelCategoryCode;
	public String SelGroupCode;
	public List<AuctionBestCategoryItem> CategoryList;
	public List<AuctionBestCategoryItem> GroupList;
	public List<AuctionBestItem> BestItem;
}
