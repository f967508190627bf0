/*
 * Shows a CompanyViewData row as a nested list. The row layout is bound lazily. An adapter built
 * once per holder sends items accepted by ShoppingSubItemPredicate to BroadcastScheduleViewHolder2
 * through BroadcastHolderFactory. Each bind submits the company's list to that adapter and
 * attaches it to rvList.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.RecyclerListBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class ZenbeTorNestedListViewHolder(parent: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_company) {

    /**
     * 해당 ViewHolder 내부에 사용될 레이아웃을 dataBinding 할 변수
     */
    override val binding: RecyclerListBinding? by lazy {
        DataBindingUtil.bind<RecyclerListBinding>(itemView)
    }

    /**
     * Built on first use and reused for every later bind, so rebinding only swaps the submitted
     * list.
     */
    private val adapter by lazy {
        val holderFactory1 = ViewHolderFactory()
        holderFactory1.addMapper(
            holderFactory1.ViewHolderMapper(
                viewHolderClass = BroadcastScheduleViewHolder2::class,
                viewTypeChecker = ShoppingSubItemPredicate(),
                factory = BroadcastHolderFactory()
            )
        )

        ListAdapter2(holderFactory1)
    }

    override fun bindItem(item: DiffItem<*>) {
        // Throws ClassCastException for any other item type, so this holder must only receive
        // CompanyViewData.
        val data = item as ViewData.CompanyViewData

        // A null binding skips the list update entirely.
        binding?.run {
            adapter.submitList(data.list)
            rvList.adapter = adapter
        }
    }
}
