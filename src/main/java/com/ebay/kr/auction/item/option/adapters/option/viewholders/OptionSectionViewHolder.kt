/*
 * Shows a static section layout chosen by the caller's layout id. Binding only checks that the
 * item is a DummyListItem, throwing ClassCastException otherwise, and changes no views.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ebay.kr.auction.item.option.viewmodels.DummyListItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class OptionSectionViewHolder(group: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder<DiffItem<*>>(group, layoutId) {
    override fun bindItem(item: DiffItem<*>) {
        item as DummyListItem
    }
}
