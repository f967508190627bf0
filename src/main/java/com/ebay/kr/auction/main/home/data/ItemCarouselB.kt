/*
 * Holds a home section of a title image, two item carousels, a gradient background and a button,
 * parsed by Gson, and compares itself with an older instance for list diffing.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName
import ad.model.Tracking as BannerTracking
import ad.model.ItemVM as CarouselItem
import ad.model.ImageVM as ImageInfo

data class ItemCarouselB(
    @SerializedName("positionIndex") val positionIndex: Int?,

    /**
     * 타이틀 이미지
     */
    @SerializedName("titleImage") val titleImage: ImageInfo?,

    /**
     * 첫 번째 캐러셀
     */
    @SerializedName("carousel1") val carousel1: List<CarouselItem>?,

    /**
     * 두 번째 캐러셀
     */
    @SerializedName("carousel2") val carousel2: List<CarouselItem>?,

    /**
     * 배경 그라데이션 색상
     */
    @SerializedName("bgGradationColors") val bgGradationColors: List<String>?,

    /**
     * 버튼 이미지
     */
    @SerializedName("buttonImage") val buttonImage: ImageInfo?,

    /**
     * 랜딩 URL
     */
    @SerializedName("landingUrl") val landingUrl: String?,

    /**
     * 클릭로그
     */
    @SerializedName("tracking") val tracking: BannerTracking?
) : DiffItem<Any> {
    /**
     * Counts as the same item only when both carousel1 and carousel2 equal the old ones under ==;
     * no other field plays a part.
     */
    override fun isItemsSame(old: Any): Boolean {
        // The cast throws ClassCastException if old is not an ItemCarouselB.
        val _old = old as ItemCarouselB
        return carousel1 == _old.carousel1 && carousel2 == _old.carousel2
    }

    override fun isContentsSame(old: Any): Boolean {
        val _old = old as ItemCarouselB
        return true
    }
}
