package com.ebay.kr.auction.data;

import java.io.Serializable;

/**************************************************
 * 바로배송 상품 및 배너
 **************************************************/

public class SmartDeliveryItemBannerM implements Serializable{

	/**
	 * Changing this makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6456053112326029539L;
	
	public int BannerDealCount;

	public String ImageType;//TEXT: 기존 텍스트타입, URL: 이미지 URL타입, YOUTUBE: 유튜브 동영상 타입	
    public String VideoPlayType;//YOUTUBE 플레이 방법 ( Popup : 플레이 버튼이 있는 형태 , Background: 자동 실행 반복  )    
	public String YoutubeVideoId;
	
	public String EventNM;
	public String BannerBgColorCode;
	public String BannerURL; 
	public String EventURL;
}
