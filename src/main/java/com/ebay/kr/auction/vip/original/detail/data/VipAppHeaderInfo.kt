package com.ebay.kr.auction.vip.original.detail.data

import app.vip.VipDetail

/**
 * What the item page's app header shows for the loaded item: the smile delivery header with its
 * logo, or the hybrid header with the seller shop's logo (or nickname) as its title, and the
 * colours the server sends for the status bar, the logo area and the header.
 */
data class VipAppHeaderInfo(
    val headerType: String?,
    val isUnderLineVisible: Boolean,
    val isSmileDelivery: Boolean,
    val smileDeliveryTitle: String?,
    val headerTitle: String?,
    val headerTitleImage: Boolean,
    val headerTitleLink: Boolean,
    val statusBarColor: String?,
    val isStatusBarDark: Boolean,
    val logoAreaBackgroundColor: String?,
    val headerBackgroundColor: String?,
    val headerImageContentDescription: String?,
) {
    companion object {
        fun from(detail: VipDetail): VipAppHeaderInfo? {
            val info = detail.vipHeaderInfo ?: return null
            val isSmileDelivery = detail.isSmileDeliveryItem
            val logoUrl = info.sellerShopLogoUrl
            return VipAppHeaderInfo(
                headerType = if (isSmileDelivery) "HEADER_TYPE_IMAGE_SMILE_DELIVERY" else "HEADER_TYPE_HYBRID",
                isUnderLineVisible = !isSmileDelivery,
                isSmileDelivery = isSmileDelivery,
                smileDeliveryTitle = logoUrl,
                headerTitle = if (logoUrl.isNullOrEmpty()) info.sellerNickname else logoUrl,
                headerTitleImage = !logoUrl.isNullOrEmpty(),
                headerTitleLink = !info.sellerShopUrl.isNullOrEmpty(),
                statusBarColor = info.statusBarBackgroundColor,
                // Light status bar text is asked for over a dark background.
                isStatusBarDark = info.statusBarTextColor?.isNeedDarkBackground() == true,
                logoAreaBackgroundColor = info.logoBackgroundColor,
                headerBackgroundColor = info.backgroundColor,
                headerImageContentDescription = info.sellerNickname,
            )
        }
    }
}
