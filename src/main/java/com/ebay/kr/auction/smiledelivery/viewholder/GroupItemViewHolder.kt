package com.ebay.kr.auction.smiledelivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.data.GroupItemData
import com.ebay.kr.mage.arch.list.BaseViewHolder

/**
 * The title row over a group of the best list.
 */
class GroupItemViewHolder(parent: ViewGroup) : BaseViewHolder<GroupItemData>(
    LayoutInflater.from(parent.context).inflate(R.layout.smile_delivery_best_group_title, parent, false)
) {
    override fun bindItem(item: GroupItemData) {
        (itemView as TextView).text = item.title
    }
}
