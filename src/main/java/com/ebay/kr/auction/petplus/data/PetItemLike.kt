/*
 * Gson model of like and purchase entries plus a member count, defaulting to no list and zero.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetItemLike(

    @SerializedName("LikeAndPurchaseSumList")
    val likeAndPurchaseSumList: List<LikeItem>? = null,

    @SerializedName("LikeMemberCount")
    val likeMemberCount : Long = 0
)
