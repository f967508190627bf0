/*
 * Displays certification info as a collapsible section whose expanded state is kept in
 * DetailViewModel under DetailSection.CertInfo, so it outlives rebinding. Binding rebuilds the
 * detail views and then applies the stored state through CertInfoExpandAction. Tapping the title
 * works out the new state from the title's selected flag, applies it, saves it to the view model
 * and tracks the expansion.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import com.ebay.kr.mage.common.extension.findActivity
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.vip.VipCertInfoData

import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.CertNoticeBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.ui.views.component.item.CertInfoView
import com.ebay.kr.auction.ui.views.component.item.GroupItemLayout
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.mage.core.tracker.Tracker

class CertInfoViewHolder(group: ViewGroup, private val viewModel: DetailViewModel) :
    BindingViewHolder<VipCertInfoData, CertNoticeBinding>(
        CertNoticeBinding.inflate(LayoutInflater.from(group.context), group, false)
    ),
    ExpandableState {

    override fun isExpanded(): Boolean =
        viewModel.isDetailInfoExpanded(DetailSection.CertInfo)

    /**
     * Taken from the hosting AuctionBaseActivity when there is one, and "/page/vip" otherwise, and
     * worked out only once, on first use.
     */
    private val pdsPagePath by lazy {
        (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip"
    }

    // Bound item, readable from the expand action
    internal val certItem: VipCertInfoData
        get() = getItem() as VipCertInfoData

    internal fun onCertInfoToggle(data: VipCertInfoData, v: View) {
        // The title's selected flag mirrors the current state because CertInfoExpandAction sets
        // it, so its negation is the new state.
        val expanded = !v.isSelected
        withBinding(CertInfoExpandAction(expanded = expanded, viewHolder = this))
        viewModel.setDetailInfoExpanded(expanded, DetailSection.CertInfo)
        // Only expanding is tracked, and collapsing sends no event.
        if (expanded) {
            Tracker.instance.sendTrackEvent(
                pdsPagePath,
                "click",
                "100000270",
                "",
                "{\"itemno\":\"${data.itemNo}\"}"
            )
        }
    }

    override fun bindItemOnBinding(binding: CertNoticeBinding, item: VipCertInfoData) {
        binding as CertNoticeBinding
        item as VipCertInfoData
        // The container is cleared first so that views from a previously bound item do not remain.
        binding.llCertInfoContainer.removeAllViews()
        item.certInfo?.certDetails?.forEachIndexed { index, it ->
            CertInfoView(itemView.context).run {
                setData(it)
                // Dividers go only between entries, so two details give view, divider, view.
                if (index > 0) {
                    binding.llCertInfoContainer.addView(
                        GroupItemLayout(itemView.context).apply {
                            LayoutInflater.from(context).inflate(R.layout.divider_default, this, true)
                        }
                    )
                }
                binding.llCertInfoContainer.addView(this)
            }
        }
        binding.tvCertNoticeText.setPrecomputedText(item.certInfo?.infoNotice)
        // This restores the state from the view model instead of a default, so a recycled holder
        // shows the section as the user left it.
        withBinding(CertInfoExpandAction(expanded = isExpanded(), viewHolder = this))
        binding.tvCertTitle.setOnClickListener {
            onCertInfoToggle(item, it)
        }
    }
}
