/*
 * Turns the values of one extra option, picked by optionPosition, into SoldOutOptionValue rows,
 * reading count, stock flag and text from the ExtraOptionProvider on each buildItems call.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem
import options.selection.ExtraOptionProvider

class ExtraOptionItemList(
    private val extraOptionsRepository: ExtraOptionProvider,
    private val optionPosition: Int,
) : OptionListSource() {

    override fun buildItems(): ArrayList<DiffItem<*>> {
        val items = ArrayList<DiffItem<*>>()
        val optionCount = extraOptionsRepository.getExtraOptions(optionPosition).size
        for (x in 0 until optionCount) {
            val isSoldOut = extraOptionsRepository.isInStock(optionPosition, x)
            val optionName = extraOptionsRepository.getDisplayText(optionPosition, x)
            // When the isInStock result is true, a fixed suffix is added, e.g. "Red" becomes "Red
            // - 품절".
            val displayText = if (isSoldOut) "${optionName} - 품절" else optionName
            items.add(SoldOutOptionValue(displayText, optionPosition, x, isSoldOut))
        }
        return items
    }

    /**
     * optionPosition must index optionNames; an out-of-range value throws.
     */
    override fun getTitle() = extraOptionsRepository.optionNames[optionPosition]
}
