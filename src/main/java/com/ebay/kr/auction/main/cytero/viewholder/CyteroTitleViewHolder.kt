/*
 * Sets the brand section title to the given title followed by a suffix string, or to a fixed
 * category title string when no title is given.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import androidx.viewbinding.ViewBinding
import app.cytero.CyteroBrandTitleData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CyteroTitleBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class CyteroTitleViewHolder(binding: CyteroTitleBinding) :
    BindingViewHolder<DiffItem<*>, CyteroTitleBinding>(binding) {
    override fun bindItemOnBinding(binding: CyteroTitleBinding, itemData: DiffItem<*>) {
        val item = itemData as CyteroBrandTitleData
        // A null title falls back to the fixed string, so the view is never left with a previous
        // row's text.
        binding.tvCyteroTitle.text =
            item.title?.let {
                "$it ${itemView.context.getString(R.string.cytero_title_suffix)}"
            }
                ?: itemView.context.getString(R.string.cytero_category_title)
    }
}
