/*
 * Wraps home main banners and tracking for list diffing: same item when banner counts match, same
 * contents when banner lists are equal, tracking never compared.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.BannerItem
import ad.model.Tracking as BannerTracking
import com.ebay.kr.mage.arch.list.DiffItem
import kotlin.random.Random

/**
 * Banners must be non-empty, since Random.nextInt(0) throws; with 3 banners lastPagePosition
 * starts in 1500..1502.
 */
data class HomeMainBannerListItem(
    val banners: List<BannerItem>,
    val tracking: BannerTracking?,
) : DiffItem<Any?> {
    override fun isContentsSame(other: Any?): Boolean {
        return (other as HomeMainBannerListItem).let {
            banners == it.banners
        }
    }

    override fun isItemsSame(other: Any?): Boolean {
        return (other as HomeMainBannerListItem).let {
            banners.size == it.banners.size
        }
    }

    /**
     * 마지막으로 보여진 페이지 위치. 배너 수의 500배에 임의의 오프셋을 더한 값으로 시작함.
     */
    var lastPagePosition: Int = 500 * banners.size + Random.nextInt(banners.size)
}
