package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Every subclass shown builds a new ArrayList on each buildItems call.
 */
abstract class OptionListSource : BaseViewData() {
    // Builds the list items of this option section.
    abstract fun buildItems(): ArrayList<DiffItem<*>>

    // Title shown for this option section.
    abstract fun getTitle(): String
}
