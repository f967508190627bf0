/*
 * Groups MD shop home entries into top, middle and bottom lists of MdShopHomeMain records.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

/**
 * MD샵 홈 목록 Class
 */
public class MdShopHomeMainList  implements Serializable
{
	private static final long serialVersionUID = 5733789025045769650L;
	
	public List<MdShopHomeMain> topMdShop;
	public List<MdShopHomeMain> middleMdShop;
	public List<MdShopHomeMain> bottomMdShop;
	
	/**
	 * Non-static inner class, so each instance belongs to an enclosing MdShopHomeMainList. Dates
	 * and the visibility flag are kept as raw strings.
	 */
	public class MdShopHomeMain implements Serializable
	{
		public long    HeaderSeqno;
		public String  AsrtCode;
		public String  Name;
		public String  MdTitleImageURL;
		public String  ServiceName;
		public String  ServiceText;
		public String  MobileServiceText;
		public String  MdURL; 
		public String  StartDate;
		public String  EndDate;
		public String  LCode;
		public String  LCategoryName;
		public String  GroupCategoryName;
		public String  MainVisibleYN;
		public int     Priority;
		public String  LocationType;
		public String  MdId;
	}
}
