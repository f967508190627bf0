/*
 * Holds a view binding whose root becomes the holder's item view, and routes each bind to an
 * overridable hook.
 */
package com.ebay.kr.auctionui.common.viewholder

import androidx.viewbinding.ViewBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import kotlinx.coroutines.Job

abstract class BindingViewHolder<T : DiffItem<*>, VB: ViewBinding>(val binding: VB) :
    BaseViewHolder<T>(binding.root) {

    private val jobTracking: Job = Job()

    final override fun bindItem(item: T) = bindItemOnBinding(binding, item)

    /**
     * Cancels this holder's own job after the base class clears its jobs.
     */
    final override fun clearJobs() {
        super.clearJobs()
        jobTracking.cancel()
    }

    open fun bindItemOnBinding(binding: VB, item: T) {}

}
