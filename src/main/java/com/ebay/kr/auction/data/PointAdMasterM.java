package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class PointAdMasterM implements Serializable {
	
	private static final long serialVersionUID = -4465818659742546220L;
	
	public boolean IsSuccess; 
	/**
	 * The 14 digits of yyyyMMddHHmmss exceed int range, hence long. Fixed width means numeric
	 * order matches time order.
	 */
	public long LastUpdateTime; // yyyyMMddHHmmss
	public long ExpireTime;  //yyyyMMddHHmmss
	public int TotalCount;
	public long TotalPoint;
	public boolean IsAdPointReceivedAll;
	public boolean IsLockScreenForcedDisable;
	public boolean IsNonAutoLoginData;
	public String SucessMessage;
	public String PromotionLandingUrl;
	/**
	 * Null and empty are different states here, so check for null before calling size().
	 */
	public ArrayList<PointAdInfoM> PointAdMasterInfo;	// List<PointAdInfo> PointAdInfo (null이면 더이상 입장이 불가능 합니다.)
	public ArrayList<PointAdInfoM> DefaultPointAdMasterInfo;	// 디폴트 이미지 광고를 조회합니다. (오토로그인시) 없을 경우 null.
	
}
