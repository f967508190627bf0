/*
 * Gson-mapped pet list together with activity counters and flags. Every constructor parameter has
 * a default, so missing keys keep zero, false or an empty list.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetInfoList(
    @SerializedName("Rank")
    val rank: Long = 0L,

    @SerializedName("WritingCount")
    val writingCount: Long = 0L,

    @SerializedName("LikeCount")
    val likeCount: Long = 0L,

    @SerializedName("ReceiveComment")
    val receiveComment: Long = 0L,

    @SerializedName("PetList")
    var petList: MutableList<PetInfo>? = mutableListOf(),

    @SerializedName("IsFriend")
    val isFriend: Boolean = false,

    @SerializedName("IsAttendance")
    val isAttendance: Boolean = false,
)
