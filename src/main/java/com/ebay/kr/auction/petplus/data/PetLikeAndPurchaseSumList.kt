/*
 * Gson model of one like or purchase entry with mutable fields. Every field has a default, so any
 * field absent from the JSON stays null, zero or false.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetLikeAndPurchaseSumList (

    @SerializedName("BuyingDecisionTime")
    var buyingDecisionTime: String? = null,

    @SerializedName("MemberID")
    var memberID: String? = null,

    @SerializedName("PetImageUrl")
    var petImageUrl: String? = null,

    @SerializedName("PetSeqNo")
    var petSeqNo: Long = 0,

    @SerializedName("IsMy")
    var isMy: Boolean = false,

    @SerializedName("Type")
    var type: Int = 0

)
