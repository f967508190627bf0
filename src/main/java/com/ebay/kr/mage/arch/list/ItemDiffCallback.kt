/*
 * Adapts DiffItem to DiffUtil and compares items only when both have the exact same runtime class.
 */
package com.ebay.kr.mage.arch.list

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<DiffItem<Any>>() {

    override fun areItemsTheSame(oldItem: DiffItem<Any>, newItem: DiffItem<Any>): Boolean {
        // The class check comes first, so isItemsSame only ever receives an item of its own class,
        // and items of different classes never count as the same.
        return if (oldItem::class.java == newItem::class.java) oldItem.isItemsSame(newItem) else false
    }

    override fun areContentsTheSame(oldItem: DiffItem<Any>, newItem: DiffItem<Any>): Boolean {
        return if (oldItem::class.java == newItem::class.java) oldItem.isContentsSame(newItem) else false
    }
}
