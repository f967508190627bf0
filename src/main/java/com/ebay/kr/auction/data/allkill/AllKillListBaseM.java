package com.ebay.kr.auction.data.allkill;

import app.list.base.ListItem;

import java.io.Serializable;

/**
 * type and wideDealType start at -1, not 0, so an unset value differs from 0.
 */
public class AllKillListBaseM extends ListItem implements Serializable {
    /**
     * 특가 기획전 ListM
     */
    private static final long serialVersionUID = -2520825000015964887L;

    // PageItemType
    public int type = -1;

    // WideDeal 가로형 타입
    public int wideDealType = -1;

    public boolean IsSectionFirstView = false;

    // 광고 배너 행(Type 2): 광고 여부와 노출 체크 URL
    public boolean IsAd;
    public String ViewCheckTrackingUrl;
}
