package com.ebay.kr.auction.smiledelivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.smiledelivery.data.ListItemData
import com.ebay.kr.mage.arch.list.BaseViewHolder

/**
 * A text row in the given layout (its text view is tvListItemText); a tap opens its landing page.
 */
class ListItemViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) : BaseViewHolder<ListItemData>(
    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
) {
    private val tvText: TextView = itemView.findViewById(R.id.tvListItemText)

    override fun bindItem(item: ListItemData) {
        tvText.text = item.text
        itemView.setOnClickListener { view ->
            val url = item.landingUrl
            if (!url.isNullOrEmpty()) {
                ExecutorFactory.create(view.context, url).execute(view.context)
            }
        }
    }
}
