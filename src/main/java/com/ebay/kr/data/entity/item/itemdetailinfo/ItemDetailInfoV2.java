/*
 * Root payload of the item detail response, gathering identifiers, counts, prices, flags and
 * nested sections built from the sibling classes in this package plus ViewItemStockM. Prices are
 * long, while feedback, Q&A and buy counts are strings that need parsing before arithmetic.
 * Boolean wrapper flags can be null when unset, unlike the primitive int and long fields, which
 * stay 0.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import com.ebay.kr.data.entity.item.viewitemstock.ViewItemStockM;

import java.io.Serializable;
import java.util.List;

public class ItemDetailInfoV2 implements Serializable {

	private static final long serialVersionUID = 5188978433865644063L;

	public String ItemNo;

	public String ItemName;

	public String SellerID;

	public String CategoryCode;

	public CategoryDetailM CategoryDetail;

	public String SumFeedBackCnt;

	public String FeedbackSecondCnt;

	public String FeedbackFirstCnt;

	public int ItemSatisfactionRate;

	public int ItemStatus;

	/**
	 * MaxBuyableQty is an int while AvailableBuyQty below is a string, so compare them only after
	 * parsing.
	 */
	public int MaxBuyableQty;

	public String AvailableBuyQty;

	public AddCartAvailableM AddCartAvailable;

	public String QnaCnt;

	public String BuyQty;

	public Boolean IsNonMemberPurchasable;

	public MatchingCatalogV2M MatchingCatalog;

	public long DiscountPrice;

	public long Price;

	public long DiscountCardPrice;

	public String DiscountCards;

	public long DiscountCardRate;

	public String DiscountRateString;

	public VipTabListM VipTabList;

	public List<VipItemImageM> ItemImages;

	public List<ShippingFeeV2M> ShippingFeeList;

	/**
	 * Integer rather than int, so an unset type stays null instead of reading 0.
	 */
	public Integer VipItemServiceInfoType;

	public VipItemServiceBannerM VipItemServiceInfoTopBanner;

	public VipItemServiceBannerM VipItemServiceInfoMiddleBanner;

	public ItemPreviewStatusM ItemPreviewStatus;

	public SmileCashbackV2M PayItemSmileCashbackInfo;

	public VipHeaderV2M VipHeaderInfo;

	public VIPPromotionLayerPopupV2M PromotionLayerPopup;

	public Boolean IsOverseasDirectPurchase;

	public Boolean IsC2C;

	public Boolean IsFavoriteItem;

	public Boolean IsSmileClubDealItem;

	/**
	 * Despite the field name, its type is MartOnedayBranchV2M, not the HomePlusDeliveryInfo class.
	 */
	public MartOnedayBranchV2M HomePlusDeliveryInfo;

	public Boolean IsShinsegae;

	public MobilePhonePrice MobilePhonePrice;

	public ItemCertInfoM ItemCertList;

	public BenefitInfoM BenefitList;

	public Boolean IsMobilePhone;

	public Boolean Is3PL;

	public Boolean IsAdult;

	public Boolean IsOnlySmilePayItem;

	public OnlySmilePayItemExtM OnlySmilePayItemExtInfo;

	public ViewItemStockM ViewItemStock;

	public Boolean IsPetPlusItem;

	public Boolean IsSmileClubMember;

	public SmileClubDealItemExtM SmileClubDealItemExtInfo;

	public String VerticalItemRedirectUrl;

	public Boolean IsSmilePayMember;

	public List<TitleContentsM> ItemOfficialNotification;

	public MobileBannerVM VipBanner;

	public Boolean IsAllKill ;
	
	public Boolean IsHomePlusItem;

}
