package com.ebay.kr.auction.vip.original.detail.data

import app.vip.DetailViewData
import app.vip.VipBuyLimitData
import app.vip.VipCertInfoData
import app.vip.VipDetailWebViewData
import app.vip.VipImageData
import app.vip.VipNormalItemPriceData
import app.vip.VipOfficialNoticeData
import app.vip.VipOriginInfoData
import app.vip.VipSatisfactionData
import app.vip.VipShippingAddressData
import app.vip.VipStaticListItem
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The rows of the detail tab for one loaded detail, top to bottom: images, price, satisfaction,
 * delivery address, purchase limit, certificates, origin, official notice, the item's own detail
 * page and the closing spacer. A row whose data the detail does not hold is left out.
 */
internal class DetailRows(private val viewData: DetailViewData) {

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
                homeShoppingData = null,
            )
        )
        rows.add(
            VipNormalItemPriceData(
                itemNo = detail.itemNo,
                price = detail.price,
                discountPrice = detail.discountPrice,
                discountCardPrice = detail.discountCardPrice,
                discountCardRate = detail.discountCardRate,
                discountCards = detail.discountCards,
                isFavoriteItem = detail.isFavoriteItem,
                epinUnitPrice = detail.epinUnitPrice,
                bigSmileImageUrl = detail.bigSmileImageUrl,
                hasSpecialPriceTag = detail.vipHomeShoppingModel?.hasSpecialPriceTag ?: false,
            )
        )
        if (!detail.satisfactionRate.isNullOrEmpty() || !detail.buyQuantity.isNullOrEmpty()) {
            rows.add(VipSatisfactionData(detail.itemNo, detail.satisfactionRate, detail.buyQuantity))
        }
        viewData.shippingPolicy?.shippingAddress?.let { rows.add(VipShippingAddressData(it)) }
        if (!detail.availableQuantity.isNullOrEmpty()) {
            rows.add(VipBuyLimitData(detail.itemNo, detail.availableQuantity))
        }
        detail.certInfo?.let { rows.add(VipCertInfoData(detail.itemNo, it)) }
        detail.originInfo?.takeIf { it.isNotEmpty() }?.let { rows.add(VipOriginInfoData(it)) }
        if (!detail.officialNotification.isNullOrEmpty()) {
            rows.add(VipOfficialNoticeData(detail.itemNo, detail.officialNotification))
        }
        rows.add(VipDetailWebViewData(detail.itemNo, detail.previewStatus))
        rows.add(VipStaticListItem())
        return rows
    }
}
