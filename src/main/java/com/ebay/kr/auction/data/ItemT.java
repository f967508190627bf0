package com.ebay.kr.auction.data;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * 아이템 상세 데이터 항목
 */
public class ItemT 
{	
	/**
	 * With no constructor, ints start at 0, booleans false and strings null. The one exception is
	 * additionalShippingType, which starts as an empty list.
	 */
	public String 	itemno;
	public int 	  	mileage;
	public String 	itemname;
	public String 	sellerid;
	public String 	nickname;
	public int 	  	sellergrade;
	public int 	  	feedbackrate;
	public int 	  	paycount;
	public int 	  	stickercount;
	public int 	  	payercount;
	public String 	categoryID;
	public int 	  	price;
	public int 	  	marketPrice;
	public int 	  	discountPrice;
	public int 	  	discountamount;
	public int 	  	discounttype;
	public int 	  	sellerDiscount;		//셀러쿠폰할인
	public int 	  	auctionDiscount;	//경매할인
	public int 	  	stockqty;			//재고수량
	public int 	  	stockno;			//재고번호
	public String 	image1;
	public String 	image2;
	public String 	image3;
	public String 	AuthenticationNO;

	public Bitmap	bmImage;
	
	/**
	 * 재고 관련 필드
	 */
	public boolean	isuseoptiontype;	// 재고 유형
	public boolean	isuseordertype;		// 재고 유형
	public boolean	isusestocktext;		// 재고 유형
	
	/**
	 * 추가적인 정보를 표시하는 문구 배열
	 */
	public ArrayList<String> additionalShippingType = new ArrayList<String>();

	/*
	 * 연관 상품 존재 여부
	 */
	public boolean bExistRelatedItem;
	
	/*
	 * 방송 장비 여부
	 */
	public String	BroadcastEquipmentYN;

	public String	price_s;
	
	/**
	 * 상태
	 */
	public int status;
	// 도착보장 여부
	public boolean bIsArrival;
	public int PostFee;
	public String PostFeeCode;
    /**
     * 선결제 여부
     */
    public boolean bIsPrepayable;
	
	public String pid;

	/**
	 * 상품 설명 타입
	 */
	public String	descriptionVerType;
	
	/**
	 * 배송비 타입
	 */
	public String ShippingFeeType;
	
	/**
	 * 배송비 부과 방식
	 */
	public String ShippingFeeChargeType;
	
	/**
	 * 배송 타입
	 */
	public String ShippingType;

	public boolean IsMarton;
	
	/*
	 * 성인 상품 여부
	 */
	public boolean	isadult;
	
	/*
	 * 파워셀러 여부
	 */
	public boolean ispowerseller;
	
	public boolean istrustseller;
	public boolean isquickseller;
	
	

}
