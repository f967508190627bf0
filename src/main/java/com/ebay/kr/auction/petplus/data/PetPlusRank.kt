/*
 * Gson-mapped rank response: an optional target rank, an optional gallery rank list, and a total
 * count defaulting to zero.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetPlusRank(
    @SerializedName("TargetRank")
    val targetRank: GalleryRank? = null,

    @SerializedName("TenGalleryRankList")
    val tenGalleryRankList: List<GalleryRank>? = null,

    @SerializedName("TotalCount")
    val totalCount: Long = 0,
)
