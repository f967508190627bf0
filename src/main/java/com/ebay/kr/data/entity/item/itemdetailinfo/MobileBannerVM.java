/*
 * Banner data: an int sequence number, background color code, event name, and separate banner and
 * event URLs.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class MobileBannerVM implements Serializable {

	private static final long serialVersionUID = -5797508595141367726L;

	public int SeqNo;

	public String BannerBgColorCode;
	
	public String EventNM;

	public String BannerURL;

	public String EventURL;

}
