package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

/**
 * Preview status that VipItemDetailWebViewCellM carries next to the full detail url.
 */
public class ItemPreviewStatusM implements Serializable {
 
    public int StatusCode; //상태코드
    public String ItemPreviewUrl; //상단 프리뷰 Url
    public String ItemDescriptionViewUrl; //상세영역 웹뷰 Url
    private static final long serialVersionUID = 8519691736984904L;
}
