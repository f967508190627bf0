/*
 * Holds one item-detail response as Gson maps it from JSON through the @SerializedName keys, and
 * serves it through ItemInfo, whose members are the overridden properties. Nearly every
 * constructor parameter has a default value, so a key missing from the JSON leaves null, zero,
 * false, or the stated fallback in its place. After parsing, only two values can change:
 * isFavoriteItem, which is a var, and isLite, which goes from false to true once setLite runs. The
 * computed properties read the parsed flags and isLite each time they are accessed, so they
 * reflect whatever state exists at that moment.
 */
package app.vip

import vip.PointCashbackData
import app.calculation.option.ItemOrderOption
import app.item.ItemInfo
import com.google.gson.annotations.SerializedName
import vip.VIPHomeShoppingModel

/**
 * Property names often differ from their JSON keys, for example reviewCount comes from
 * "SumFeedBackCnt" and certInfo from "ItemCertList", so search for the key rather than the
 * property. Some prices are Long values that default to 0, while others, such as monthRentalPrice
 * and totalPrice, stay as raw Strings. A few defaults are not the zero value: addCartLimitCount is
 * 30, and isOptionVisible and isExtraOptionQuantityEnabled are true. The key
 * "isAgriculturalAndMarineProducts" starts with a lowercase letter, unlike the others, and Gson
 * matches keys by exact spelling.
 */
data class VipDetail(
    @SerializedName("ItemNo") override val itemNo: String? = null,
    @SerializedName("CategoryDetail") val categoryDetail: CategoryDetail? = null,
    @SerializedName("ItemName") val itemName: String? = null,
    @SerializedName("SellerID") val sellerId: String? = null,
    @SerializedName("CategoryCode") override val categoryCode: String? = null,
    @SerializedName("ItemImages") val itemImages: List<VipItemImage>? = null,
    @SerializedName("VipItemServiceInfoType") val serviceType: Int = 0,
    @SerializedName("VipItemServiceInfoTopBanner") val itemServiceInfoTopBanner: VipItemServiceBanner? = null,
    @SerializedName("IsSmileClubDealItem") override val isSmileClubDeal: Boolean = false,
    @SerializedName("IsFasterDelivery") val isFasterDelivery: Boolean = false,
    @SerializedName("Is3PL") override val is3pl: Boolean = false,
    @SerializedName("IsBigSmileItem") val isBigSmileItem: Boolean = false,
    @SerializedName("BigSmileImageUrl") val bigSmileImageUrl: String? = null,
    @SerializedName("OriginInfo") val originInfo: String? = null,
    @SerializedName("isAgriculturalAndMarineProducts") val isAgriculturalAndMarineProducts: Boolean = false,
    @SerializedName("SharingButtonTooltip") val sharingButtonTooltip: String? = null,
    @SerializedName("Brand") val brand: BrandData? = null,
    @SerializedName("BrandV2") val brandV2: BrandV2? = null,
    @SerializedName("Price") val price: Long = 0L,
    @SerializedName("DiscountPrice") override val discountPrice: Long = 0L,
    @SerializedName("DiscountRateString") val discountRateString: String? = null,
    @SerializedName("DiscountCardPrice") val discountCardPrice: Long = 0L,
    @SerializedName("DiscountCardRate") val discountCardRate: Long = 0L,
    @SerializedName("DiscountCards") val discountCards: String? = null,
    @SerializedName("IsFavoriteItem") var isFavoriteItem: Boolean = false,
    @SerializedName("ShippingFeeList") override val shippingFees: List<ShippingFee>? = null,
    @SerializedName("ShippingType") val shippingType: Int = 0,
    @SerializedName("ShippingDeliveryStatistics") val shippingDeliveryStatistics: ShippingDeliveryStatistics? = null,
    @SerializedName("PayItemSmileCashbackInfoV2") val smileCashbackInfo: SmileCashbackData? = null,
    @SerializedName("SsgPointCashbackInfo") val ssgPointCashbackInfo: PointCashbackData? = null,
    @SerializedName("InstantDiscountList") val instantDiscountList: InstantDiscountList? = null,
    @SerializedName("BenefitList") val benefitList: BenefitList? = null,
    @SerializedName("PurchaseBenefitList") val purchaseBenefitInfoM: PurchaseBenefitInfo? = null,
    @SerializedName("ItemCertList") val certInfo: CertInfo? = null,
    @SerializedName("VipItemServiceInfoAccordionBanner") val accordionBanner: AccordionBanner? = null,
    @SerializedName("ItemSatisfactionScoreText") val satisfactionRate: String? = null,
    @SerializedName("BuyQty") val buyQuantity: String? = null,
    @SerializedName("VipBanner") val bandBanner: BandBanner? = null,
    @SerializedName("VipItemServiceInfoMiddleBanner") val oldServiceMidBanner: ServiceBanner? = null,
    @SerializedName("VipItemServiceInfoRenewalMiddleBanner") val serviceMidBanner: ServiceBanner? = null,
    @SerializedName("VipItemServiceInfoSpecialBanners") val specialBanners: List<ServiceBanner>? = null,
    @SerializedName("ManagerNotice") val managerNotice: ManagerNotice? = null,
    @SerializedName("SmileDeliveryNoticeBanner") val smileDeliveryNoticeBanner: SmileDeliveryNoticeBanner? = null,
    @SerializedName("ItemPreviewStatus") val previewStatus: PreviewStatus? = null,
    @SerializedName("RecommendedItemsBSD") val recommendedItemsBSD: RecommendedItemsBsd? = null,
    @SerializedName("ItemOfficialNotification") val officialNotification: List<TitleContent>? = null,
    @SerializedName("AvailableBuyQty") val availableQuantity: String? = null,
    @SerializedName("MaxBuyableQty") override val maxBuyableQuantity: Int = 0,
    @SerializedName("GroupItemExtInfo") override val groupItemInfo: GroupItemExt? = null,
    @SerializedName("MobilePhonePrice") val mobilePhonePrice: MobilePhonePrice? = null,
    @SerializedName("IsMobilePhone") override val isMobilePhone: Boolean = false,
    @SerializedName("IsRental") override val isRental: Boolean = false,
    @SerializedName("MonthRentalPrice") val monthRentalPrice: String? = null,
    @SerializedName("InstallPrice") val installPrice: String? = null,
    @SerializedName("TotalPrice") val totalPrice: String? = null,
    @SerializedName("RegPrice") val registerPrice: String? = null,
    @SerializedName("OutWarehousePrice") val outWarehousePrice: String? = null,
    @SerializedName("DutyUseMonths") val dutyUseMonths: String? = null,
    @SerializedName("BookDeductionInfo") val bookInfo: BookDeductionInfo? = null,
    @SerializedName("IsNewItem") override val isNewItem: Boolean = false,
    @SerializedName("IsOptionLayerVisible") val isOptionVisible: Boolean = true,
    @SerializedName("OptionLayerMessage") val optionLayerMessage: String? = null,
    @SerializedName("IsAdult") val isAdult: Boolean = false,
    @SerializedName("IsAdultGroupItem") val isAdultGroupItem: Boolean = false,
    @SerializedName("SumFeedBackCnt") val reviewCount: String? = null,
    @SerializedName("QnaCnt") val qnaCount: String? = null,
    @SerializedName("AddCartAvailable") override val addCartAvailable: AddCartAvailableInfo? = null,
    @SerializedName("AddCartLimitCnt") override val addCartLimitCount: Int = 30,
    @SerializedName("IsGroupItem") override val isGroupItem: Boolean = false,
    @SerializedName("IsShinsegae") override val isShinsegae: Boolean = false,
    @SerializedName("IsOnlySmilePayItem") override val isOnlySmilePayItem: Boolean = false,
    @SerializedName("IsAdditionalOptionStockQty") override val isExtraOptionQuantityEnabled: Boolean = true,
    @SerializedName("OrderOptions") override val orderOptions: ItemOrderOption? = null,
    @SerializedName("OnlySmilePayItemExtInfo") override val onlySmilePayItemExtInfo: SmilePayItem? = null,
    @SerializedName("SmileClubDealItemExtInfo") override val smileClubDealItemExtInfo: SmileClubDealItemExt? = null,
    @SerializedName("VipHeaderInfo") val vipHeaderInfo: VipHeaderInfo? = null,
    @SerializedName("VerticalItemRedirectUrl") val redirectUrl: String? = null,
    @SerializedName("ItemRedirectMessage") val redirectMessage: String? = null,
    @SerializedName("OnnuriGiftcard") val onnuriGiftCard: TitleContent? = null,
    @SerializedName("IsHomeShoppingItem") val isHomeshoppingItem: Boolean = false,
    @SerializedName("VIPHomeShoppingModel") val vipHomeShoppingModel: VIPHomeShoppingModel? = null,
    @SerializedName("SellerShopInfo") val sellerShopInfo: VipHeaderInfo? = null,
    @SerializedName("EpinUnitPrice") val epinUnitPrice: String? = null,
    @SerializedName("TradeRuleNotice") val tradeRuleNotice: TradeRuleNotice? = null,
    @SerializedName("CyteRoValidPeriodDays") val cyteRoValidPeriodDays: String? = null,
    @SerializedName("ItemReportArea") val itemReportArea: ItemReportArea? = null,
    @SerializedName("BottomButton") override val bottomButtons: List<BottomButton>? = null,
    @SerializedName("RelatedCouponAppliedApiUrl") val relatedCouponAppliedApiUrl: String? = null,
    @SerializedName("RelatedCouponAppliedApiRequestBody") val relatedCouponAppliedApiRequestBody: String? = null,
    @SerializedName("CouponAppliedMessage") val couponAppliedMessage: String? = null,
    @SerializedName("CouponAppliedMessageTracking") val couponAppliedMessageTracking: CouponAppliedMessageTracking? = null,
    @SerializedName("RecommendedItemsSmileDelivery") val recommendedItemsSmileDelivery: RecommendedItemsSmileDelivery? = null,
    @SerializedName("UpdatePopupInfo") val updatePopupInfo: VipUpdatePopupInfo? = null,
    @SerializedName("OrderOptionTracking") val orderOptionTracking: OrderOptionTracking? = null,
    @SerializedName("ItemReturnInfo") val itemReturnInfo: ItemReturnInfo? = null,
    @SerializedName("ItemTaxInfo") val itemTaxInfo: ItemTaxInfo? = null,
    @SerializedName("DealTags") val dealTags: List<DealTag>? = null,
) : ItemInfo {
    // isLite is declared in the class body, not the constructor, so the data class leaves it out
    // of equals, hashCode, toString and copy. As a result, copy() of a lite object starts with
    // isLite = false, and a lite object and a full object with the same fields compare as equal.
    var isLite: Boolean = false
        // The private setter means code outside this class can only move the flag to true, through
        // setLite. No path leads back to false.
        private set

    // This is true if either flag is set. For example, isAdult = false with isAdultGroupItem =
    // true still gives true, and only both false gives false.
    val isAdultItem: Boolean
        get() = isAdult || isAdultGroupItem

    // With no vipHeaderInfo, the safe call makes the left side null, and == compares that null
    // with the SmileDeliveryItem value without throwing. Otherwise, the header type has to equal
    // that value exactly.
    val isSmileDeliveryItem: Boolean
        get() = vipHeaderInfo?.vipHeaderType == DeliveryItemType.SmileDeliveryItem.value

    // Call this on an object that came from a lite response. Everything that reads isLite, such as
    // isTabFixed, only changes once this has run. Calling it again has no further effect.
    fun setLite() {
        isLite = true
    }

    // The item page's tabs: a group item gets the group-item tab after the four fixed ones and
    // the group indicator (VipTabIndicator.INDICATOR_TYPE_GROUP_VIP = 1, else NORMAL_VIP = 0).
    // A lite answer carries no review/Q&A counts yet, so the tabs are not refreshed from it.
    val hasExtraTab: Boolean
        get() = isGroupItem

    // This property mirrors isLite at the moment it is read. If it is read before setLite, it
    // reports false even for a lite object.
    val isTabFixed: Boolean
        get() = isLite

    // This is derived from the same isGroupItem flag as hasExtraTab, so the two always agree. For
    // example, isGroupItem = true gives hasExtraTab = true and tabType = 1, while isGroupItem =
    // false gives false and 0.
    val tabType: Int
        get() = if (isGroupItem) 1 else 0
}
