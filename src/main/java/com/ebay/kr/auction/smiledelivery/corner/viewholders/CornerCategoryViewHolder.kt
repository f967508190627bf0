package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerCategoryItem

/**
 * The category icons under their title; a category opens its page.
 */
class CornerCategoryViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerCategoryItem>(inflateCorner(parent, R.layout.smile_corner_links)) {

    override fun bindItem(item: CornerCategoryItem) {
        bindTitle(itemView.findViewById<TextView>(R.id.tvCornerTitle), item.title)
        bindLinks(itemView.findViewById<LinearLayout>(R.id.llCornerLinks), item.categories, 56, true) {
            viewModel.openLandingUrl(it.landingUrl)
        }
    }
}
