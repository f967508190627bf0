/*
 * Builds the list rows for an item's extra options once, at construction, with one row for each
 * option name in the provider. SELECT options become title rows and other types become text-input
 * rows. Stocks that are already added are keyed by option position and fill in the chosen title
 * and the typed text. The result is stored in extraOptionList and is not rebuilt when
 * addedExtraStocks changes later.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem
import option.OptionGroup
import option.OptionType
import options.selection.ExtraOptionProvider
import orderitem.OptionOrderItem
import orderitem.TextOrderItem

/**
 * 추가상품 옵션 리스트 뷰모델
 */
class ExtraOptionListViewModel(
    val stock: OptionOrderItem,
    val extraOptions: ExtraOptionProvider,
    val addedExtraStocks: MutableMap<Int, TextOrderItem>
) {
    /**
     * Rows are kept in option position order, so index i holds the row for option position i.
     */
    val extraOptionList: ArrayList<DiffItem<*>>

    init {
        val extraOptionItems = arrayListOf<DiffItem<*>>()

        for (position in extraOptions.optionNames.indices) {
            var titleText = ""
            var inputText = ""
            var isSoldOut = false
            var isSelected = false

            // A position with no entry keeps the empty defaults, so it shows as unselected with
            // empty input.
            val addedStock = addedExtraStocks[position]
            if (addedStock != null) {
                titleText = extraOptions.getOptionNameWithPrice(addedStock.itemOption).toString()
                // A selection counts only when the name-with-price text is non-empty.
                isSelected = titleText.isNotEmpty()
                inputText = addedStock.textInput ?: ""
            }
            val type = extraOptions.getExtraOptionDetail(position)
            // A selected SELECT row shows the chosen name with its price; otherwise it shows the
            // plain option name.
            if (type == OptionType.SELECT) {
                extraOptionItems.add(
                    ExtraOptionTitle(
                        optionPosition = position,
                        title = if (isSelected) titleText else extraOptions.optionNames[position],
                        isSelected = isSelected
                    )
                )
            } else {
                // Reads the sold-out state from the first entry returned for this position, cast
                // to OptionGroup.
                isSoldOut = (extraOptions.getExtraOptions(position)[0] as OptionGroup).isSoldOut()

                // This replaces any title taken from the added stock, so only its typed text
                // carries over. For example, a name "Color" that is not sold out gives "Color "
                // with a trailing space, and a sold-out one gets the sold-out marker after that
                // space.
                titleText = extraOptions.optionNames[position] + " " +
                        if (isSoldOut) {
                            "<품 절>"
                        } else {
                            ""
                        }
                extraOptionItems.add(
                    ExtraOptionText(
                        optionPosition = position,
                        title = titleText,
                        input = inputText,
                        isSoldOut = isSoldOut
                    )
                )
            }
        }

        extraOptionList = extraOptionItems
    }
}
