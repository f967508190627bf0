package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import kotlin.reflect.KClass

/**
 * Collects the row kinds of a [MultiTypeListAdapter]: for each, the holder class, the test that
 * picks its items and the factory of its holders. The first entry whose test accepts an item wins.
 */
class AdapterBuilder {
    internal val factory = ViewHolderFactory()

    fun add(entry: ViewTypeEntry) {
        factory.addMapper(entry.mapper)
    }

    inner class ViewTypeEntry(
        holderClass: KClass<out BaseViewHolder<*>>,
        filter: (Any?) -> Boolean,
        creator: (ViewGroup) -> BaseViewHolder<*>
    ) {
        @Suppress("UNCHECKED_CAST")
        internal val mapper = factory.ViewHolderMapper(
            holderClass as KClass<out BaseViewHolder<out DiffItem<*>>>, filter
        ) { creator(it) as BaseViewHolder<DiffItem<*>> }
    }
}
