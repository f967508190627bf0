/*
 * Holds the app-start configuration that Gson fills from a JSON response, with each property bound
 * to its JSON key through @SerializedName. The outer properties have private setters, so they are
 * written through Gson's reflection and the rest of the app only reads them. Nested data classes
 * mirror nested JSON objects. Those whose parameters all have defaults get a no-arg constructor,
 * so keys missing from the JSON keep the Kotlin defaults. Times, dates and URLs stay as raw
 * strings and are not parsed here.
 */
package com.ebay.kr.auction.data

import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.common.FooterCompanyInfo
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property below except licenseCheckUrl starts as null and stays null when its key is
 * absent, so readers must null-check each one.
 */
class MobileAppInfo {

    @SerializedName("currentServerTime")
    var currentServerTime: String? = null
        private set

    @SerializedName("appIconInfos")
    var appIconInfos: List<AppIconInfo>? = null
        private set

    /**
     * Declared val with no setter, yet Gson still writes the backing field reflectively; when the
     * key is absent it keeps its empty initial value.
     */
    @SerializedName("licenseCheckUrl")
    val licenseCheckUrl: String = ""

    /**
     * Kept as a list of type and url pairs in which both parts are nullable, so readers must
     * handle entries that lack either one.
     */
    @SerializedName("headerTypeByUrls")
    var headerTypeByUrls: ArrayList<HeaderTypeByUrlResult>? = null
        private set

    data class HeaderTypeByUrlResult(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("url")
        val url: String? = null
    )

    /**
     * The apply dates are kept as server strings; nothing in this class compares them with
     * currentServerTime or the device clock.
     */
    data class AppIconInfo( // 가변아이콘
        @SerializedName("iconType")
        val iconType: String? = null,
        @SerializedName("applyStartDate")
        val applyStartDate: String? = null,
        @SerializedName("applyEndDate")
        val applyEndDate: String? = null,
        @SerializedName("tracking")
        val tracking: UtsTrackingData? = null,
    )

    /**
     * 헤더 로고 자리에 배치되는 큰 프로모션 배너 (로티 가능)
     */
    @SerializedName("bigPromotionBanner")
    var bigPromotionBanner: BigPromotionBanner? = null
        private set
    data class BigPromotionBanner(
        @SerializedName("logoPlay")
        val logoPlay: LogoPlay? = null,
        @SerializedName("tracking")
        val tracking: Tracking? = null
    )
    /**
     * Every parameter has a default, so the four Lottie and loop flags read as false when their
     * keys are absent from the JSON.
     */
    data class LogoPlay(
        @SerializedName("logoSeq")
        val logoSeq: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("headerLogoImageUrl")
        val headerLogoImageUrl: String? = null,
        @SerializedName("headerLogoBgUrl")
        val headerLogoBgUrl: String? = null,
        @SerializedName("headerLandingUrl")
        val headerLandingUrl: String? = null,
        @SerializedName("isHeaderLogoLottie")
        val isHeaderLogoLottie: Boolean = false,
        @SerializedName("isHeaderLogoLoop")
        val isHeaderLogoLoop: Boolean = false,
        @SerializedName("isHeaderBgLottie")
        val isHeaderBgLottie: Boolean = false,
        @SerializedName("isHeaderBgLoop")
        val isHeaderBgLoop: Boolean = false
    )
    data class Tracking(
        @SerializedName("logoPlayClick")
        val logoPlayClick: UtsTrackingData? = null
    )

    @SerializedName("genericPopupInfo")
    var genericPopupInfo: GenericPopupInfo? = null
        private set

    @SerializedName("footerCompanyInfo")
    var footerCompanyInfo: FooterCompanyInfoData? = null
        private set

    @SerializedName("specialHeaderLogoImageUrl")
    var specialHeaderLogoImageUrl: String? = null
        private set

    @SerializedName("updatePopup")
    var updatePopup: UpdatePopupData? = null
        private set

    @SerializedName("appUpdateInfo")
    var appUpdateInfo: AppUpdateInfo? = null
        private set

    @SerializedName("comasTracker")
    var comasTracker: ComasTrackData? = null
        private set

    @SerializedName("mobileCsInfo")
    var mobileCsInfo: CsInFoModel? = null
        private set

    /**
     * Allowed schemes and domains arrive as plain string lists; any matching against them is done
     * by the code that reads these properties.
     */
    @SerializedName("allowedScheme")
    var allowedScheme: List<String>? = null
        private set

    @SerializedName("allowedDomains")
    var allowedDomains: List<String>? = null
        private set

    @SerializedName("linkUrls")
    var linkUrls: LinkUrls? = null
        private set

    /**
     * The Kotlin name differs from the JSON key apiDelayDurationInfo; the annotation, not the
     * property name, decides the mapping.
     */
    @SerializedName("apiDelayDurationInfo")
    var apiDelayDuration: ApiDelayDuration? = null
        private set

    // 앱 인트로
    @SerializedName("introImages")
    var introImages: IntroImages? = null
        private set

    @SerializedName("layerPopupNotice")
    var layerPopupNotice: List<PopUpNoticeList>? = null
        private set

    @SerializedName("lottieBsdIntroPlayDescription")
    var lottieBsdIntroPlayDescription: String? = null
        private set

    @SerializedName("lottieBsdIntroPlayJsonUrl")
    var lottieBsdIntroPlayJsonUrl: String? = null
        private set

    /**
     * Implements the FooterCompanyInfo interface and its nested interfaces at each level, so
     * footer code typed against those interfaces can take this server data directly.
     */
    data class FooterCompanyInfoData(
        @SerializedName("companyName")
        override val companyName: String,
        @SerializedName("companyInfos")
        override val companyInfos: List<CompanyInfoData>
    ) : FooterCompanyInfo {
        data class CompanyInfoData(
            @SerializedName("infoTitle")
            override val infoTitle: String,
            @SerializedName("infoContents")
            override val infoContents: List<InfoContentData>
        ) : FooterCompanyInfo.CompanyInfo {
            data class InfoContentData(
                @SerializedName("text")
                override val text: String,

                @SerializedName("landingText")
                override val landingText: String? = null,

                @SerializedName("landingUrl")
                override val landingUrl: String? = null,

                @SerializedName("landingTitle")
                override val landingTitle: String? = null,

                @SerializedName("tracking")
                override val tracking: UtsTrackingData? = null,
            ) : FooterCompanyInfo.CompanyInfo.InfoContent {

            }
        }
    }

    /**
     * The only parameter has a default, so Gson can use the no-arg constructor, and a response
     * that omits the key leaves 300 in place.
     */
    data class ApiDelayDuration(
        @SerializedName("vipSelectedOptionsCouponInfoDelay")
        // 값없으면 300
        val vipSelectedOptionsCouponInfoDelay: Int? = 300
    )

    /**
     * introAndroidDuration is a primitive Int, so a response without that key yields 0 rather than
     * null.
     */
    data class IntroImages(
        // Android 인트로 노출 이미지 URL
        @SerializedName("introUrl")
        val introUrl: String? = null,

        // Android 인트로 노출 시간
        @SerializedName("introAndroidDuration")
        val introAndroidDuration: Int = 0
    )

    /**
     * With the flag defaulted to false, tracking reads as off whenever the key is missing, even if
     * a tracker URL is present.
     */
    data class ComasTrackData(
        @SerializedName("isComasTrackingOn")
        val isComasTrackingOn: Boolean = false,
        @SerializedName("comasTrackerUrl")
        val comasTrackerUrl: String? = null,
    )

    data class AppUpdateInfo(
        @SerializedName("version")
        val version: String? = null,
        @SerializedName("categoryFileUrl")
        val categoryFileUrl: String? = null
    )

    data class LinkUrls(
        @SerializedName("cartUrl")
        val cartUrl: String? = null,
        @SerializedName("cartSmileDeliveryUrl")
        val cartSmileDeliveryUrl: String? = null
    )

    /**
     * 일반 팝업 노출 조건
     */
    enum class PopupDisplayCondition {
        /**
         * Gson matches the JSON string to this constant by its name; any other string deserializes
         * to null in GenericPopupInfo.popupDisplayCondition.
         */
        ONCE_N_DAYS,
    }

    /**
     * intervalDays falls back to 1 when the properties object is present but lacks that key.
     */
    data class PopupDisplayConditionProperties(
        @SerializedName("intervalDays")
        val intervalDays: Int = 1,
    )

    data class GenericPopupInfo(
        @SerializedName("key")
        val key: String? = null,

        @SerializedName("landingUrl")
        val landingUrl: String? = null,

        @SerializedName("popupEndDate")
        val popupEndDate: String? = null,

        @SerializedName("popupDisplayCondition")
        val popupDisplayCondition: PopupDisplayCondition? = null,

        @SerializedName("popupDisplayConditionProperties")
        val popupDisplayConditionProperties: PopupDisplayConditionProperties? = null,
    )

    /**
     * Implements Serializable so a notice can go through Java serialization, such as an Intent or
     * Bundle extra; every field is a String or Int, which serialize as they are.
     */
    data class PopUpNoticeList(
        // 공지 고유번호
        @SerializedName("seq")
        val seq: String = "",

        // 팝업공지 제목
        @SerializedName("title")
        val title: String = "",

        @SerializedName("priority")
        val priority: Int? = null,

        // 공지 URL
        @SerializedName("url")
        val url: String? = null,

        @SerializedName("landingUrl")
        val landingUrl: String? = null,

        // 팝업 배경색
        @SerializedName("bgColorCode")
        val bgColorCode: String? = null,
        // 팝업 내용 이미지
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        // 공지 조회 트래킹 URL
        @SerializedName("viewCheckTrackingUrl")
        val viewCheckTrackingUrl: String? = null,

        @SerializedName("clickCheckTrackingUrl")
        val clickCheckTrackingUrl: String? = ""
    ) : Serializable {
        /** 클릭 트래킹 URL이 비어 있지 않을 때만 반환 */
        fun getClickCheckTrackingUrlWithImpressionId(): String? {
            // The stored value is returned unchanged with nothing appended; a notice whose JSON
            // lacks the key keeps the default and so yields null here.
            return if (clickCheckTrackingUrl.isNonEmpty()) clickCheckTrackingUrl else null
        }
    }

    /**
     * The three fields are nullable and independent, so a response may carry any subset of them.
     */
    data class CsInFoModel(
        @SerializedName("url")
        val url: String? = null,
        // 전화번호.
        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,
        // 고객센터 콜센터 운영 시간.
        @SerializedName("openTime")
        val openTime: String? = null
    )
}
