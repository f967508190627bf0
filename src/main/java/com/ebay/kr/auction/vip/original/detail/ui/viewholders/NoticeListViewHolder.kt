/*
 * Shows the product's official notices as an expandable section. Each bind rebuilds one
 * VipInfoView per notice, with dividers between them, and restores the expanded state stored in
 * DetailViewModel. A click on the header flips the state based on the header's selected flag,
 * records it in the view model, and sends a tracking event only on expansion. exposeVipInfo keeps
 * the header's selection, the content and divider visibility, and accessibility focus in sync with
 * that state.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import com.ebay.kr.mage.common.extension.findActivity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.NoticeBinding
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.ui.views.component.item.VipInfoDividerView
import com.ebay.kr.auction.ui.views.component.item.VipInfoView
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.mage.core.tracker.Tracker
import app.vip.VipOfficialNoticeData

class NoticeListViewHolder(group: ViewGroup, private val viewModel: DetailViewModel) :
    BindingViewHolder<VipOfficialNoticeData, NoticeBinding>(createBinding(group)) {

    companion object {

        /**
         * This lives in the companion because it must run as a constructor argument, before the
         * holder instance exists.
         */
        private fun createBinding(group: ViewGroup): NoticeBinding {
            return NoticeBinding.inflate(LayoutInflater.from(group.context), group, false)
        }

        @JvmStatic
        fun onNoticeClick(holder: NoticeListViewHolder, item: VipOfficialNoticeData, v: View) {
            // The header's selected flag mirrors the current expansion, as exposeVipInfo sets it,
            // so its inverse is the new state.
            val hasExpanded = !v.isSelected
            holder.exposeVipInfo(hasExpanded)
            // Saving to the view model lets a later bind of a recycled holder restore the same
            // state.
            holder.viewModel.setDetailInfoExpanded(hasExpanded, DetailSection.OfficialNotice)
            if (hasExpanded) {
                holder.run {
                    Tracker.getInstance().sendTrackEvent(
                        pdsPagePath,
                        "click",
                        "100000275",
                        "",
                        "{\"itemno\":\"${item.itemNo}\"}"
                    )
                }
            }
        }
    }

    /**
     * Falls back to "/page/vip" when the activity is not an AuctionBaseActivity or has no path.
     * Because the value is lazy, it is resolved once per holder.
     */
    private val pdsPagePath: String by lazy {
        (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip"
    }

    override fun bindItemOnBinding(binding: NoticeBinding, item: VipOfficialNoticeData) {
        binding as NoticeBinding
        val data = item as VipOfficialNoticeData

        // Holders are recycled, so the old rows are cleared before the new notices are added.
        binding.llNoticeContentContainer.removeAllViews()

        // A null notice list leaves the container empty.
        for (item in data.officialNotification?.withIndex() ?: emptyList()) {
            val officialNotificationView = VipInfoView(itemView.context)
            officialNotificationView.bindVipInfo("상품정보 제공 고시", item.value)

            // A divider goes before every row except the first. For example, 3 notices produce
            // row, divider, row, divider, row, which is 5 children, and the first child is always
            // a VipInfoView.
            if (item.index > 0) {
                binding.llNoticeContentContainer.addView(
                    VipInfoDividerView(
                        itemView.context
                    )
                )
            }
            binding.llNoticeContentContainer.addView(officialNotificationView)
        }

        val hasExpanded = viewModel.isDetailInfoExpanded(DetailSection.OfficialNotice)

        exposeVipInfo(hasExpanded)

        // The click is forwarded through DispatchClickListener, with 14, this holder and the data.
        binding.tvNoticeText.setOnClickListener(
            DispatchClickListener(
                14,
                this,
                data
            )
        )
    }

    private fun exposeVipInfo(isExpanded: Boolean) {
        binding.let {
            it.tvNoticeText.isSelected = isExpanded
            it.llNoticeContentContainer.visibility = if (isExpanded) {
                View.VISIBLE
            } else {
                View.GONE
            }
            it.vDivider.visibility = it.llNoticeContentContainer.visibility

            // When touch exploration is on and the section is expanded, focus moves to the first
            // child of the first notice row.
            if (it.root.isTouchExplorationEnabled2 && isExpanded) {
                (it.llNoticeContentContainer.children.firstOrNull() as? VipInfoView)?.let {
                    it.children.firstOrNull()?.sendFocusThisView()
                }
            }
        }
    }
}
