/*
 * Gives view types and holders for a list that mixes regular items with paging cells. Regular
 * items go to ViewHolderFactory. An AlwaysSameItem gets a negative type naming the first active
 * PagingHelper, and createViewHolder turns that type back into the helper's loading layout.
 */
package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ebay.kr.mage.R
import kotlin.reflect.KClass

class PagingViewTypeFactory(
        private val viewHolderFactory: ViewHolderFactory,
        private val pagingHelpers: List<PagingHelper>
) {

    fun getItemViewType(item: DiffItem<*>?): Int {
        return if (item is AlwaysSameItem) {
            val index = pagingHelpers.indexOfFirst { it.isActive() }
            if (index >= 0) {
                (index + 1) * -1
            } else {
                // When no helper is active, the item gets an empty holder.
                INVALID_VIEW_TYPE
            }
        } else {
            viewHolderFactory.getViewType(item)
        }
    }

    fun getViewHolderClass(item: DiffItem<*>?): KClass<out BaseViewHolder<*>> {
        val type = getItemViewType(item)
        return when {
            type == INVALID_VIEW_TYPE -> EmptyViewHolder::class
            type < 0 -> PagingViewHolder::class
            else -> viewHolderFactory.getViewHolderClass(type)
        }
    }

    fun createViewHolder(viewType: Int, group: ViewGroup): BaseViewHolder<DiffItem<*>> {
        return when {
            // This is checked before the negative branch because INVALID_VIEW_TYPE is itself
            // negative.
            viewType == INVALID_VIEW_TYPE -> EmptyViewHolder(group)
            viewType < 0 -> {
                if (pagingHelpers.isEmpty()) {
                    // Without helpers, the paging holder falls back to the empty cell layout.
                    PagingViewHolder(group, null)
                } else {
                    PagingViewHolder(group, pagingHelpers[viewType * -1 - 1].loadingLayout)
                }

            }
            else -> viewHolderFactory.createViewHolder(viewType, group)
        }
    }

    inner class EmptyViewHolder(group: ViewGroup) : BaseViewHolder<DiffItem<*>>(group, R.layout.cell_empty) {
        override fun bindItem(item: DiffItem<*>) {}
    }

    inner class PagingViewHolder(group: ViewGroup, @LayoutRes layoutRes: Int?) : BaseViewHolder<DiffItem<*>>(group, layoutRes ?: R.layout.cell_empty) {
        override fun bindItem(item: DiffItem<*>) {}
    }

    companion object {
        const val INVALID_VIEW_TYPE = -1000
    }
}
