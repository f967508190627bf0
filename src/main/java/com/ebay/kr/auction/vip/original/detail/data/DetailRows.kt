package com.ebay.kr.auction.vip.original.detail.data

import app.main.core.auction.vip.original.detail.data.ShippingPolicyItem
import app.vip.CouponInfo
import app.vip.CpcGridItem
import app.vip.CpcVtCarouselItem
import app.vip.RecommendedItemsSmileDeliveryViewData
import app.vip.VipRecommendListData
import app.vip.VipCpcBTItemData
import app.vip.DeliveryInfo
import app.vip.DetailViewData
import app.vip.ItemReportAreaData
import app.vip.ManagerNoticeData
import app.vip.ShippingPolicy
import app.vip.SmileDeliveryNoticeBannerData
import app.vip.TradeRuleNoticeData
import app.vip.VipAccordionBannerData
import app.vip.VipBandBannerData
import app.vip.VipBenefitInfoData
import app.vip.VipBigSmileItemPriceData
import app.vip.VipBookData
import app.vip.VipHomeShoppingData
import app.vip.VipInstantDiscountInfoData
import app.vip.VipMidBannersData
import app.vip.VipMobilePhonePriceData
import app.vip.VipOnnuriInfoData
import app.vip.VipSmileCashbackInfoData
import app.vip.VipSmileDeliveryData
import app.vip.VipSsgPointCashBackInfoData
import app.vip.VipBuyLimitData
import app.vip.VipCertInfoData
import app.vip.VipGroupItemIntroImageData
import app.vip.VipDetailWebViewData
import app.vip.VipImageData
import app.vip.VipNameData
import app.vip.VipNormalItemPriceData
import app.vip.VipOfficialNoticeData
import app.vip.VipOriginInfoData
import app.vip.VipRentalPriceData
import app.vip.VipSatisfactionData
import app.vip.VipShippingAddressData
import app.vip.VipStaticListItem
import com.ebay.kr.auction.vip.original.detail.ui.data.VipHomeShoppingComposeViewHolderData
import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemNameComposeViewHolderData
import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemReturnComposeViewHolderData
import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemTaxData
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ContentViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import vip.VIPHomeShoppingModel

/**
 * The rows of the detail tab for one loaded detail, top to bottom: images, the name (brand, seller,
 * share and wish-list buttons), price (with the coupon
 * price once the item's coupon has loaded; a big-smile item's with its coupon banners, a rental item's
 * monthly price and fees, a mobile phone's factory price, subsidies and installment principal), a group item's intro image, a home-shopping item's broadcast bundle, the instant
 * discounts (folding), smile cashback,
 * SSG point cashback, satisfaction, delivery fees (with the delivery statistics, when the item has them), the shipping policy, delivery address, purchase limit, benefits, the band
 * banner, the middle
 * (or special) banners, the seller's notice, the accordion banner, the smile delivery notice, book deduction,
 * certificates, origin, the onnuri gift card, official notice, the trade-rule notice, return terms, tax, the item's own
 * detail page, the items viewed together (a carousel, or a grid of three or six) and bought together (ads), a smile-delivery item's items that
 * ship free with it, a big-smile sale's recommended items, the report link and the closing spacer. A row whose data the detail does not hold
 * is left out. [isExpanded] tells which folding sections the user has opened.
 */
internal class DetailRows(
    private val viewData: DetailViewData,
    private val couponInfo: CouponInfo? = null,
    private val isExpanded: (DetailSection) -> Boolean = { false },
) {

    fun build(): List<DiffItem<*>> {
        val detail = viewData.detail
        val rows = mutableListOf<DiffItem<*>>()
        rows.add(
            VipImageData(
                itemNo = detail.itemNo,
                itemImages = detail.itemImages,
                isSmileClubDeal = detail.isSmileClubDeal,
                isBigSmile = detail.isBigSmileItem,
                bigSmileImageUrl = detail.bigSmileImageUrl,
                serviceInfoTopBanner = detail.itemServiceInfoTopBanner,
                isHomeShopping = detail.isHomeshoppingItem,
                homeShoppingData = detail.vipHomeShoppingModel?.toImageData(),
            )
        )
        rows.add(
            VipItemNameComposeViewHolderData(
                VipNameData(
                    itemNo = detail.itemNo,
                    itemName = detail.itemName,
                    brand = detail.brand,
                    brandV2 = detail.brandV2,
                    sellerShopInfo = detail.sellerShopInfo,
                    isFavoriteItem = detail.isFavoriteItem,
                    isFavoriteBtnEnabled = true,
                    bigSmileImageUrl = detail.bigSmileImageUrl,
                    // Farm and sea products show their origin under the name.
                    originInfoFoodData = detail.originInfo.takeIf { detail.isAgriculturalAndMarineProducts },
                    dealTags = detail.dealTags,
                )
            )
        )
        // A big-smile item's price shows in the big-smile price row, with the coupon banners; a rental
        // item's in the rental price row (monthly price, duty use, fees and total).
        rows.add(
            when {
                detail.isBigSmileItem -> VipBigSmileItemPriceData(detail, couponInfo)
                detail.isRental -> VipRentalPriceData(
                    detail.itemNo, detail.monthRentalPrice, detail.dutyUseMonths, detail.installPrice,
                    detail.totalPrice, detail.registerPrice, detail.outWarehousePrice, detail.isFavoriteItem,
                )
                detail.isMobilePhone -> VipMobilePhonePriceData(detail.itemNo, detail.mobilePhonePrice, detail.isFavoriteItem)
                else -> VipNormalItemPriceData(detail, couponInfo)
            }
        )
        detail.groupItemInfo?.introImageUrl?.let { rows.add(VipGroupItemIntroImageData(detail.itemNo, it)) }
        detail.vipHomeShoppingModel?.let { VipHomeShoppingComposeViewHolderData.parseItems(it)?.let(rows::addAll) }
        detail.instantDiscountList?.let { rows.add(VipInstantDiscountInfoData(detail.itemNo, it)) }
        detail.smileCashbackInfo?.let { rows.add(VipSmileCashbackInfoData(detail.itemNo, it)) }
        detail.ssgPointCashbackInfo?.let { rows.add(VipSsgPointCashBackInfoData(it)) }
        if (!detail.satisfactionRate.isNullOrEmpty() || !detail.buyQuantity.isNullOrEmpty()) {
            rows.add(VipSatisfactionData(detail.itemNo, detail.satisfactionRate, detail.buyQuantity))
        }
        // An item with delivery statistics shows its fee in the statistics row.
        val statistics = detail.shippingDeliveryStatistics
        if (statistics != null) {
            statistics.setFeeList(detail.shippingFees)
            rows.add(ContentViewHolder(statistics))
        } else if (!detail.shippingFees.isNullOrEmpty()) {
            rows.add(DeliveryInfo(detail.itemNo, detail.shippingFees))
        }
        viewData.shippingPolicy?.let { rows.add(it.toShippingPolicyItem()) }
        viewData.shippingPolicy?.shippingAddress?.let { rows.add(VipShippingAddressData(it)) }
        // A fast-delivery item's due date (with its order cut-off countdown and notice).
        viewData.shippingPolicy?.takeIf { it.shippingEstimatedInfo != null }?.let { rows.add(VipSmileDeliveryData(detail.itemNo, it)) }
        if (!detail.availableQuantity.isNullOrEmpty()) {
            rows.add(VipBuyLimitData(detail.itemNo, detail.availableQuantity))
        }
        detail.benefitList?.let { rows.add(VipBenefitInfoData(detail.itemNo, it)) }
        detail.bandBanner?.let { rows.add(VipBandBannerData(detail.itemNo, it)) }
        // Special banners, when the item has them, take the place of the middle banner.
        val specialBanners = detail.specialBanners.orEmpty()
        val midBanners = specialBanners.ifEmpty { listOfNotNull(detail.serviceMidBanner ?: detail.oldServiceMidBanner) }
        if (midBanners.isNotEmpty()) {
            rows.add(
                VipMidBannersData(
                    itemNo = detail.itemNo,
                    midBanners = midBanners,
                    isSmileClubDeal = detail.isSmileClubDeal,
                    serviceType = detail.serviceType,
                    isFasterDelivery = detail.isFasterDelivery,
                    isSpecial = specialBanners.isNotEmpty(),
                )
            )
        }
        detail.managerNotice?.takeIf { !it.contents.isNullOrEmpty() }?.let { rows.add(ManagerNoticeData(it.contents)) }
        detail.accordionBanner?.let { rows.add(VipAccordionBannerData(detail.itemNo, it)) }
        detail.smileDeliveryNoticeBanner?.let { rows.add(SmileDeliveryNoticeBannerData(it)) }
        detail.bookInfo?.let { rows.add(VipBookData(detail.itemNo, it)) }
        detail.certInfo?.let { rows.add(VipCertInfoData(detail.itemNo, it)) }
        detail.originInfo?.takeIf { it.isNotEmpty() }?.let { rows.add(VipOriginInfoData(it)) }
        detail.onnuriGiftCard?.let { rows.add(VipOnnuriInfoData(detail.itemNo, it)) }
        if (!detail.officialNotification.isNullOrEmpty()) {
            rows.add(VipOfficialNoticeData(detail.itemNo, detail.officialNotification))
        }
        detail.tradeRuleNotice?.let { rows.add(TradeRuleNoticeData(it)) }
        detail.itemReturnInfo?.let { rows.add(VipItemReturnComposeViewHolderData(it, isExpanded(DetailSection.ItemReturn))) }
        detail.itemTaxInfo?.let { rows.add(VipItemTaxData(it, isExpanded(DetailSection.ItemTaxInfo))) }
        rows.add(VipDetailWebViewData(detail.itemNo, detail.previewStatus))
        // The items viewed together with this one, from the ad API once it answers.
        rows.add(CpcVtCarouselItem(detail.itemNo, viewData.cpcVtData))
        // The same items as a grid of three columns: it shows three or six of them, the carousel the other counts.
        rows.add(CpcGridItem(detail.itemNo, viewData.cpcVtData))
        // The items to buy together with this one, from the same answer.
        rows.add(VipCpcBTItemData(detail.itemNo, viewData.cpcBtData))
        // A smile-delivery item's other items that ship free with it.
        detail.recommendedItemsSmileDelivery?.takeUnless { it.items.isNullOrEmpty() }
            ?.let { rows.add(RecommendedItemsSmileDeliveryViewData(it)) }
        // A big-smile sale's recommended items, by tab.
        detail.recommendedItemsBSD?.takeUnless { it.tabs.isNullOrEmpty() }?.let { rows.add(VipRecommendListData(it)) }
        detail.itemReportArea?.let { rows.add(ItemReportAreaData(it)) }
        rows.add(VipStaticListItem())
        return rows
    }

    /**
     * The shipping-policy row: the smile-shipping texts, or the condition's main, highlighted and
     * sub text; the detail texts are its guide popup's title and content.
     */
    private fun ShippingPolicy.toShippingPolicyItem() = ShippingPolicyItem(
        ShippingPolicyItem.ShippingInfo(
            isVisible = hasShippingInfo,
            imageUrl = smileShippingTitleImageUrl,
            textComponents = smileShippingInfoTexts,
            mainText = shippingCondition?.text,
            highlightText = shippingCondition?.highlightText,
            subText = shippingCondition?.subText,
            popupTitle = detailText1,
            popupContent = detailText2,
            noticeText = smileShippingNotice,
            boAttribute = areaCode,
        )
    )

    /** The broadcast the image row's live badge shows. */
    private fun VIPHomeShoppingModel.toImageData() = VipHomeShoppingData(
        representProductId,
        hasSpecialPriceTag,
        itemBroadcastData?.let {
            VipHomeShoppingData.BroadcastItem(
                it.bSeq, it.thumbnailImageUrl, it.broadcastStartTime, it.broadcastEndTime, it.currentServerTime,
                it.title, it.description, it.videoType, it.videoUrl, it.landingUrl, it.tracking,
            )
        },
        bundleItems.orEmpty(),
    )
}
