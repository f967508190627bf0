package app.header.mapper

/**
 * What the item page's header shows, mapped from the detail's header info by [DetailHeaderMapper]:
 * the header type, the seller part (logo link or nickname), the colors, and the smile club label
 * text ("" for none).
 */
data class HeaderState(
    val headType: String,
    val isNeedDarkToMenuIcon: Boolean,
    val sellerShopLogoLink: Boolean,
    val sellerShopUrl: Boolean,
    val sellerNickname: String?,
    val auctionTextboxContets: String,
    val vipHeaderStatusbarColor: String?,
    val vipHeaderLogoArea: String,
    val vipHeaderBackgroud: String,
    val isHeaderUnderLine: Boolean,
    val smileLabelVisibility: String,
)
