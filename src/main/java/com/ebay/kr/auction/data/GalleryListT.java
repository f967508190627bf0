package com.ebay.kr.auction.data;

import android.graphics.Bitmap;

/**
 * 갤러리 리스트 생성자
 *
 */
public class GalleryListT {
	public String itemno;
	public String category;
	public String image;
	public String image_2nd;
	public String itemname;
	public int price;
	public int discountrate;
	public int discountamount;
	public Bitmap bmImage;
	public int downloadTryCount;
	public boolean bAdult;
	
	/**
	 * 기본 생성자
	 */
	public GalleryListT() {
		itemno = null;
		category = null;
		image = null;
		image_2nd = null;
		itemname = null;
		// Numbers start at -1, not 0, so a value that was never set can be told apart from a real
		// 0.
		price = -1;
		discountrate = -1;
		discountamount = -1;
		bmImage = null;
		downloadTryCount = 0;
		// A default item counts as adult until bAdult is set from data.
		bAdult = true;
	}
	
	/**
	 * @param itemno	아이템 번호
	 * @param cat	카테고리
	 * @param img1	기본 이미지
	 * @param img2	2차 이미지
	 * @param itemname	아이템 명
	 * @param price	아이템 가격
	 * @param discountrate	할인률
	 * @param discountamount	할인액
	 * @param bAdult	성인 상품 여부
	 */
	public GalleryListT(String itemno, String cat, String img1, String img2, String itemname, int price, 
			int discountrate, int discountamount, boolean bAdult){
		// Like the default constructor, this starts with no bitmap and no download tries.
		this.itemno = itemno;
		category = cat;
		image = img1;
		image_2nd = img2;
		this.itemname = itemname;
		this.price = price;
		this.discountrate = discountrate;
		this.discountamount = discountamount;
		this.bAdult = bAdult;
		bmImage = null;
		downloadTryCount = 0;
	}
}
