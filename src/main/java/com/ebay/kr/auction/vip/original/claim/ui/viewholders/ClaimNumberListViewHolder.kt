/*
 * Renders a numbered-list claim section. A nested adapter shows each numbered entry with
 * ClaimDetailViewHolder. The binding is forced in init only to attach that adapter; unlike the
 * bullet holder, this holder sets no module. On bind the layout gets the inner data, and the
 * adapter gets that data's numberListInfo. Recycling empties the nested list.
 */
package com.ebay.kr.auction.vip.original.claim.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.content.model.NumberListInfoSectionData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ClaimListBinding2
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.auction.vip.original.claim.ui.viewholders.item.ClaimDetailViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class ClaimNumberListViewHolder(group: ViewGroup) : TrackingViewHolder<NumberListInfoSectionData, ViewDataBinding>(group, R.layout.rv_vip_holder_claim_number_list) {
    private val binding = lazy { DataBindingUtil.bind<ClaimListBinding2>(itemView) }
    private val childAdapter: ListAdapter2 =
        ListAdapter2(ViewHolderFactory().apply {
            map<DiffItem<*>, ClaimDetailViewHolder>({ item -> item is DiffItem<*> }) {
                ClaimDetailViewHolder(it)
            }
        })

    init {
        // If the binding is null, no adapter is attached, and every later bind skips its work.
        binding.value?.rvClaim?.adapter = childAdapter
    }

    override fun bindItem(item: NumberListInfoSectionData) {
        val data = item as NumberListInfoSectionData
        binding.value?.let { viewBinding ->
            viewBinding.data = data.data
            // Child rows come from a field inside the inner data. The bullet holder instead reads
            // a list on the wrapper.
            childAdapter.submitList(data.data.numberListInfo)
        }
    }

    fun getBinding(): ViewDataBinding? = binding.value

    override fun onRecycled() {
        super.onRecycled()
        // Emptying the nested list on recycle keeps a reused holder from showing the previous
        // section's numbers.
        childAdapter.submitList(null)
    }
}
