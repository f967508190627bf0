/*
 * Shows a promotion pager with a tab strip as its indicator and keeps the two in step.
 * TabSyncPageListener selects the tab for each page shown, and TabToPagerListener moves the pager
 * when a tab is picked. Both take the page position modulo the list size, so they need a non-empty
 * list.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TabPagerBinding
import com.ebay.kr.auction.zenbetor.ui.adapter.InfinitePromoPagerAdapter
import com.ebay.kr.mage.arch.list.DiffItem

class TabPagerViewHolder(group: ViewGroup) :
    BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(group, R.layout.home_shopping_row_promotion) {
    private val lazyBinding: TabPagerBinding? by lazy { DataBindingUtil.bind(itemView) }
    override val binding: ViewDataBinding?
        get() = lazyBinding

    override fun bindItem(item: DiffItem<*>) {
        (item as ViewData.PromotionViewData).run promotion@{
            lazyBinding?.run {
                val itemSize = this@promotion.list.size
                // Without this clearing, a recycled holder would keep the listeners built for the
                // previous list and its size.
                this.vpPager.clearOnPageChangeListeners()
                this.tlIndicator.clearOnTabSelectedListeners()
                this.vpPager.adapter = InfinitePromoPagerAdapter(this@promotion.list)
                this.vpPager.pageMargin = (12 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
                // Starting at size * 1000 shows the first tab's page and leaves that many
                // positions before it for swiping back. With 4 items, 4000 % 4 = 0.
                this.vpPager.currentItem = this@promotion.list.size * 1000
                this.vpPager.offscreenPageLimit = itemSize
                this.vpPager.addOnPageChangeListener(TabSyncPageListener(this, itemSize))

                this.tlIndicator.removeAllTabs()
                for (i in this@promotion.list.indices) {
                    this.tlIndicator.addTab(this.tlIndicator.newTab())
                }
                this.tlIndicator.addOnTabSelectedListener(TabToPagerListener(this, itemSize))
            }
        }
    }
}
