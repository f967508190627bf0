package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.core.tracker.TrackingAreaCodeInfo
import com.ebay.kr.mage.core.tracker.TrackingEventSender
import item.RecentKeywordItem
import listener.RecentKeywordListener

/**
 * A saved keyword with its date: a tap searches it, the delete button removes it; each sends its
 * click event.
 */
class RecentKeywordViewHolder(
    parent: ViewGroup,
    private val clickHandler: RecentKeywordListener,
    private val trackingEventForwarder: TrackingEventSender,
) : BaseViewHolder<RecentKeywordItem>(parent, R.layout.smile_search_page_recent_keyword) {
    private val keyword: TextView = itemView.findViewById(R.id.tvSmileSearchKeyword)
    private val date: TextView = itemView.findViewById(R.id.tvSmileSearchDate)

    override fun bindItem(item: RecentKeywordItem) {
        keyword.text = item.keyword
        date.text = item.date
        val value = "{\"keyword\":\"${item.keyword.replace("\\", "\\\\").replace("\"", "\\\"")}\",\"ASN\":\"${item.index}\"}"
        itemView.setOnClickListener {
            trackingEventForwarder.send(TrackingAreaCodeInfo(PAGE, "click", "100000901", "link", value))
            clickHandler.onRecentKeywordClick(item)
        }
        itemView.findViewById<android.view.View>(R.id.ivSmileSearchDelete).setOnClickListener {
            trackingEventForwarder.send(TrackingAreaCodeInfo(PAGE, "utility", "100000902", "link", value))
            clickHandler.onRecentKeywordDeleteClick(item)
        }
    }

    private companion object {
        const val PAGE = "/page/home/smiledelivery/inputkwd"
    }
}
