/*
 * Hides the item view when the wrapper or its data is null; otherwise it runs prepareItem and then
 * bindItem on the item cast back to the holder's own type.
 */
package com.ebay.kr.auction.smiledelivery.viewholders

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ebay.kr.mage.arch.list.DiffItem

@Suppress("UNCHECKED_CAST")
abstract class NullableItemViewHolder<D, T : DataItemWrapper<D,*>, VB : ViewBinding> protected constructor(binding: VB) :
    BindingViewHolder<T, VB>(binding) {

    @Suppress("UNCHECKED_CAST")
    override fun bindItemNullable(item: T?) {
        val wrapper = (item as DataItemWrapper<D, *>?)
        if (wrapper == null || wrapper.data == null) {
            itemView.isVisible = false
            return
        }
        val data = wrapper as? T
        data?.let {
            // prepareItem runs first so its setup is in place when bindItem passes the item on to
            // bindItemOnBinding.
            prepareItem(data)
            bindItem(data)
        }
    }

    /**
     * Runs before [bindItem] for an item that has data; nothing to prepare by default.
     */
    open fun prepareItem(item: T) {}
}
