package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.core.tracker.TrackingAreaCodeInfo
import com.ebay.kr.mage.core.tracker.TrackingEventSender
import item.PopularKeywordItem
import listener.PopularKeywordListener

/**
 * A popular keyword with its rank: a tap sends its click event (the area code the server gave it)
 * and searches it.
 */
class PopularKeywordViewHolder(
    parent: ViewGroup,
    private val clickHandler: PopularKeywordListener,
    private val trackingEventForwarder: TrackingEventSender,
) : BaseViewHolder<PopularKeywordItem>(parent, R.layout.smile_search_page_keyword) {
    private val rank: TextView = itemView.findViewById(R.id.tvSmileSearchRank)
    private val keyword: TextView = itemView.findViewById(R.id.tvSmileSearchKeyword)

    override fun bindItem(item: PopularKeywordItem) {
        rank.text = item.rank.toString()
        keyword.text = item.keyword
        itemView.setOnClickListener {
            trackingEventForwarder.send(TrackingAreaCodeInfo("/page/home/smiledelivery/inputkwd", "click", item.areaCode, "link",
                "{\"keyword\":\"${item.keyword}\",\"ASN\":\"${item.rank}\"}"))
            clickHandler.onPopularKeywordClick(item)
        }
    }
}
