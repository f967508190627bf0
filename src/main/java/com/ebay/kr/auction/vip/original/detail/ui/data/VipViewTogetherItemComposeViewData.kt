/*
 * Builds the display data for one ad item card from a CPC ad response item. The companion factory
 * maps the item's name, price, image, badge and first fee into VipViewTogetherItemData, using font
 * sizes, card width and padding supplied by the caller. It carries the item's detail URL and
 * tracking fields alongside that data.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.foundation.layout.PaddingValues
import app.tracking2.UtsTrackingData
import app.vip.VipCpcAdResponse
import arch.state.BaseDataItem

/**
 * The class extends BaseDataItem typed on itself. The data field holds what the card renders,
 * while the other four fields hold the values for navigating to the item and tracking it.
 */
data class VipViewTogetherItemComposeViewData(
    val data: VipViewTogetherItemData,
    val itemDetailUrl: String?,
    val trackingClickUrl: String?,
    val utsData: UtsTrackingData?,
    val viewImpressionUrl: String?,
) : BaseDataItem<VipViewTogetherItemComposeViewData>() {
    companion object {
        /**
         * The font sizes, card width, fillMaxWidth flag and padding are passed into the item data
         * unchanged, with no range checks, and fillMaxWidth defaults to false.
         */
        fun from(
            cpcItem: VipCpcAdResponse.VipCpcInfo.CpcItem,
            itemNameFontSize: Int,
            itemPriceFontSize: Int,
            itemUnitFontSize: Int,
            cardWidth: Int,
            fillMaxWidth: Boolean = false,
            values: PaddingValues,
        ): VipViewTogetherItemComposeViewData {
            // A null `goodsName` or `imageUrl` becomes an empty string, and `goodsName` fills two
            // positional slots. An empty `bigSmileImageUrl` is turned into null (the badge). The
            // fee fields all read the first `additionalFees` entry and are null when that list is
            // null or empty.
            val data = VipViewTogetherItemData(
                cpcItem.goodsName.orEmpty(),
                itemNameFontSize,
                cpcItem.getDisplayPrice(),
                itemPriceFontSize,
                itemUnitFontSize,
                cpcItem.imageUrl.orEmpty(),
                cpcItem.goodsName.orEmpty(),
                values,
                cardWidth,
                fillMaxWidth,
                cpcItem.bigSmileImageUrl?.takeIf { it.isNotEmpty() },
                null,
                additionalFeeImageUrl = cpcItem.additionalFees?.firstOrNull()?.image?.imageUrl,
                additionalFeeContentDescription = cpcItem.additionalFees?.firstOrNull()?.image?.altText,
                additionalFeeString = cpcItem.additionalFees?.firstOrNull()?.text,
            )

            val itemDetailUrl = cpcItem.itemDetailViewUrl
            // The click URL, goItemDetailView data and impression URL all come from the same
            // cpcItemTracking object, so all three are null whenever that object is null. The
            // detail URL is read directly from the item and can be null on its own.
            val trackingClickUrl = cpcItem.cpcItemTracking?.clickUrl
            val utsData = cpcItem.cpcItemTracking?.goItemDetailView
            val viewImpressionUrl = cpcItem.cpcItemTracking?.vImpUrl

            return VipViewTogetherItemComposeViewData(
                data = data,
                itemDetailUrl = itemDetailUrl,
                trackingClickUrl = trackingClickUrl,
                utsData = utsData,
                viewImpressionUrl = viewImpressionUrl,
            )
        }
    }
}
