package com.ebay.kr.auction.smiledelivery.data

import android.os.Parcelable
import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An urgent notice of the smile-delivery corner: either an image or a title and text, with an
 * optional landing link, and the tracking of its content and its two close buttons.
 */
@Parcelize
data class SmileDeliveryNotice(
    @SerializedName("noticeId") val noticeId: String? = null,
    @SerializedName("isImage") val isImage: Boolean = false,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("imageDescription") val imageDescription: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("landingText") val landingText: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("contentExtra") val contentExtra: UtsTrackingData? = null,
    @SerializedName("todayCloseExtra") val todayCloseExtra: UtsTrackingData? = null,
    @SerializedName("normalCloseExtra") val normalCloseExtra: UtsTrackingData? = null
) : Parcelable
