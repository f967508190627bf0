/*
 * Gson sends these as PageSize, NowPage and PetSeqNo, and by default it leaves out any field still
 * null.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetMyPagePersonalPageRequest(
    @SerializedName("PageSize")
    val pageSize: Int? = null,
    @SerializedName("NowPage")
    val nowPage: Int? = null,
    @SerializedName("PetSeqNo")
    val petSeqNo: Long? = null
)
