package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.google.gson.annotations.SerializedName
import ad.model.AdditionalInfoVM as AdditionalInfo
import ad.model.Tracking as BannerTracking
import ad.model.ImageVM as ImageInfo
import ad.model.PriceInfoVM as PriceInfo

/**
 * 상품정보조회카드 데이터
 */
data class ItemCardVM(
    /**
     * 상품번호
     */
    @SerializedName("itemNo")
    val itemNo: String? = null,

    /**
     * 상품명
     */
    @SerializedName("itemName")
    val itemName: String? = null,

    /**
     * 카드 랜딩 url
     */
    @SerializedName("landingUrl")
    val landingUrl: String? = null,

    /**
     * 대표 이미지
     */
    @SerializedName("itemImage")
    val itemImage: ImageInfo? = null,

    /**
     * 프로모션 이미지
     */
    @SerializedName("promotionImage")
    val promotionImage: ImageInfo? = null,

    /**
     * 이미지 라벨
     */
    @SerializedName("imageLabel")
    val imageLabel: ImageLabelVM? = null,

    /**
     * 가격 정보
     */
    @SerializedName("priceInfo")
    val priceInfo: PriceInfo? = null,

    /**
     * 추가 정보
     */
    @SerializedName("additionalInfo")
    val additionalInfo: AdditionalInfo? = null,

    /**
     * 정보 라벨
     */
    @SerializedName("infoLabels")
    val infoLabels: List<ImageDisplayContent>? = null,

    /**
     * 리뷰 정보
     */
    @SerializedName("reviewInfo")
    val reviewInfo: List<DisplayText>? = null,

    /**
     * 카운트 라벨
     */
    @SerializedName("countInfo")
    val countInfo: List<DisplayText>? = null,

    /**
     * 클릭로그 파라미터
     */
    @SerializedName("tracking")
    val tracking: BannerTracking? = null,

    /**
     * 메타 정보
     */
    @SerializedName("metaLabels")
    val metaLabels: List<ImageDisplayContent>? = null
)
