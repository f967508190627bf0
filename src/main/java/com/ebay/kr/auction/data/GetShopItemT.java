package com.ebay.kr.auction.data;

/**
 * 쇼핑몰 이름 / 쇼핑몰 거리 정보 / 쇼핑몰 주소 / 쇼핑몰 전화번호 데이터
 */
public class GetShopItemT 
{
	//쇼핑몰 대리점 이름
	public String ShopName;
	
	//쇼핑몰 대리점 거리 정보
	public long ShopDistance;
	
	//쇼핑몰 대리점 주소
	public String Address;
	
	//쇼핑몰 대리점 전화번호
	public String TelNo;
	
	//쇼핑몰 브랜드(체인)명
	public String BrandName;
	
	//쇼핑몰 대리점 위치 정보 (위도)
	public double Latitude;
	
	//쇼핑몰 대리점 위치 정보 (경도)
	public double Longitude;
	
	//쇼핑몰 상품 이름
	public String Name;
	
	@Override
	public int hashCode() {
		// Throws NullPointerException if ShopName is null; equals stays identity-based.
		return ShopName.hashCode();
	}
}
