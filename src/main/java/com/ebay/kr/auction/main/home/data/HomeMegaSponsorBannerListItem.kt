/*
 * Wraps a Banner as a diffable list item whose identity is data-class equality on the banner.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Banner
import com.ebay.kr.mage.arch.list.DiffItem

data class HomeMegaSponsorBannerListItem(val banner: Banner) : DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean = this == other as HomeMegaSponsorBannerListItem

    override fun isContentsSame(other: Any): Boolean = (other as HomeMegaSponsorBannerListItem).let {
        false
    }
}
