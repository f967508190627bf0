package com.ebay.kr.auction.main.homeTour.viewHolder

import androidx.viewbinding.ViewBinding
import app.cytero.model.TourEmptyListItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class TourProgressViewHolder(viewBinding: ViewBinding) :
    BindingViewHolder<DiffItem<*>, ViewBinding>(viewBinding) {
    override fun bindItem(item: DiffItem<*>) {
        // The cast only checks the type and throws on a mismatch.
        val emptyItem = item as TourEmptyListItem
        // Hides the progress layout each time this row is bound.
        withBinding(
            ProgressBarHideAction
        )
    }
}
