/*
 * View holder for the report area that binds its layout lazily on first use and wires the report
 * button to a DispatchClickListener carrying the bound item and this holder.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ReportDialogBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import app.vip.ItemReportAreaData

class ReportViewHolder(parent: ViewGroup) : TrackingViewHolder<ItemReportAreaData, ReportDialogBinding>(parent, R.layout.vip_item_report_viewholder) {
    val binding: ReportDialogBinding by lazy {
        ReportDialogBinding.bind(itemView)
    }

    override fun bindItem(item: ItemReportAreaData) {
        // A new listener is set on every bind, so the latest item is dispatched.
        binding.btnReport.setOnClickListener(
            DispatchClickListener(
                17,
                item,
                this
            )
        )
    }
}
