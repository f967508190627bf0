/*
 * Carries one item's detail data as public fields, with bean-style accessors for a subset of them;
 * it does no computation, only stores and returns what is set, and its toString joins the item
 * number with the nested broadcast-equipment object.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 상품 상세 정보 조회 시 사용한 Detail3 결과 값
 * 
 */
public class GetItemDetailInfo {
	
	/**
	 * An int, unlike AvailableBuyQty below, which is kept as a string.
	 */
	public int MaxBuyableQty;
	/*-- 일반 상품정보 --- */
	public String ItemNo;
	public boolean IsAdult;
	/**
	 * Price and the two discount prices are plain ints, and no relation between them is enforced
	 * here.
	 */
	public int Price; 
	public int DiscountPrice; 
	public int DiscountCardPrice; 
	public String ItemName; 

	
	public boolean IsFavoriteItem;
	public String AvailableBuyQty;
	public String CategoryCode; 
	public String SellerID; 
	public boolean IsMobilePhone;
	/**
	 * Several fields share their type's simple name; Java reads the type in declarations, but
	 * where a simple name is ambiguous, as in MobilePhonePrice.x, the field wins, so qualify the
	 * class name to reach its static members.
	 */
	public MobilePhonePrice MobilePhonePrice;
	
	
	/**
	 * ItemImages, ShippingInfoList and BenefitList start null because no constructor creates them,
	 * so check for null before iterating.
	 */
	public List<String> ItemImages;
	public List<String> ShippingInfoList;
	public VipBannerDataM VipBannerData;
	
	/**
	 * BuyQty, QnaCnt and SumFeedBackCnt are counts kept as strings, so callers must parse them
	 * before doing arithmetic.
	 */
	public String BuyQty; // 구매수
	public String QnaCnt; // Q&A 수
	
	public TopBanner TopBanner;
	public boolean IsAllKill;
	/**
	 * IsHomePlus and the two HomePlus URL strings have no accessors and are reached only through
	 * the public fields.
	 */
	public boolean IsHomePlus;
	public boolean IsPetPlusItem;
	public String HomePlusDeliveryTimeTableUrl; 
	public String HomePlusBranchAddressBookUrl; 
	
	public List<String> BenefitList;
	public BroadcastEquipment BroadcastEquipment;
	public AddCartAvailable AddCartAvailable; // 날개 상품의 장바구니 open여부 관련 데이터
	public MatchingCatalog MatchingCatalog;
	public environmentFriendly EnvironmentFriendly; // 친환경
	public String DiscountRateString; // 할인율
	public VipBanner VipBanner; // SmilePayPlus 관련 객체 
	public boolean ShowDetailAll; // SmilePayPlus 관련 변수
	public SmileCashbackM SmileCashback;
	
	public boolean Is3PL; // 전용창고/배송상품 3PL 여부
	public String SellerInfoUrl;
	/**
	 * Declared as ArrayList rather than List, so its setter accepts only an ArrayList.
	 */
	public ArrayList<ShippingFeeList> ShippingFeeList;
	public String ItemSatisfactionRate; // 셀러 배송만족도 
	public String SumFeedBackCnt; 
	public String ItemDetailViewUrl;
	public String VerticalItemRedirectUrl;
	
	public ItemDescriptionM ItemDescription;
	
	@Override
	public String toString() {
		// Concatenation calls the broadcast-equipment object's toString, which prints only its
		// flag; a null field prints the text null.
		return "Response [ItemNo=" + ItemNo + "] broadcastEquipment " + BroadcastEquipment;
	}

	/**
	 * The accessors from here to the end of the class only read or write the matching field, with
	 * no validation or conversion.
	 */
	public String getItemNo() {
		return ItemNo;
	}

	public void setItemNo(String itemNo) {
		this.ItemNo = itemNo;
	}
	
	public String getBuyQty() {
		return BuyQty;
	}

	public void setBuyQty(String buyQty) {
		this.BuyQty = buyQty;
	}

	public String getSumFeedBackCnt() {
		return SumFeedBackCnt;
	}

	public void setSumFeedBackCnt(String sumFeedBackCnt) {
		SumFeedBackCnt = sumFeedBackCnt;
	}

	public String getItemSatisfactionRate() {
		return ItemSatisfactionRate;
	}

	public void setItemSatisfactionRate(String itemSatisfactionRate) {
		ItemSatisfactionRate = itemSatisfactionRate;
	}

	public int getPrice() {
		return Price;
	}
	public void setPrice(int price) {
		this.Price = price;
	}
	public int getDiscountPrice() {
		return DiscountPrice;
	}
	public void setDiscountPrice(int discountPrice) {
		this.DiscountPrice = discountPrice;
	}
	public int getDiscountCardPrice() {
		return DiscountCardPrice;
	}
	public void setDiscountCardPrice(int discountCardPrice) {
		this.DiscountCardPrice = discountCardPrice;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		this.ItemName = itemName;
	}
	public boolean getIsAdult() {
		return IsAdult;
	}
	public void setIsAdult(boolean isAdult) {
		IsAdult = isAdult;
	}
	public String getCategoryCode() {
		return CategoryCode;
	}
	public void setCategoryCode(String categoryCode) {
		CategoryCode = categoryCode;
	}
	public String getSellerID() {
		return SellerID;
	}
	public void setSellerID(String sellerID) {
		SellerID = sellerID;
	}
	
	public String getSellerInfoUrl() {
		return SellerInfoUrl;
	}
	public void setSellerInfoUrl(String sellerInfoUrl) {
		this.SellerInfoUrl = sellerInfoUrl;
	}
	public int getMaxBuyableQty() {
		return MaxBuyableQty;
	}
	public void setMaxBuyableQty(int maxBuyableQty) {
		MaxBuyableQty = maxBuyableQty;
	}
	
	public String getVerticalItemRedirectUrl() {
		return VerticalItemRedirectUrl;
	}
	public void setVerticalItemRedirectUrl(String verticalItemRedirectUrl) {
		VerticalItemRedirectUrl = verticalItemRedirectUrl;
	}
	public String getItemDetailViewUrl() {
		return ItemDetailViewUrl;
	}
	public void setItemDetailViewUrl(String itemDetailViewUrl) {
		ItemDetailViewUrl = itemDetailViewUrl;
	}
	public List<String> getBenefitList() {
		return BenefitList;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show here; the
	 * other list setters behave the same.
	 */
	public void setBenefitList(List<String> _benefitList) {
		this.BenefitList = _benefitList;
	}
	public List<String> getItemImages() {
		return ItemImages;
	}
	public void setItemImages(List<String> itemImages) {
		ItemImages = itemImages;
	}
	public environmentFriendly getEnvironmentFriendly() {
		return EnvironmentFriendly;
	}

	public void setEnvironmentFriendly(environmentFriendly environmentFriendly) {
		this.EnvironmentFriendly = environmentFriendly;
	}
	public VipBanner getVipBanner() {
		return VipBanner;
	}

	public void setVipBanner(VipBanner VipBanner) {
		this.VipBanner = VipBanner;
	}
	
	public ArrayList<ShippingFeeList> getShippingFeeList() {
		return ShippingFeeList;
	}

	public void setShippingFeeList(ArrayList<ShippingFeeList> shippingFeeList) {
		ShippingFeeList = shippingFeeList;
	}
	
	public List<String> getShippingInfoList() {
		return ShippingInfoList;
	}
	public void setShippingInfoList(List<String> shippingInfoList) {
		ShippingInfoList = shippingInfoList;
	}
	public boolean getIs3PL() {
		return Is3PL;
	}
	public void setIs3PL(boolean _is3pl) {
		this.Is3PL = _is3pl;
	}
	public boolean getIsAllKill() {

		return IsAllKill;
	}
	
	public void setIsFavoriteItem(boolean favoriteValue){
		IsFavoriteItem = favoriteValue;
	}
	public boolean getIsFavoriteItem() {

		return IsFavoriteItem;
	}
	public void setIsAllKill(boolean isAllKill) {
		IsAllKill = isAllKill;
	}
	public BroadcastEquipment getBroadcastEquipment() {
		return BroadcastEquipment;
	}
	public void setBroadcastEquipment(BroadcastEquipment BroadcastEquipment) {
		this.BroadcastEquipment = BroadcastEquipment;
	}
	public TopBanner getTopBanner() {
		return TopBanner;
	}
	public void setTopBanner(TopBanner TopBanner) {
		this.TopBanner = TopBanner;
	}
	public boolean getIsMobilePhone() {
		return IsMobilePhone;
	}

	/**
	 * Takes a boxed Boolean that is unboxed into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setIsMobilePhone(Boolean isUsed) {
		this.IsMobilePhone = isUsed;
	}
	public MobilePhonePrice getMobilePhonePrice() {
		return MobilePhonePrice;
	}

	public void setMobilePhonePrice(MobilePhonePrice mobilePhonePrice) {
		this.MobilePhonePrice = mobilePhonePrice;
	}
	public AddCartAvailable getAddCartAvailable() {
		return AddCartAvailable;
	}
	public void setAddCartAvailable(AddCartAvailable AddCartAvailable) {
		this.AddCartAvailable = AddCartAvailable;
	}
	/**
	 * ShowDetailAll has a getter but no setter, so it can only be set by assigning the public
	 * field.
	 */
	public boolean getShowDetailAll() {
		return ShowDetailAll;
	}
}
