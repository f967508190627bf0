/*
 * Wraps a thumbnail list as a diffable row; two rows match when their thumbnail lists are equal by
 * data-class equality.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.LandingIconTextVM
import com.ebay.kr.mage.arch.list.DiffItem

data class HomeThumbnailListItem (
    val thumbnails: List<LandingIconTextVM>
) : DiffItem<Any>{
    override fun isItemsSame(o: Any): Boolean {
        return this == o as HomeThumbnailListItem
    }

    /**
     * Never reports equal contents.
     */
    override fun isContentsSame(o: Any): Boolean {
        o as HomeThumbnailListItem
        return false
    }
}
