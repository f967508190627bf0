/*
 * Matches list items: returns true only for AllKillLmoData instances, and false for null.
 */
package com.ebay.kr.auction.main.view.common

import com.ebay.kr.auction.data.allkill.AllKillLmoData
import com.ebay.kr.mage.arch.list.DiffItem

class AllKillLmoMatcher : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is AllKillLmoData
    }
}
