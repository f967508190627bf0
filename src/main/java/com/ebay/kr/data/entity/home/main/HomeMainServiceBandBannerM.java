package com.ebay.kr.data.entity.home.main;

import app.list.base.ListItem;

import java.io.Serializable;

/**
 * Band banner data; the home list never shows it as its own cell, only inside TotalGateWay, and
 * only when ServiceList is present.
 */
public class HomeMainServiceBandBannerM extends ListItem implements Serializable {
    public String BannerImageUrl; 	//배너 이미지 Url
	public String BannerBgColorCode; 	// 배너 배경색 hex 코드
	public Boolean IsBottomShadow;
    public String PointerImageUrl; 	//표시영역이미지 Url
    public String LandingUrl; //랜딩 Url
    public int BandBannerIndex;
	private static final long serialVersionUID = -8935243106854809427L;
}
