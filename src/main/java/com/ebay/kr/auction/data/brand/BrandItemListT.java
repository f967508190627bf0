/*
 * A serializable payload for a brand item listing: banners, one titled gateway section and a list
 * of corner promotion results, each held in a public field with no logic.
 */
package com.ebay.kr.auction.data.brand;

import com.ebay.kr.auction.data.CornerPromotionResultT_S;
import com.ebay.kr.auction.data.MobileMainBanner;

import java.io.Serializable;
import java.util.ArrayList;

public class BrandItemListT implements Serializable{
    private static final long serialVersionUID = -6816177952441542117L;
    public ArrayList<MobileMainBanner> BannerList;
    public BrandGatewayT GatewayInfo;
    public ArrayList<CornerPromotionResultT_S> PromotionItemContent;
    
    public BrandItemListT() {
    }
}
