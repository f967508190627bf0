package com.ebay.kr.auction.data;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ItemListT implements Serializable
{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 100100L;
	
	/**
	 * 상품번호
	 */
	public String itemno;

	/**
	 * 셀러아이디
	 */
	public String seller;

	/**
	 * 상품명
	 */
    public String itemname;
    
	/**
	 * 카테고리번호
	 */
	public String category;
	public String categoryname;
	
	/**
	 * 상품가격
	 */
	public int price;

	/**
	 * 배송비유형
	 */
	public String shipping;
    public int shippingfee;
	
	/**
	 * 이미지URL
	 */
	public String image;

	/**
	 * 즉시할인액
	 */
	public int discountamount;

	/**
	 * 즉시할인율
	 */
	public int discounttype;
	
	/**
	 * 업체인증
	 */
	public boolean istrustseller;

	/**
	 * 파워셀러
	 */
	public boolean ispowerseller;

	/**
	 * 발빠른 셀러
	 */
	public boolean isquickseller;
	
	/**
	 * 인기도
	 */
	public int ranking;
	public int lastranking;
	public int paycount;

	/**
	 * 셀러평점
	 */
	public int feedbackrate;

	/**
	 * 셀러결제건수
	 */
	public int payerCount;

	/**
	 * 상품평수
	 */
	public int commentCount;
	
	/**
	 * 장바구니 상품번호
	 */
	public int cartno;

	/**
	 * 장바구니 상품구매수량
	 */
	public int quantity;
	/**
	 * 직전결제 번호
	 */
	public int payno;

	/**
	 * 직전구매 번호
	 */
	public long orderno;
	
	/**
	 * 상태
	 */
	public String status;
	
	/**
	 * 배송추적 URL
	 */
	public String trackurl;
	
	/**
	 * 노출경매 상품 여부
	 */
	public boolean isAuctionItem;
	
    /**
     * 이미지 다운로드 시도 횟수
     */
    public int downloadTryCount;
	
	/**
	 * Not set in the constructor, so this starts false.
	 */
	public boolean bAdult;       

	/**
	 * <!-- 이미지를 표시하고 있는 컴포넌트 -->
	 */
    public Bitmap bmImage;

	/** Construct method */
	public ItemListT()
	{
		// -1 marks "not set" for price, shipping fee, discounts, cart number, quantity, pay and
		// order numbers. Rankings and counts start at 0, and strings start null.
		itemno = null;
		seller = null;
		itemname = null;
		category = null;
		categoryname = null;
		price = -1;
		shipping = null;
		shippingfee = -1;
		image = null;
		discountamount = -1;
		discounttype = -1;
		istrustseller = false;
		ispowerseller = false;
		isquickseller = false;
		ranking = 0;
		lastranking = 0;
		paycount = 0;
		feedbackrate = 0;
		payerCount = 0;
		commentCount = 0;
		cartno = -1;
		quantity = -1;
		payno = -1;;
		orderno = -1;
		status = null;
		trackurl = null;
		isAuctionItem = false;
		
		bmImage = null;
		
		// Starts at 0 for each new item.
		downloadTryCount = 0;
	}

}
