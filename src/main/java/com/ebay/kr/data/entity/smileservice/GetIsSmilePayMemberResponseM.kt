package com.ebay.kr.data.entity.smileservice

import com.google.gson.annotations.SerializedName

/**
 * 스마일페이 회원 여부
 */
data class GetIsSmilePayMemberResponseM(
    @SerializedName("IsSmilePayMember")
    val isSmilePayMember: Boolean?
)
