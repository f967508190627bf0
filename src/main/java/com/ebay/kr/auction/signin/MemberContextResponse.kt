package com.ebay.kr.auction.signin

import com.google.gson.annotations.SerializedName

data class MemberContextResponse(
    @SerializedName("site") val site: String?,
    @SerializedName("loginType") val loginType: Int = 0,
    @SerializedName("loginId") val loginId: String? = null,
    @SerializedName("name") val name: String? = null,
    // 로그인 사용자 나이
    @SerializedName("age") val age: Int = 0,
    // 로그인 사용자 성별
    @SerializedName("gender") val gender: String? = null,
    // 로그인 사용자 성인인증 날짜
    @SerializedName("adultExpire") val adultExpire: String? = null,
    // 로그인 사용자 국내/해외 구분
    @SerializedName("foreign") val foreign: Boolean = false,
    // 로그인 사용자 간편구매 회원 구분
    @SerializedName("simpleBuyer") val simpleBuyer: Boolean = false,
    // 로그인 사용자 구매사업자 등급
    @SerializedName("iacBuyerGrade") val iacBuyerGrade: String? = null,
    // 로그인 사용자 회원구분
    @SerializedName("iacMemberType") val iacMemberType: String? = null,
    // 로그인 사용자 상세 회원 구분
    @SerializedName("iacMemberSubType") val iacMemberSubType: String? = null
)
