/*
 * Holds one banner or item entry that Gson decodes from JSON keyed by the capitalized names in
 * each @SerializedName. It carries images, a landing link, texts, item prices, company info,
 * display priority and four separate tracking payloads.
 */
package app.broadcast

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key in its annotation, so renaming a Kotlin property keeps
 * the wire format, but editing an annotation string changes it. Prices arrive as strings, VodYn as
 * a boolean, and ExposeBannerType and Priority as integers.
 */
data class DisplayModel(
    @SerializedName("Image") val image: String,
    @SerializedName("LandingUrl") val landingUrl: String,
    @SerializedName("Text1") val text1: String,
    @SerializedName("Text2") val text2: String,
    @SerializedName("BannerType") val bannerType: String,
    @SerializedName("VodYn") val vodYn: Boolean,
    @SerializedName("CompId") val compId: String,
    @SerializedName("ItemNo") val itemNo: String,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("ItemPrice") val itemPrice: String,
    @SerializedName("DiscountPrice") val discountPrice: String,
    @SerializedName("BannerBgImage") val bannerBgImage: String,
    @SerializedName("BannerButtonImage") val bannerButtonImage: String,
    @SerializedName("BannerImageText") val bannerImageText: String,
    @SerializedName("ButtonImageText") val buttonImageText: String,
    @SerializedName("BroadcastSeq") val broadcastSeq: String,
    @SerializedName("ExposeBannerType") val exposeBannerType: Int,
    @SerializedName("ExposeBannerTypeName") val exposeBannerTypeName: String,
    @SerializedName("CompanyInfo") val companyInfo: CompanyModel,
    @SerializedName("Priority") val priority: Int,
    @SerializedName("ExposeAreaCode") val exposeAreaCode: String,
    @SerializedName("Keyword") val keyword: String,
    @SerializedName("Tracking") val tracking: UtsTrackingData,
    @SerializedName("ImageTracking") val imageTracking: UtsTrackingData,
    @SerializedName("DetailTracking") val detailTracking: UtsTrackingData,
    @SerializedName("ItemInfoTracking") val itemInfoTracking: UtsTrackingData,
)
