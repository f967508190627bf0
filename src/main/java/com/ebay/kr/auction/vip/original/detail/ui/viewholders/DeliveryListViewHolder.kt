/*
 * Binds a CPC grid popup. The item's cpcInfo is observed for the view lifecycle through
 * CpcInfoBinder2. A lazily built list and adapter, both made by factories given this holder, are
 * attached on attach and detached on detach. Each bind first removes the observer added by the
 * previous bind.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.CpcGridItem
import app.vip.VipCpcAdResponse.VipCpcInfo
import arch.state.EventHandler

class DeliveryListViewHolder(
    parent: ViewGroup,
    val viewModel: EventHandler?,
    val viewLifecycleOwner: LifecycleOwner
) : BindingViewHolder<CpcGridItem, CpcInfoPopupBinding>(
    CpcInfoPopupBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )
) {
    val spanSize = 3
    private val spanMultiSize = spanSize * 2
    private val rvList: RecyclerView by lazy(CpcItemListFactory(this))

    val adapter by lazy(TogetherItemAdapterFactory(this))

    private var removeCpcInfoObserver: (() -> Unit)? = null

    override fun bindItemOnBinding(binding: CpcInfoPopupBinding, item: CpcGridItem) {
        item as CpcGridItem

        // The adapter is assigned only on the first bind of this holder.
        if (rvList.adapter == null) {
            rvList.adapter = adapter
        }

        // Removing the old observer first keeps a recycled holder from reacting to an earlier
        // item's cpcInfo; the stored lambda captures this bind's item and observer for the next
        // bind.
        removeCpcInfoObserver?.invoke()
        val cpcInfoObserver = CpcInfoBinder2(binding, this)
        item.cpcInfo.observe(viewLifecycleOwner, cpcInfoObserver)
        removeCpcInfoObserver = { item.cpcInfo.removeObserver(cpcInfoObserver) }
    }

    // A full grid is reordered so the even-indexed items come first, then the odd-indexed ones.
    fun rearrangeListByIndex(list: List<VipCpcInfo.CpcItem>): List<VipCpcInfo.CpcItem> {
        // Only a list of exactly spanMultiSize (6) items is reordered, for example a,b,c,d,e,f
        // becomes a,c,e,b,d,f; any other size is copied unchanged.
        return if (list.size == spanMultiSize) {
            (list.filterIndexed { index, _ -> index % 2 == 0 } +
                list.filterIndexed { index, _ -> index % 2 != 0 }).map { it }
        } else {
            list.map { it }
        }
    }

    override fun onAttached() {
        adapter.attachTo(rvList)
    }

    override fun onDetached() {
        adapter.detachFrom(rvList)
    }
}
