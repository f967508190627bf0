package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.core.tracker.TrackingAreaCodeInfo
import com.ebay.kr.mage.core.tracker.TrackingEventSender
import item.RecommendKeywordItem
import listener.RecommendKeywordListener

/**
 * A recommended keyword: a tap sends its click event and searches it.
 */
class RecommendKeywordViewHolder(
    parent: ViewGroup,
    private val clickHandler: RecommendKeywordListener,
    private val trackingEventForwarder: TrackingEventSender,
) : BaseViewHolder<RecommendKeywordItem>(parent, R.layout.smile_search_page_keyword) {
    private val keyword: TextView = itemView.findViewById(R.id.tvSmileSearchKeyword)

    override fun bindItem(item: RecommendKeywordItem) {
        itemView.findViewById<View>(R.id.tvSmileSearchRank).visibility = View.GONE
        keyword.text = item.keyword
        itemView.setOnClickListener {
            trackingEventForwarder.send(TrackingAreaCodeInfo("/page/home/smiledelivery/inputkwd", "click", null, "link",
                "{\"keyword\":\"${item.keyword}\"}"))
            clickHandler.onRecommendKeywordClick(item)
        }
    }
}
