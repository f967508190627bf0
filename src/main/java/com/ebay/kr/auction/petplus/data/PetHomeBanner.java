/*
 * Serializable container that groups two PetBanner references so they travel together between
 * components.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;

public class PetHomeBanner implements Serializable{
	
	private static final long serialVersionUID = -5408233252213254001L;
	/**
	 * 첫번째 배너이미지
	 */
	public PetBanner FirstBanner;
	
	/**
	 * 쿠폰팩 트레이 배너이미지
	 */
	public PetBanner CouponPackBanner;

}
