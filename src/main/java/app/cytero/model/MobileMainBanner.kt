/*
 * Holds one main banner record whose fields Gson fills from and writes to the JSON keys named in
 * each annotation. The class implements java.io.Serializable, so writing an instance that way also
 * needs its areaCode value to be serializable. It is a data class, so equality compares every
 * field. When it sits in a list, TourBannerListItem's equality checks each banner field by field.
 */
package app.cytero.model

import com.ebay.kr.auction.data.serviceMenu.AuctionServiceTrackingM
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON come out as zero, false or null.
 */
data class MobileMainBanner(

    @SerializedName("SeqNo")
    var seqNo: Int = 0,
    @SerializedName("BannerHeight")
    var bannerHeight: Int = 0,
    @SerializedName("BannerWidth")
    var bannerWidth: Int = 0,
    @SerializedName("EventRank")
    var eventRank: Int = 0,
    @SerializedName("BannerURL")
    var bannerURL: String? = null,
    @SerializedName("BannerBgColorCode")
    var bannerBgColorCode: String? = null,
    @SerializedName("EventNM")
    var eventNM: String? = null,
    @SerializedName("EventURL")
    var eventURL: String? = null,
    @SerializedName("HomeMainYN")
    var homeMainYN: String? = null,

    @SerializedName("Index")
    var index: Int = 0,
    @SerializedName("ViewCheckTrackingUrl")
    var viewCheckTrackingUrl: String? = null,
    @SerializedName("ClickCheckTrackingUrl")
    var clickCheckTrackingUrl: String? = null,
    @SerializedName("IsAd")
    var isAd: Boolean = false,
    @SerializedName("ImpressionId")
    var impressionId: String? = null,
    @SerializedName("IsFirstBanner")
    var isFirstBanner: Boolean = false,
    @SerializedName("IsLastFront")
    var isLastFront: Boolean = false,
    @SerializedName("AreaCode")
    var areaCode : AuctionServiceTrackingM? = null,
) : Serializable {
}
