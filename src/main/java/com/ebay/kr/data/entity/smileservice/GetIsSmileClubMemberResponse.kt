package com.ebay.kr.data.entity.smileservice

import com.google.gson.annotations.SerializedName

/**
 * 스마일 클럽 회원 여부
 */
data class GetIsSmileClubMemberResponse(
        @SerializedName("IsSmileClubMember")
        val isSmileClubMember: Boolean?
)
