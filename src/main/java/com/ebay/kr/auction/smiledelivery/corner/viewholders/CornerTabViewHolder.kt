package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerTabItem

/**
 * The category tabs; a tab scrolls the list to its category.
 */
class CornerTabViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerTabItem>(inflateCorner(parent, R.layout.smile_corner_links)) {

    override fun bindItem(item: CornerTabItem) {
        bindTitle(itemView.findViewById<TextView>(R.id.tvCornerTitle), null)
        bindLinks(itemView.findViewById<LinearLayout>(R.id.llCornerLinks), item.tabs, 0, true) {
            viewModel.selectCategory(it.id)
        }
    }
}
