package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerGridItem

/**
 * Two products side by side, each half the width.
 */
class CornerGridViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerGridItem>(inflateCorner(parent, R.layout.smile_corner_products)) {

    override fun bindItem(item: CornerGridItem) {
        bindTitle(itemView.findViewById<TextView>(R.id.tvCornerTitle), null)
        val container = itemView.findViewById<LinearLayout>(R.id.llCornerProducts)
        container.orientation = LinearLayout.HORIZONTAL
        container.removeAllViews()
        item.products.forEach { product ->
            val view = inflateCorner(container, R.layout.smile_corner_product)
            bindProduct(view, product, viewModel)
            container.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
