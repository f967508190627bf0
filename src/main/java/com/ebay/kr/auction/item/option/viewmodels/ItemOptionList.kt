/*
 * Builds the rows of one order option, picked by optionPosition, as SoldOutOptionItem entries
 * carrying display text, stock flag and image URL from OrderOptionSelection.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem
import options.selection.OrderOptionSelection

// Provides a list of item options to be displayed in the UI
class ItemOptionList(
    private val itemOptionsRepository: OrderOptionSelection,
    private val optionPosition: Int,
) : OptionListSource() {
    override fun buildItems(): ArrayList<DiffItem<*>> {
        val listItems = ArrayList<DiffItem<*>>()
        // The row count is the size of getExtraOptions for this position; an empty list yields no
        // rows.
        val optionCount = itemOptionsRepository.getExtraOptions(optionPosition).size
        for (x in 0 until optionCount) {
            val isSoldOut = itemOptionsRepository.isInStock(optionPosition, x)
            val optionValue = itemOptionsRepository.getDisplayText(optionPosition, x)
            val imageUrl = itemOptionsRepository.getImageUrl4(optionPosition, x)
            // A true isInStock result appends a fixed marker, e.g. "Blue" becomes "Blue <품 절>";
            // the same flag is passed on as isSoldOut.
            val displayText = if (isSoldOut) "$optionValue <품 절>" else optionValue
            listItems.add(
                SoldOutOptionItem(
                    optionPosition = optionPosition,
                    valuePosition = x,
                    value = displayText,
                    isSoldOut = isSoldOut,
                    imageUrl = imageUrl,
                ),
            )
        }
        return listItems
    }

    override fun getTitle() = itemOptionsRepository.optionNames[optionPosition]
}
