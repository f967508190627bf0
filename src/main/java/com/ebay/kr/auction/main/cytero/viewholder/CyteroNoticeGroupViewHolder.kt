/*
 * Renders a group of notices as a nested list. Binding wraps each entry of the item's data and
 * builds a fresh ListAdapter2 whose single mapper sends those wrappers to
 * CyteroNoticeListViewHolder. It then fills the adapter with the same list, so the factory's item
 * count and the adapter's rows agree.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import androidx.viewbinding.ViewBinding
import app.cytero.CyteroNoticeData
import app.cytero.CyteroNoticeItemData
import com.ebay.kr.auction.databinding.CyteroNoticeBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal class CyteroNoticeGroupViewHolder(binding: ViewBinding) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        val cyteroNoticeBinding = binding as CyteroNoticeBinding
        val cyteroNoticeItem = item as CyteroNoticeData

        // Wraps each notice in CyteroNoticeItemData so the guard below matches every row.
        val itemList = ArrayList<CyteroNoticeItemData>()
        cyteroNoticeItem.data.forEach {
            itemList.add(CyteroNoticeItemData(it))
        }

        // the list is taken from the holder's own binding
        (this.binding as CyteroNoticeBinding).rvCyteroNotice.adapter = ListAdapter2(
            viewHolderFactory = ViewHolderFactory().apply {
                // A new factory and adapter are made on every bind, so the group count given to
                // each row holder is the size of this bind's list.
                addMapper(Mapper(
                    viewHolderClass = CyteroNoticeListViewHolder::class,
                    viewTypeChecker = IsCyteroNoticeGroupPredicate(),
                    factory = CyteroNoticeViewHolderFactory(itemList)
                ))
            })
            .also { it.setItems(itemList) }
    }
}
