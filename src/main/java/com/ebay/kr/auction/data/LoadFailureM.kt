/*
 * List item for a failed load, carrying an optional message and mutable padding.
 */
package com.ebay.kr.auction.data

import app.list.base.ListItem
import com.ebay.kr.mage.arch.list.DiffItem

class LoadFailureM : ListItem(), DiffItem<LoadFailureM> {
    var message: String? = null
    var paddingLeft = 0
    var paddingRight = 0
    var paddingTop = 0
    var paddingBottom = 0

    override fun isItemsSame(target: LoadFailureM): Boolean = this === target

    /**
     * Always false, so diffing rebinds it every time.
     */
    override fun isContentsSame(target: LoadFailureM): Boolean = false
}
