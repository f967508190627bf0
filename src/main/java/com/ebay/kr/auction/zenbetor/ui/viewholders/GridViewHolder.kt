/*
 * Shows the bottom company row as a nested list. A lazily built adapter maps company cell items to
 * BroadcastScheduleViewHolder, receives the row's list on each bind, and is then attached to the
 * inner RecyclerView.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TitleListBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.display.viewdata.ViewData.BottomCompanyViewData
import app.display.viewdata.ViewData.CompanyViewData

class GridViewHolder(parent: ViewGroup) :
    BaseActionViewHolder<BottomCompanyViewData, TitleListBinding>(parent,
        R.layout.home_shopping_row_bottom_company) {
    override val binding: TitleListBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    /**
     * Created once per holder, so rebinding a recycled row replaces the items in the same adapter.
     */
    private val adapter by lazy {
        ListAdapter2(ViewHolderFactory().apply {
            // Only items that are company cells match this mapper. The cast to DiffItem<*> means a
            // non-DiffItem item throws rather than being skipped.
            addMapper(
                ViewHolderMapper(
                    BroadcastScheduleViewHolder::class,
                    { (it as DiffItem<*>) is CompanyViewData.CompanyCellData },
                    { BroadcastScheduleViewHolder(it as ViewGroup) }))
        })
    }

    override fun bindItem(viewData: BottomCompanyViewData) {
        binding?.let {
            adapter.setItems(viewData.list)
            it.rvList.adapter = adapter
        }
    }
}
