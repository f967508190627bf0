package com.ebay.kr.auction.data.department;

import java.io.Serializable;

import app.list.base.ListItem;

/**
 * Prices, rates, counts and codes are all strings; parse them before computing with them.
 */
public class DepartmentStoreItemDataM extends ListItem implements Serializable {
	/**
	 * Keep fixed; changing it stops instances serialized earlier from deserializing.
	 */
	private static final long serialVersionUID = 535222970958131049L;
	
	public String	ItemNo;						// 아이템 번호
	public String	LargeCategoryCode;			// 대분류 카테고리 코드
	public String	ItemImageUrl;				// 상품 이미지 URL
	public String	ServiceText;				// Service(서비스 Notice)
	public String	LogoText;					// Logo(서비스 Notice)
	public String	LogoImageUrl;				// 로고 이미지
	public String	SmileCashBackRate;			// 스마일캐시백 적립률
	public String	SmileCashBackRateText;		// 스마일캐시백 적립률 문구
	public String	DcRate;						// 할인률
	public String	PayCount;					// 상품구매건수
	public String	SellPrice;					// 실제판매가
	public String	DiscountPrice;				// 할인가
	public String	ShopId;						// 상점ID
	public String	ShopUrl;					// 상점URL

	/**
	 * Set per item, so exactly one item at the top of each section should carry true.
	 */
	public boolean	IsSectionFirstView;		// 해당상품이 해당 섹션의 최상단에 위치하는지 여부
	public boolean	Is3PL;					// 3PL 아이템 여부
	public boolean	IsSoldOut;				// 상품 품절 여부
	public boolean	IsSmileCashBackRateVisible;	// 스마일캐시백 적립률 표출 여부(FALSE : 미표출, TRUE : 표출)
	public boolean	IsFreeShipping;			// 상품 무료배송 여부 True이면 무료배송, False이면 유료배송
	public boolean	IsFavoriteItem;			// 찜 여부 (True이면 찜, False이면 미찜)

	public String   ItemImageText;
}
