/*
 * Matches list entries that are LandingTextVM to select the "more" link holder; null never
 * matches.
 */
package com.ebay.kr.auction.main.home.viewholder

import ad.model.LandingTextVM
import com.ebay.kr.mage.arch.list.DiffItem

class MoreItemMatcher : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is LandingTextVM
    }
}
