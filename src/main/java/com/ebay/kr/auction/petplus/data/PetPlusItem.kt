package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * 펫스타 : 상품정보
 */
data class PetPlusItem(
    @SerializedName("ItemInfo")
    val itemInfo: ItemInfo? = null,
    @SerializedName("CatalogInfo")
    val catalogInfo: CatalogInfo? = null,
    @SerializedName("CategoryID")
    var categoryID: Int? = null,
    @SerializedName("LikeAndPurchaseSumList")
    val likeAndPurchaseSumList: List<PetLikeAndPurchaseSumList>? = null,
    @SerializedName("LikeMemberCount")
    var likeMemberCount: Int? = null,
    @SerializedName("IsMyLike")
    var isMyLike: Boolean = false,
    @SerializedName("Type")
    var type: Int? = null,
)
