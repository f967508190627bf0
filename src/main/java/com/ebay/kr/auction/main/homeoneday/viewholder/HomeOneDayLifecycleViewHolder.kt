package com.ebay.kr.auction.main.homeoneday.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.R
import com.ebay.kr.auction.oneday.dialog.MartOnedayDeliveryTimeTableDialog
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.HomeOneDayLifecycleItem

/**
 * The next-delivery row of a one-day list; a tap shows the branch's delivery time table.
 */
class HomeOneDayLifecycleViewHolder(
    parent: ViewGroup,
    private val viewModel: ViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BaseViewHolder<HomeOneDayLifecycleItem>(parent, R.layout.one_day_text_row) {
    override fun bindItem(item: HomeOneDayLifecycleItem) {
        (itemView as TextView).text = context.getString(R.string.oneday_next_delivery, item.nextDeliveryDateTime)
        // shown only when the branch has a time table
        itemView.setOnClickListener(item.timeTableUrl?.let { url -> View.OnClickListener { MartOnedayDeliveryTimeTableDialog(context, url).show() } })
    }
}
