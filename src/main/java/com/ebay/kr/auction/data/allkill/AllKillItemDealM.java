package com.ebay.kr.auction.data.allkill;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;

import java.io.Serializable;

/**
 * 올킬 상품 딜 데이터 클래스
 *
 */
public class AllKillItemDealM extends AllKillListBaseM implements Serializable {
	private static final long serialVersionUID = -6473939053269764818L;

	/**
	 * Each constant carries the code stored in AllKillImageType. Compare that field with
	 * getValue(), not with name(), which returns NORMAL or GIF.
	 */
	public enum AllKillItemImageType {
		NORMAL("I"),
		GIF("G");

		private final String value;

		AllKillItemImageType(String text) {
			value = text;
		}

		public String getValue() {
			return value;
		}
	}

	public String ItemNo; // 상품번호
	public String ItemName; // 상품명
	public String ItemGifImageUrl; // 상품 GIF 이미지 URL
	/**
	 * Deprecated together with SmileCashBack, SmileCashBackAmnt and SmileCashBackText; the rate
	 * fields are the ones not marked deprecated.
	 */
	@Deprecated
	public boolean IsSmileCashBackVisible; // 스마일캐시백 가능여부(FALSE : 미제공, TRUE : 제공)
	public boolean IsSmileCashBackRateVisible; // 스마일캐시백 적립률 표출 여부(FALSE : 미표출, TRUE : 표출)
	public boolean IsSoldOut; // 상품 품절 여부
	/**
	 * Prices, rates and counts are text; SmileCashBackAmntRate is the only float and
	 * SmileCashBackAmnt the only int.
	 */
	public String SellPrice; // 실제판매가
	public String DcRate; // 할인률
	public String ServiceText; // Service(서비스 Notice)
	public String LogoText; // Logo(서비스 Notice)
	@Deprecated
	public String SmileCashBack; // 스마일캐시백 적립금액
	public String SmileCashBackRateText; // 스마일캐시백 적립금액 및 적립률 텍스트
	public String SmileCashBackRate; // 스마일캐시백 적립률
	public String SellPriceDetail; // 상세 판매가 텍스트
	public String PayCount; // 상품구매건수
	public boolean IsFreeShipping; // 상품 무료배송 여부 True이면 무료배송, False이면 유료배송
	public String DiscountPrice; // 할인가
	/**
	 * Holds the raw code string, so match it against AllKillItemImageType.getValue().
	 */
	public String AllKillImageType; // 올킬 이미지 타입 (I : 이미지, G : GIF)
	public boolean IsLogoVisible; // 로고 표출 여부 (True이면 표출, False이면 미표출)
	public String TagText; // 추가 상품 설명 Tag Text
	public String LogoImageUrl; // 로고 이미지
	public boolean IsSpecialPriceItem; // 특가 상품 여부
	public String ShopUrl; // 상점URL
	public String ItemImageUrl; // 상품 이미지 URL
	public String ShopId; // 상점ID
	public boolean Is3PL; // 3PL 아이템 여부
	public boolean IsSuperWeekItem; // 수퍼위크 상품 아이템 여부
	public AllKillCategoryM LargeCategory; // 대분류 카테고리
	public AllKillCategoryM MiddleCategory; // 중분류 카테고리
	public boolean IsWideType; // 와이드 타입 여부
	public boolean IsFavoriteItem; // 찜 여부 (True이면 찜, False이면 미찜)
	@Deprecated
	public int SmileCashBackAmnt; // 스마일캐시백 적립금액
	public float SmileCashBackAmntRate; // 스마일캐시백 적립률
	public AuctionServiceTrackingM AreaCode;

	@Deprecated
	public String SmileCashBackText; // 스마일캐시백 텍스트 문구

}
