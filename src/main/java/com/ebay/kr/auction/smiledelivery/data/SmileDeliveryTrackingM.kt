package com.ebay.kr.auction.smiledelivery.data

import com.google.gson.annotations.SerializedName

/**
 * The tracking a smile-delivery answer carries for its areas.
 */
class SmileDeliveryTrackingM {

    /** One area's click: its code, type and extra (a JSON text). */
    data class TrackingAreaCodeM(
        @SerializedName("AreaCode") val areaCode: String? = null,
        @SerializedName("AreaType") val areaType: String? = null,
        @SerializedName("Extra") val extra: String? = null
    )
}
