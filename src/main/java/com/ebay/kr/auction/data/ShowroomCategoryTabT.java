/*
 * Serializable tab entry with a number, name, image URL, tracking object and tracking code.
 * isSelected starts false. PDSTracking is serialized along with the tab when it is not null.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

/**************************************************
 * 카테고리 TAB정보
 **************************************************/

public class ShowroomCategoryTabT implements Serializable{

	private static final long serialVersionUID = -8444327746691331303L;
	public String TabNo;
	public String TabName;
	public String ImageUrl;
	public PDSTrackingT PDSTracking;

	public boolean isSelected = false;
	public String TrackingCode;
  
}
