package app.broadcast

import app.tracking2.UtsTrackingData

/**
 * Every property is non-null and has no default, so each one must be supplied when building it.
 * Equality and hashCode compare all fields, including the four tracking objects.
 */
data class DisplayModel(
    val Image: String,
    val LandingUrl: String,
    val Text1: String,
    val Text2: String,
    val BannerType: String,
    val VodYn: Boolean,
    val CompId: String,
    val ItemNo: String,
    val ItemName: String,
    val ItemPrice: String,
    val DiscountPrice: String,
    val BannerBgImage: String,
    val BannerButtonImage: String,
    val BannerImageText: String,
    val ButtonImageText: String,
    val BroadcastSeq: String,
    val ExposeBannerType: Int,
    val ExposeBannerTypeName: String,
    val CompanyInfo: CompanyModel,
    val Priority: Int,
    val ExposeAreaCode: String,
    val Keyword: String,
    val Tracking: UtsTrackingData,
    val ImageTracking: UtsTrackingData,
    val DetailTracking: UtsTrackingData,
    val ItemInfoTracking: UtsTrackingData,
)
