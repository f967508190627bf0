/*
 * Shows a company cell. On a click it opens that company's broadcast schedule page for the current
 * day, then reports the click with the cell's tracking data. The binding gets both the cell and
 * the holder, so layout expressions can call clickCompany.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.ZenbeTorItemBinding3
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.formatDate
import java.util.Date
import app.display.viewdata.ViewData.CompanyViewData

class BroadcastScheduleViewHolder2(parent: ViewGroup) :
    BaseActionViewHolder<CompanyViewData.CompanyCellData, ZenbeTorItemBinding3>(parent,
        R.layout.home_shopping_row_company_cell) {
    override val binding: ZenbeTorItemBinding3? by lazy {
        DataBindingUtil.bind(itemView)
    }

    override fun bindItem(viewData: CompanyViewData.CompanyCellData) {
        binding?.let {
            it.data = viewData
            it.holder = this
        }
    }

    /**
     * The item must be a CompanyCellData; any other DiffItem<*> makes the cast throw.
     */
    fun clickCompany(view: View, item: DiffItem<*>) = openBroadcastSchedule(view, item as CompanyViewData.CompanyCellData)

    fun openBroadcastSchedule(view: View, viewData: CompanyViewData.CompanyCellData) {
        // The URL is built from the mobile base, the device's current date as yyyy-MM-dd and the
        // company id. For id 7, for example, the query ends in "&companyid=7".
        var url = StringBuilder(AuctionUrlConstants.M_HTTPS)
            .append("/homeshopping/broadcastschedule")
            .append("?date=" + Date(System.currentTimeMillis()).formatDate("yyyy-MM-dd"))
            .append("&companyid=" + viewData.id)
            .toString()
        // Both the creation and the execution of the executor use the clicked view's context.
        ExecutorFactory.create(view.context, url).execute(view.context)

        // This runs after navigation has started, and nothing is sent when the cell's tracking has
        // no area code.
        bindActionButton(viewData.tracking, view)
    }
}
