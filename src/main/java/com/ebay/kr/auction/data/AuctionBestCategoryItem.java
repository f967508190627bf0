/*
 * Serializable model of one best-list category: name, image URL and code.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class AuctionBestCategoryItem implements Serializable {
	
	private static final long serialVersionUID = -8790217634076097265L;
	
	/// <summary>카테고리 아이템의 이름 입니다.</summary>
	public String CategoryName;
	public String CategoryImageUrl;
	public String CategoryCode;
}
