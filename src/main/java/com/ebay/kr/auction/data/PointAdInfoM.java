/*
 * Serializable holder for the data of one point ad: its number, type and code, the item and name,
 * landing URLs for PC, mobile web and app, three point amounts each with an apply flag, button
 * texts, apply messages, images, colors and visible dates. The no-argument constructor leaves
 * every field at its Java default, except IsCoachViewData, which starts false. The copy
 * constructor copies the fields one by one.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class PointAdInfoM implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 3402643675684961551L;
	
	/**
	 * The copy constructor does not copy this field, so a copy always starts with 0.
	 */
	public int PagerIndex;
	
	/**
	 * This flag is copied by the copy constructor, so a copy keeps the source's value.
	 */
	public boolean IsCoachViewData = false;
	
	// 원버튼형 상품광고 정보
	public int PointAdNo;
	public String AdType;				//GI: 상품광고(Goods Info), TS: 텍스트 광고(Text Sponser)
	public int AdCode;
	public String AdCodeUrl;
	public String ItemNo;				//AdType == RS일 때는 값이 없습니다.
	public String ContentsName;		//상품명, 텍스트 광고명
	public String LandingUrl;			//PC URL (URL Encode 함수로 서버에서 이미 처리됨)
	public String MobileWebLandingUrl;
	public String MobileAppLandingUrl;
	public int LockReleasePoint;
	public int LockClickPoint;
	public int PageClickPoint;
	public boolean IsApplyLockReleasePoint;
	public boolean IsApplyLockClickPoint;
	public boolean IsApplyPageClickPoint;
	public String SellerAdImageUrl;
	public String MobileLockImageUrl;
	public String MobileCornerImageUrl;
	public String CornerImageUrl;
	public String MobileLockBgColor;
	public String MobileCornerBgColor;
	public String CornerBgColor;
	public String ButtonBgColor;
	public String LockReleasePointBtnText;
	public String LockClickPointBtnText;
	public String PageClickPointBtnText;
	public String LockReleasePointApplyMsg;
	public String LockClickPointApplyMsg;
	public String PageClickPointApplyMsg;
	public String VisibleStartDate;
	public String VisibleEndDate;
	public boolean IsDefaultAd;

    public PointAdInfoM() {
    }
    
	/**
	 * Copies every ad field plus IsCoachViewData, but not PagerIndex. String fields are shared by
	 * reference. A null targetObj throws NullPointerException at the first read.
	 */
	public PointAdInfoM(PointAdInfoM targetObj) {
		this.PointAdNo = targetObj.PointAdNo;
		this.AdType = targetObj.AdType;
		this.AdCode = targetObj.AdCode;
		this.AdCodeUrl = targetObj.AdCodeUrl;
		this.ItemNo = targetObj.ItemNo;
		this.ContentsName = targetObj.ContentsName;
		this.LandingUrl = targetObj.LandingUrl;
		this.MobileWebLandingUrl = targetObj.MobileWebLandingUrl;
		this.MobileAppLandingUrl = targetObj.MobileAppLandingUrl;
		this.LockReleasePoint= targetObj.LockReleasePoint;
		this.LockClickPoint= targetObj.LockClickPoint;
		this.PageClickPoint= targetObj.PageClickPoint;
		this.IsApplyLockReleasePoint= targetObj.IsApplyLockReleasePoint;
		this.IsApplyLockClickPoint= targetObj.IsApplyLockClickPoint;
		this.IsApplyPageClickPoint= targetObj.IsApplyPageClickPoint;
		this.SellerAdImageUrl= targetObj.SellerAdImageUrl;
		this.MobileLockImageUrl= targetObj.MobileLockImageUrl;
		this.MobileCornerImageUrl= targetObj.MobileCornerImageUrl;
		this.CornerImageUrl= targetObj.CornerImageUrl;
		this.MobileLockBgColor= targetObj.MobileLockBgColor;
		this.MobileCornerBgColor= targetObj.MobileCornerBgColor;
		this.CornerBgColor= targetObj.CornerBgColor;
		this.ButtonBgColor= targetObj.ButtonBgColor;
		this.LockReleasePointBtnText= targetObj.LockReleasePointBtnText;
		this.LockClickPointBtnText= targetObj.LockClickPointBtnText;
		this.PageClickPointBtnText= targetObj.PageClickPointBtnText;
		this.LockReleasePointApplyMsg= targetObj.LockReleasePointApplyMsg;
		this.LockClickPointApplyMsg= targetObj.LockClickPointApplyMsg;
		this.PageClickPointApplyMsg= targetObj.PageClickPointApplyMsg;
		this.VisibleStartDate= targetObj.VisibleStartDate;
		this.VisibleEndDate= targetObj.VisibleEndDate;
		this.IsDefaultAd= targetObj.IsDefaultAd;
		this.IsCoachViewData= targetObj.IsCoachViewData;
	}

}
