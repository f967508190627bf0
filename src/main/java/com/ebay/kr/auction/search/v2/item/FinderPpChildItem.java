/*
 * Serializable finder child for one seller entry: type, id, nickname, tab label, logo and banner
 * images, promotion text and URL, company name, and two result figures.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class FinderPpChildItem extends FinderChildBaseItem implements Serializable {
	private static final long serialVersionUID = -925263867952031642L;
	
	public String SellerType;
	public String SellerId;
	public String SellerNickName;
	public String TabFlagText;
	public String LogoImgUrl;
	public String BannerImgUrl;
	public String PromotionDisplay;
	public String CompanyName;
	public String PromotionLandingUrl;
	public int SearchResultItemCnt;	// 상품수
	public int SearchResultSellScoreSum;  // 만족도
}
