/*
 * Selects the gateway item holder for list entries that are LandingIconTextVM; null never matches.
 */
package com.ebay.kr.auction.main.home.viewholder

import ad.model.LandingIconTextVM
import com.ebay.kr.mage.arch.list.DiffItem

class GatewayItemMatcher : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is LandingIconTextVM
    }
}
