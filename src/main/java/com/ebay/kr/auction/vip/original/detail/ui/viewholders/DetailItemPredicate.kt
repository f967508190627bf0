/*
 * Returns true only for TitleContent items. Null and every other type give false.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.vip.TitleContent
import com.ebay.kr.mage.arch.list.DiffItem

class DetailItemPredicate : (DiffItem<*>?) -> Boolean {
    override fun invoke(p1: DiffItem<*>?): Boolean = p1 is TitleContent
}
