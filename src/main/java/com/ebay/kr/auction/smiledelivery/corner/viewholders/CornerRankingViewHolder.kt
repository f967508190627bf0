package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerRankingItem

/**
 * A ranking under its title, its products numbered from 1.
 */
class CornerRankingViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerRankingItem>(inflateCorner(parent, R.layout.smile_corner_products)) {

    override fun bindItem(item: CornerRankingItem) {
        bindTitle(itemView.findViewById<TextView>(R.id.tvCornerTitle), item.title)
        val container = itemView.findViewById<LinearLayout>(R.id.llCornerProducts)
        container.removeAllViews()
        item.products.forEachIndexed { index, product ->
            val view = inflateCorner(container, R.layout.smile_corner_product)
            bindProduct(view, product, viewModel, index + 1)
            container.addView(view)
        }
    }
}
