/*
 * A view holder base that hands each bound item, together with its view binding, to an overridable
 * hook, and cancels its own job when the holder is recycled.
 */
package com.ebay.kr.auction.smiledelivery.viewholders

import androidx.viewbinding.ViewBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import kotlinx.coroutines.Job

abstract class BindingViewHolder<T : DiffItem<*>, VB : ViewBinding>(
    val binding: VB
) : BaseViewHolder<T>(binding.root) {
    private val jobTracking: Job = Job()

    override fun bindItem(item: T) {
        bindItemOnBinding(binding, item)
    }

    /**
     * Empty by default, so a subclass that does not override it binds nothing.
     */
    open fun bindItemOnBinding(binding: VB, item: T) {

    }

    override fun onRecycled() {
        super.onRecycled()
        jobTracking.cancel()
    }

    fun withBinding(block: VB.() -> Unit) {
        with(binding, block)
    }
}
