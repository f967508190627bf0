/*
 * Shows the schedule link row. When tapped, it opens the landing URL of the item bound to this
 * holder and reports the click with that item's tracking.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.LogoTextArrowBinding
import com.ebay.kr.mage.arch.list.DiffItem
import app.display.viewdata.ViewData.ScheduleViewData

class DetailLinkViewHolder(parent: ViewGroup) :
    BaseActionViewHolder<ScheduleViewData, LogoTextArrowBinding>(parent,
        R.layout.home_shopping_row_bottom_schedule) {
    override val binding: LogoTextArrowBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    /**
     * The data and the holder are both set on the binding, so layout expressions can read the row
     * and call clickItem.
     */
    override fun bindItem(viewData: ScheduleViewData) {
        binding?.let {
            it.data = viewData
            it.holder = this
        }
    }

    /**
     * The item must be a ScheduleViewData or the cast throws. The URL and tracking themselves come
     * from getItem() inside openDetail.
     */
    fun clickItem(view: View, item: DiffItem<*>) {
        val viewData = item as ScheduleViewData
        openDetail(view)
    }

    // Opens the landing page of the item currently bound to this holder
    fun openDetail(view: View) {
        ExecutorFactory.create(view.context, getItem().landingUrl).execute(view.context)

        bindActionButton(getItem().tracking, view)
    }
}
