/*
 * Wraps a list of banners as one diffable list row.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Banner
import com.ebay.kr.mage.arch.list.DiffItem

data class HomeBannerCarouselListA(
    val banners: List<Banner>,
) : DiffItem<HomeBannerCarouselListA> {

    /**
     * Returning false makes every diff rebind this row's contents.
     */
    override fun isContentsSame(data: HomeBannerCarouselListA) = false
    override fun isItemsSame(data: HomeBannerCarouselListA) = this == data
}
