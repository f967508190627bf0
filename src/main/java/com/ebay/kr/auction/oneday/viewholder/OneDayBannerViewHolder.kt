package com.ebay.kr.auction.oneday.viewholder

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.oneday.activity.MartOneDayPromotionActivity
import com.ebay.kr.auction.oneday.viewmodels.OneDayViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.BannerItem
import model.BranchInfo

/**
 * A banner row of a one-day list. A promotion's banner (its link ends in the promotion's number)
 * opens the promotion page with the list's branch; any other opens its event page.
 */
class OneDayBannerViewHolder(parent: ViewGroup, private val viewModel: ViewModel) :
    BaseViewHolder<BannerItem>(parent, R.layout.one_day_text_row) {
    override fun bindItem(item: BannerItem) {
        (itemView as TextView).text = item.banner.EventNM
        itemView.setOnClickListener {
            val url = item.banner.EventURL
            if (url.isNullOrEmpty()) return@setOnClickListener
            val seqNo = url.substringAfterLast('/').toIntOrNull()
            if (seqNo != null) {
                val branch = (viewModel as? OneDayViewModel)?.branch
                context.startActivity(Intent(context, MartOneDayPromotionActivity::class.java)
                    .putExtra("MD_SEQUENCE_NUMBER", seqNo)
                    .putExtra("BRANCH_INFO", branch?.let { BranchInfo().apply { BranchName = it.BranchName; BranchCode = it.BranchCode } }))
            } else {
                ExecutorFactory.create(context, url).execute(context)
            }
        }
    }
}
