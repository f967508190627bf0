/*
 * Factory predicate that matches only LandingTextVM items; null never matches.
 */
package com.ebay.kr.auction.main.home.viewholder

import ad.model.LandingTextVM
import com.ebay.kr.mage.arch.list.DiffItem

class IsCategoryItem : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?) = item is LandingTextVM
}
