package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * This menu entry has separate web and app landing URLs. IsNew starts false and every other field
 * starts null.
 */
public class ServiceMenuM implements Serializable {
	private static final long serialVersionUID = 6864240069610885971L;

	/**
	 * 링크 URL
	 */
	public String WebLandingUrl;

	/**
	 * 앱 링크 URL
	 */
	public String AppLandingUrl;
	

	/**
	 * 아이콘 이미지 URL
	 */
	public String ImageUrl;	
	

	/**
	 * 타이틀
	 */
	public String Title;

	/**
	 * New 딱지 여부
	 */
	public boolean IsNew;
	
	/**
	 * Pds 트래킹 코드
	 */
	public String TrackingCode;

	/**
	 * Pds 트래킹
	 */
	public PDSTrackingT PDSTracking;

}
