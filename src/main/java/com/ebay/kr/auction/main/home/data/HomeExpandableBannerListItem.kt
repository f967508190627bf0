/*
 * Diffable list row holding up to three nullable banners for one banner type string; rows match by
 * type and always rebind.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Banner
import com.ebay.kr.mage.arch.list.DiffItem

data class HomeExpandableBannerListItem(
    val bannerType: String,
    val displayBanner: Banner?,
    val expandBanner: Banner?,
    val layerBanner: Banner?,
) : DiffItem<HomeExpandableBannerListItem> {

    enum class BannerType {
        /**
         * 기본 배너
         */
        BASIC,

        /**
         * 확장형 배너
         */
        EXPAND,

        /**
         * 확장형 배너(레이어형)
         */
        LAYER;
    }

    /**
     * 초기 페이지 뷰
     */
    var isInitView = false

    override fun isContentsSame(data: HomeExpandableBannerListItem) = false
    /**
     * Identity compares only bannerType, so two rows with the same type but different banners
     * count as the same item.
     */
    override fun isItemsSame(data: HomeExpandableBannerListItem) = bannerType == data.bannerType
}
