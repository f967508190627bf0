/*
 * Gson model of one recommended item, pairing its item info with like-and-purchase sums and like
 * data.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Like count, like flag and type are var, so they can change after parsing, and missing keys leave
 * them null.
 */
data class PetFeedRecommendItem(
    @SerializedName("ItemInfo")
    val itemInfo: ItemInfo? = null,
    @SerializedName("LikeAndPurchaseSumList")
    val likeAndPurchaseSumList: List<PetLikeAndPurchaseSumList>? = null,
    @SerializedName("LikeMemberCount")
    var likeMemberCount: Int? = null,
    @SerializedName("IsMyLike")
    var isMyLike: Boolean? = null,
    @SerializedName("Type")
    var type: Int? = null,
)
