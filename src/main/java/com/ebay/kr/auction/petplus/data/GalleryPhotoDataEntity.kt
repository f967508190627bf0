/*
 * Holds one product record deserialized by Gson, with each property bound to the JSON key in its
 * annotation.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Absent numbers default to zero and flags to false, but satisfactionRate stays null so a missing
 * rating differs from zero.
 */
data class GalleryPhotoDataEntity (
    @SerializedName("ItemNo")
    var itemNo : String? = null,
    @SerializedName("Name")
    var name : String? = null,
    @SerializedName("Price")
    var price : Int = 0,
    @SerializedName("ImageUrl")
    var imageUrl : String? = null,
    @SerializedName("ThreeMonthsPayerCount")
    var threeMonthsPayerCount : Int = 0,
    @SerializedName("SatisfactionRate")
    var satisfactionRate : Int? = null,
    @SerializedName("Is3PL")
    var is3PL : Boolean = false,
    @SerializedName("ShippingCost")
    var shippingCost : Int = 0,
    @SerializedName("PurchaseDate")
    var purchaseDate : String? = null,

    ) {
}
