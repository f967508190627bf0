package com.ebay.kr.auction.data;

import app.list.base.ListItem;

import java.io.Serializable;

/**
 * AreaCode holds a whole tracking model, not a code string. It is serialized with this item, so
 * AuctionServiceTrackingM must stay Serializable.
 */
public class GatewayItem extends ListItem implements Serializable {
    private static final long serialVersionUID = 5744243666049698863L;

    /**
     * 영역 코드
     */
    public AuctionServiceTrackingM AreaCode;

    /**
     * 순서
     */
    public int SeqNo;

    /**
     * 아이템 명 (아이콘 한글명)
     */
    public String Name;

    /**
     * 랜딩경로(APP 랜딩 URL)
     */
    public String AppLandingUrl;

    /**
     * 랜딩경로(Web 랜딩 URL)
     */
    public String WebLandingUrl;

    /**
     * 로고 이미지 URL
     */
    public String LogoImageUrl;

    /**
     * 신규 아이템 여부
     */
    public boolean IsNew;

    /**
     * 아이템 비활성화 여부
     */
    public boolean IsDisabled;
}
