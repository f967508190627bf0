/*
 * Binds a pager row: the bound data's list feeds a new pager adapter on every bind, and the tab
 * indicator is then linked to that pager so its tabs follow the pages.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.IndicatorPagerBinding
import com.ebay.kr.auction.zenbetor.ui.adapter.PromoPagerAdapter
import app.display.viewdata.ViewData.BestPickViewData

class BannerPagerViewHolder(parent: ViewGroup) :
    BaseActionViewHolder<BestPickViewData, IndicatorPagerBinding>(parent,
        R.layout.home_shopping_row_best_pick) {
    /**
     * Bound lazily from itemView; while it is null, bindItem leaves the row untouched.
     */
    override val binding: IndicatorPagerBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    override fun bindItem(viewData: BestPickViewData) {
        binding?.apply {
            vpPager.adapter = PromoPagerAdapter(viewData.list)
            // This runs after the adapter is assigned, so the indicator is linked to a pager that
            // already holds the new pages.
            tlIndicator.setupWithViewPager(vpPager, true)
        }
    }
}
