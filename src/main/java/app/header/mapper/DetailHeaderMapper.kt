/*
 * Maps the current VipDetail into a HeaderState, or returns null when the detail or its header
 * info is missing. vipHeaderType selects either a smile-delivery layout or a hybrid seller layout.
 * Each layout sets all six hybrid values, while missing colours fall back to fixed defaults.
 */
package app.header.mapper

import app.net.handler.RequestHandler
import app.vip.DeliveryItemType
import app.vip.VipDetail

class DetailHeaderMapper(
    private val getDetail: () -> VipDetail?
) : RequestHandler<Unit, HeaderState?> {

    /**
     * As a RequestHandler it ignores its Unit argument and rebuilds the state from getDetail on
     * every call.
     */
    override fun invoke(p1: Unit): HeaderState? {
        return toHeaderModel()
    }

    fun toHeaderModel(): HeaderState? {
        val detail = getDetail() ?: return null
        val vipHeaderInfo = detail.vipHeaderInfo ?: return null
        val statusBarColor = vipHeaderInfo.statusBarBackgroundColor
        // A null text colour yields false without calling isNeedDarkBackground.
        val isNeedDarkToMenuIcon =
            vipHeaderInfo.statusBarTextColor?.isNeedDarkBackground()
                ?: false
        // Null logo and background colours take fixed defaults, unlike statusBarColor, which
        // passes through unchanged.
        val auctionLogoAreaBackground = vipHeaderInfo.logoBackgroundColor ?: "#42000000"
        val auctionBackground = vipHeaderInfo.backgroundColor ?: "#7130F3"

        val hybridType: String
        val hybridShopNickname: String?
        val hybridTextboxContets: String
        val hybridIsLink: Boolean
        val hybridIsImage: Boolean
        val hybridIsHeaderUnderLine: Boolean

        when (vipHeaderInfo.vipHeaderType) {
            // Smile delivery routes the logo URL into the textbox contents and leaves the nickname
            // null and link, image and underline false.
            DeliveryItemType.SmileDeliveryItem.value -> {
                val shopLogoUrl = vipHeaderInfo.sellerShopLogoUrl.orEmpty()
                hybridType = "HEADER_TYPE_IMAGE_SMILE_DELIVERY"
                hybridShopNickname = null
                hybridTextboxContets = shopLogoUrl
                hybridIsLink = false
                hybridIsImage = false
                hybridIsHeaderUnderLine = false
            }
            else -> {
                val isImage = !vipHeaderInfo.sellerShopUrl.isNullOrBlank()
                // The logo URL wins over the nickname. For example, a blank logo, nickname "abc"
                // and shop URL "s" give nickname "abc", link false and image true.
                val shopNickname = when {
                    !vipHeaderInfo.sellerShopLogoUrl.isNullOrBlank() -> vipHeaderInfo.sellerShopLogoUrl
                    vipHeaderInfo.sellerNickname.isNullOrBlank().not() -> vipHeaderInfo.sellerNickname
                    else -> ""
                }
                val isLink = !vipHeaderInfo.sellerShopLogoUrl.isNullOrBlank()
                hybridType = "HEADER_TYPE_HYBRID"
                hybridShopNickname = shopNickname
                hybridTextboxContets = ""
                hybridIsLink = isLink
                hybridIsImage = isImage
                hybridIsHeaderUnderLine = true
            }
        }
        
        // sellerShopLogoLink receives the link flag and sellerShopUrl the image flag, both
        // booleans. The smile club label depends only on isSmileClubDeal.
        return HeaderState(
            headType = hybridType,
            isNeedDarkToMenuIcon = isNeedDarkToMenuIcon,
            sellerShopLogoLink = hybridIsLink,
            sellerShopUrl = hybridIsImage,
            sellerNickname = hybridShopNickname,
            auctionTextboxContets = hybridTextboxContets,
            vipHeaderStatusbarColor = statusBarColor,
            vipHeaderLogoArea = auctionLogoAreaBackground,
            vipHeaderBackgroud = auctionBackground,
            isHeaderUnderLine = hybridIsHeaderUnderLine,
            smileLabelVisibility = if (detail.isSmileClubDeal) "스마일 클럽" else "",
        )
    }
}
