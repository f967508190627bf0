package com.ebay.kr.auction.oneday.viewholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.BannerItem

/**
 * A banner row of a one-day list; a tap opens its event page.
 */
class OneDayBannerViewHolder(parent: ViewGroup, private val viewModel: ViewModel) :
    BaseViewHolder<BannerItem>(parent, R.layout.one_day_text_row) {
    override fun bindItem(item: BannerItem) {
        (itemView as TextView).text = item.banner.EventNM
        itemView.setOnClickListener {
            val url = item.banner.EventURL
            if (!url.isNullOrEmpty()) ExecutorFactory.create(context, url).execute(context)
        }
    }
}
