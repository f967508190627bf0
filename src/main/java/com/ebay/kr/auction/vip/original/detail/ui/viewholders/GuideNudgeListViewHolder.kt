/*
 * Shows a list of guide nudge items in a RecyclerView, each drawn by ItemNudgeViewHolder through a
 * single mapper. The adapter and the spacing decoration are installed once, at construction. Each
 * bind only adjusts the list's top margin and submits the new items.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.res.Resources
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ebay.kr.auction.databinding.ListBinding2
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.setTopMargin
import app.ui.decoration.MarginItemDecoration
import app.vip.VipGuideNudgeListData

class GuideNudgeListViewHolder(
    group: ViewGroup,
    private val binding: ListBinding2 = com.google.firebase.c_2.e(group, 2131493391, group, false) as ListBinding2
) : TrackingViewHolder<VipGuideNudgeListData, ViewDataBinding>(binding.root) {

    private val guideNudgeListAdapter by lazy {
        ListAdapter2(ViewHolderFactory().apply {
            val mapper = Mapper(ItemNudgeViewHolder::class, DetailItemPredicate()) { group ->
                ItemNudgeViewHolder(group)
            }
            addMapper(mapper)
        })
    }

    override fun getBinding(): ViewDataBinding = binding

    init {
        binding.rvList.run {
            adapter = guideNudgeListAdapter
            // Both margin values are 4dp, converted with the system display density; for example,
            // density 3.0 gives 12 px.
            addItemDecoration(
                MarginItemDecoration(
                    (Resources.getSystem().displayMetrics.density * 4).toInt(),
                    (4 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    override fun bindItem(item: VipGuideNudgeListData) {
        val vipGuideNudgeListData = item as VipGuideNudgeListData

        // Items flagged isBigSmileItem get a 2dp top margin and all others get 0. At density 2.625
        // that is 5.25, truncated to 5 px. The margin is set to 0 explicitly so a recycled holder
        // does not keep it.
        binding.rvList.setTopMargin(
            if (vipGuideNudgeListData.isBigSmileItem) (2 * Resources.getSystem().displayMetrics.density).toInt() else 0
        )

        guideNudgeListAdapter.submitList(vipGuideNudgeListData.guideNudgeItems)
    }
}
