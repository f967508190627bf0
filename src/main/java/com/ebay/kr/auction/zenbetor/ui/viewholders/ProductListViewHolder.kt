/*
 * Shows the best-products section. bindItem gives the layout both the section data and this
 * holder, and fills a lazily built inner adapter that turns best cell items into
 * VipProductViewHolder rows. Tapping the section link opens the best page at the mobile base URL
 * and reports the click with the section's bottom-text tracking.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.ListSectionBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.display.viewdata.ViewData.BestViewData

class ProductListViewHolder(parent: ViewGroup) :
    BaseActionViewHolder<BestViewData, ListSectionBinding>(parent, R.layout.home_shopping_row_best) {
    override val binding: ListSectionBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    /**
     * Built once per holder and reused, so each bind only swaps the items shown in the inner list.
     */
    private val adapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(ViewHolderMapper(
                    VipProductViewHolder::class,
                    { (it as DiffItem<*>) is BestViewData.BestCellData },
                    { VipProductViewHolder(it as ViewGroup) }))
            }
        )
    }

    override fun bindItem(viewData: BestViewData) {
        binding?.let {
            it.data = viewData
            it.holder = this
            adapter.setItems(viewData.list)
            it.rvList.adapter = adapter
        }
    }

    /**
     * The item must be the section itself, a BestViewData, and not a cell; anything else makes the
     * cast throw.
     */
    fun clickItem(view: View, item: DiffItem<*>) = openBestPage(view, item as BestViewData)

    fun openBestPage(view: View, viewData: BestViewData) {
        val url = AuctionUrlConstants.M_HTTPS + "/homeshopping/best"
        ExecutorFactory.create(view.context, url).execute(view.context)

        // This uses the tracking of the bottom text, not that of any cell, and sends nothing when
        // that tracking has no area code.
        bindActionButton(viewData.bottomTextTracking, view)
    }
}
