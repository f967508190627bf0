/*
 * Shows a scrollable list of CPC items inside a recycled list cell and keeps the cell in step with
 * the item's observable cpcInfo. On each bind, the previous observer is removed and a new
 * CpcInfoBinder is registered against the view lifecycle owner. The adapter is attached to and
 * detached from the list as the cell attaches and detaches. The list's scroll position is saved
 * into the item when the cell is recycled and restored on the next bind.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding2
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import arch.state.EventHandler
import app.vip.VipCpcBTItemData

class CpcItemListViewHolder2(
    group: ViewGroup,
    val receiver: EventHandler?,
    private val viewLifecycleOwner: LifecycleOwner,
) : BindingViewHolder<VipCpcBTItemData, CpcInfoPopupBinding2>(
    binding = CpcInfoPopupBinding2.inflate(LayoutInflater.from(group.context), group, false),
) {
    private val itemList by lazy(CpcItemListInitializer(this))
    val adapter by lazy(AdapterFactory(this))

    private var removeCpcInfoObserver: (() -> Unit)? = null

    override fun bindItemOnBinding(binding: CpcInfoPopupBinding2, item: VipCpcBTItemData) = with(binding) {
        // The adapter is installed only on the first bind; later binds reuse it instead of
        // resetting the list.
        if (itemList.adapter == null) {
            itemList.adapter = this@CpcItemListViewHolder2.adapter
        }

        with(item.cpcInfo) {
            val binder = CpcInfoBinder(binding, this@CpcItemListViewHolder2)
            // Removing the earlier binder first keeps a reused holder from being driven by a
            // previous item's cpcInfo as well.
            removeCpcInfoObserver?.invoke()
            observe(viewLifecycleOwner, binder)
            // Stored as a closure because the next bind may carry a different cpcInfo instance to
            // unregister from.
            removeCpcInfoObserver = { removeObserver(binder) }
        }

        // Restore the saved scroll position, or start from the top when there is none
        item.state?.let { savedState ->
            rvCpcItemList.layoutManager?.onRestoreInstanceState(savedState)
        } ?: run {
            rvCpcItemList.scrollToPosition(0)
        }
    }

    fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun onDetached() {
        adapter.detachFrom(itemList)
    }

    override fun onAttached() {
        adapter.attachTo(itemList)
    }

    override fun onRecycled() {
        // Writes the layout manager's state into the item, so binding that item again restores the
        // same scroll offset.
        val item = item as VipCpcBTItemData
        with(binding as CpcInfoPopupBinding2) {
            val scrollState = rvCpcItemList.layoutManager?.onSaveInstanceState()
            item.state = scrollState
        }
    }
}
