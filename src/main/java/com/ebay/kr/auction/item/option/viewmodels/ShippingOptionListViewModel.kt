/*
 * Supplies the shipping choices as list rows under a fixed title, with one SubValueOption built
 * for each option in the repository.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem
import options.selection.ShippingOptions

class ShippingOptionListViewModel(
    private val shippingOptionsRepository: ShippingOptions
) : OptionListSource() {
    override fun buildItems(): ArrayList<DiffItem<*>> {
        val items = arrayListOf<DiffItem<*>>()
        // Each row uses its loop index as the value position; a count of zero gives an empty list.
        for (position in 0 until shippingOptionsRepository.getCount()) {
            val name = shippingOptionsRepository.getOptionLabel(position)
            val subValue = shippingOptionsRepository.getDetailText(position)
            items.add(SubValueOption(position, name, subValue))
        }
        return items
    }

    override fun getTitle(): String = "배송방법/배송비"
}
