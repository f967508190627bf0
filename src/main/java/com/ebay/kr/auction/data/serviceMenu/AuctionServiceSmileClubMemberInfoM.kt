/*
 * Holds a member's Smile Club status, buttons, display flags, page URLs and membership dates as a
 * Serializable value.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.data.entity.smileservice.SmileClubButtonM
import com.ebay.kr.data.entity.smileservice.SmileClubStatusM
import java.io.Serializable

/**
 * All twelve properties are mutable and defaulted, so a no-argument constructor exists.
 */
data class AuctionServiceSmileClubMemberInfoM(
    var SmileClubStatusInfo: SmileClubStatusM? = null,
    var SmileClubButtonList: List<SmileClubButtonM>? = null,
    var IsSettingDisplay: Boolean? = null,
    var SettingUrl: String? = null,
    var WelcomeGiftChooseUrl: String? = null,
    var IsWelcomeGiftChooseDisplay: Boolean? = null, //true: 웰컴기프트 선택 영역 표시
    var IsAutoOrderDisplay: Boolean? = null,
    var AutoOrderUrl: String? = null,
    var MemberStatus: Int = 0,
    var StartDate: String? = null,
    var EndDate: String? = null,
    var ServicePeriodInfo: String? = null,
) : Serializable {
    companion object {
        /**
         * Serialized instances deserialize only while this value stays unchanged.
         */
        private const val serialVersionUID = 6496024117670043081L
    }

}
