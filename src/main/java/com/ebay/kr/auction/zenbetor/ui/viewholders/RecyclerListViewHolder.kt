/*
 * Shows a trend pick group as a nested list. Each bind hands the group's cells to one adapter,
 * kept for the life of this holder, and attaches that adapter to the inner RecyclerView.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TitledListBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class RecyclerListViewHolder(group: ViewGroup) :
    BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(group, R.layout.home_shopping_row_trend_pick) {
    private val lazyBinding: TitledListBinding? by lazy { DataBindingUtil.bind(itemView) }

    override val binding: ViewDataBinding?
        get() = lazyBinding

    /**
     * The adapter is created once per holder on first use, so a recycled holder reuses it and only
     * swaps its items. The factory maps trend pick cells to VipBannerViewHolder.
     */
    private val adapter: ListAdapter2 by lazy {
        val mapper = ViewHolderFactory().apply {
            addMapper(ViewHolderMapper(VipBannerViewHolder::class,
                { it is ViewData.TrendPickViewData.TrendPickCellData },
                { VipBannerViewHolder(it) }
            ))
        }
        ListAdapter2(viewHolderFactory = mapper)
    }

    override fun bindItem(item: DiffItem<*>) {
        (item as ViewData.TrendPickViewData).run trendPick@{
            lazyBinding?.run {
                adapter.run {
                    setItems(this@trendPick.list)
                    rvList.adapter = this
                }
            }
        }
    }
}
