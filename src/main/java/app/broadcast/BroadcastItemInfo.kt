package app.broadcast

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class BroadcastItemInfo(
    val BroadcastSeq: String,
    val BroadcastDate: String,
    val BroadcastStartDate: String,
    val BroadcastEndDate: String,
    val BroadcastNextStartDate: String,
    val IsConsecutiveBroadcast: Boolean,
    val DisplayStartTime: String,
    val VideoType: Int,
    val BroadcastHour: String,
    val BroadcastUrl: String,
    val SmileCashbackText: String,
    val SmileCashbackRenewalNormalText: String,
    val SmileCashbackRenewalHighlightText: String,
    val SmileCashbackRenewalImageUrl: String,
    val ViewCount: String,
    val ViewCountNumber: Long,
    val CnslTel: String,
    val ServerTime: String,
    val CompanyInfo: CompanyModel,
    val BundleItemInfoList: List<HomeShoppingBundleItem>,
    val ItemImageTracking: UtsTrackingData,
    val ItemInfoTracking: UtsTrackingData,
    val CompTracking: UtsTrackingData,
    val ItemNo: String,
    val ItemImage: String,
    val ItemName: String,
    val ItemText: String,
    val LandingUrl: String,
    val DiscountPrice: String,
    val DiscountRate: String,
    val IsSoldOut: Boolean,
    val SmileCashBackRate: String,
    val ItemPrice: String,
    val DeliveryInfo: String?,
    val IsFavoriteItem : Boolean = false

) {
    data class HomeShoppingBundleItem(
        val BroadcastSeq: String,
        val ItemImageTracking: UtsTrackingData,
        val ItemInfoTracking: UtsTrackingData,
        val ItemNo: String,
        val ItemImage: String,
        val ItemName: String,
        val ItemText: String,
        val LandingUrl: String,
        val DiscountPrice: String,
        val DiscountRate: String,
        val IsSoldOut: Boolean,
        val SmileCashBackRate: String,
        val ItemPrice: String,
        val DeliveryInfo: String,
        var IsFavoriteItem: Boolean = false,
        @SerializedName("AdditionalFeeText")
        val additionalFeeText: DisplayText?,
        @SerializedName("AdditionalFeeImageUrl")
        val additionalFeeImageUrl: String?

    ) {}
}
