/*
 * Shows a carousel of CPC items in a RecyclerView, with one lazily built adapter that is attached
 * and detached along with the holder. Each bind swaps the observer on item.cpcInfo for a new
 * CpcItemsBinder tied to viewLifecycleOwner. It also queues a restore of the carousel's scroll
 * state. onRecycled saves that state into the item, so a later bind of the same item can restore
 * it.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.vip.CpcVtCarouselItem
import com.ebay.kr.auction.databinding.CpcInfoBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import arch.state.EventHandler

class CpcItemListViewHolder3(
    group: ViewGroup,
    val viewModel: EventHandler?,
    val viewLifecycleOwner: LifecycleOwner
) :
    BindingViewHolder<CpcVtCarouselItem, CpcInfoBinding>(
        CpcInfoBinding.inflate(LayoutInflater.from(group.context), group, false)
    ) {
    val adapter: ListAdapter2 by lazy(AdapterFactory2(this))

    /**
     * Unregisters the observer added by the latest bind; null until the first bind.
     */
    private var removeCpcInfoObserver: (() -> Unit)? = null

    override fun bindItemOnBinding(binding: CpcInfoBinding, item: CpcVtCarouselItem) {
        binding as CpcInfoBinding
        item as CpcVtCarouselItem

        // Set only once, so later binds keep the same adapter instead of resetting the list.
        if (binding.rvCpcItemList.adapter == null) {
            binding.rvCpcItemList.adapter = adapter
        }

        with(item.cpcInfo) {
            // Drop the observer from the previous bind first; otherwise an earlier item's data
            // could keep writing into this reused binding.
            removeCpcInfoObserver?.invoke()
            val cpcInfoObserver = CpcItemsBinder(binding, this@CpcItemListViewHolder3)
            observe(viewLifecycleOwner, cpcInfoObserver)
            removeCpcInfoObserver = { removeObserver(cpcInfoObserver) }
        }

        with(binding.rvCpcItemList) {
            // Posted so the restore runs after the list is laid out. item.state is filled by
            // onRecycled, so each carousel keeps its scroll position across recycling.
            post {
                val lm = layoutManager as GridLayoutManager
                lm.onRestoreInstanceState(item.state)
            }
        }
    }

    override fun onDetached() {
        adapter.detachFrom((binding as CpcInfoBinding).rvCpcItemList)
    }

    override fun onAttached() {
        adapter.attachTo((binding as CpcInfoBinding).rvCpcItemList)
    }

    override fun onRecycled() {
        super.onRecycled()
        // Without a GridLayoutManager nothing is saved, and item.state keeps its old value.
        val lm = ((binding as CpcInfoBinding).rvCpcItemList.layoutManager as? GridLayoutManager) ?: return
        (item as CpcVtCarouselItem).state = lm.onSaveInstanceState()
    }

    companion object {
        const val LINE_NAX_SIZE = 5
        const val OFFSET_HORIZONTAL_MARGIN = 8
    }

    init {
        with(binding as CpcInfoBinding) {
            // Added in init because the holder is bound many times; adding it in bind would stack
            // one listener per bind.
            rvCpcItemList.addOnScrollListener(CpcListScrollListener2(this))
        }
    }
}
