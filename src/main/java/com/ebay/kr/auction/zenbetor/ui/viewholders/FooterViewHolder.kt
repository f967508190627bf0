/*
 * Holds a FooterView built in code as a full-width, wrap-height list row with no data binding, so
 * only its top margin is ever adjusted.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.content.res.Resources
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.common.FooterView
import com.ebay.kr.mage.arch.list.DiffItem

class FooterViewHolder(parent: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(
    FooterView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }
) {

    override val binding: ViewDataBinding?
        get() = null

    // Converts 10 dp to pixels with the system density, so density 3.0 gives 30 px. The cast holds
    // because the constructor assigns RecyclerView.LayoutParams.
    override fun applyTopMargin() {
        (itemView.layoutParams as RecyclerView.LayoutParams).topMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun bindItem(item: DiffItem<*>) { }
}
