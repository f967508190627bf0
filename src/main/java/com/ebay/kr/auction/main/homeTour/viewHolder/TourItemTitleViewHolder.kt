/*
 * Binds a plain section title row: the item is cast to TourItemTitleListItem and its tourTitle is
 * set on the title TextView inflated from tour_item_title_viewholder.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cytero.model.TourItemTitleListItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TourItemTitleBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class TourItemTitleViewHolder(
    parent: ViewGroup,
    override val binding: TourItemTitleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.tour_item_title_viewholder,
        parent,
        false
    )
) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        // Throws ClassCastException if the adapter routes any other item type to this holder.
        item as TourItemTitleListItem
        with(binding) {
            tvTourItemTitle.text = item.tourTitle
        }
    }
}
