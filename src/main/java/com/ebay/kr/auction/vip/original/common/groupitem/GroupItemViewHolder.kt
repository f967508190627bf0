/*
 * Shows one GroupItem in a list row and sends taps through a DispatchingClickListener. selectItem
 * is the static hook that marks the row's view as selected and asks the shared view model to make
 * that item the selected one.
 */
package com.ebay.kr.auction.vip.original.common.groupitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.GroupItemViewBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.GroupItem

class GroupItemViewHolder(parent: ViewGroup, private val viewModel: VipGroupItemSelectorViewModel) :
    BindingViewHolder<GroupItem, GroupItemViewBinding>(GroupItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    companion object {
        @JvmStatic
        fun selectItem(binding: GroupItemViewBinding, holder: GroupItemViewHolder, item: GroupItem) {
            // The view shows the selected state at once; markSelected then replaces the view
            // model's list with updated copies.
            binding.groupItemView.isSelected = true
            holder.viewModel.markSelected(item)
        }
    }

    override fun bindItemOnBinding(binding: GroupItemViewBinding, item: GroupItem) {
        val itemBinding = binding as GroupItemViewBinding
        (item as GroupItem).also {
            itemBinding.groupItemView.showItem(it)
            itemBinding.groupItemView.isSelected = it.isSelectedItem
            itemBinding.groupItemView.setOnClickListener(DispatchingClickListener(itemBinding, 16, this, it))
        }
    }
}
