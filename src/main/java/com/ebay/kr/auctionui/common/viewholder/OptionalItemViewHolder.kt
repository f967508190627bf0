/*
 * Shows and binds the holder only when it gets an item whose data is non-null, and hides it
 * otherwise.
 */
package com.ebay.kr.auctionui.common.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ebay.kr.mage.arch.list.DiffItem

@Suppress("UNCHECKED_CAST")
abstract class OptionalItemViewHolder<DT: Any, T: DataItem<DT, *>, VB: ViewBinding> : BindingViewHolder<T, VB>(null as VB) {

    override fun bindItemNullable(item: DiffItem<*>?) {
        @Suppress("UNCHECKED_CAST")
        (item as T?)?.let {
            if (it.data != null) {
                itemView.visibility = View.VISIBLE
                prepare(it)
                bindItem(it)
            } else {
                // Yields null so the elvis branch hides the view, just as for a null item.
                null
            }
        } ?: run { itemView.visibility = View.GONE }
    }
}
