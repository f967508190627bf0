package com.ebay.kr.auction.smiledelivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.smiledelivery.data.GroupItemEntry
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.montelena.AnyBuilder
import com.ebay.kr.montelena.ViewTracker
import tracking.GroupItemExtra

/**
 * One item of the group-item sheet: picture, name and price. A tap opens the item's page and is
 * tracked with the sheet's area code, when it has one.
 */
class SmileDeliveryGroupItemViewHolder(
    parent: ViewGroup,
    private val tracking: GroupItemExtra?
) : BaseViewHolder<GroupItemEntry>(
    LayoutInflater.from(parent.context).inflate(R.layout.smile_delivery_group_item_cell, parent, false)
) {
    private val ivImage: ImageView = itemView.findViewById(R.id.ivGroupItemImage)
    private val tvName: TextView = itemView.findViewById(R.id.tvGroupItemName)
    private val tvPrice: TextView = itemView.findViewById(R.id.tvGroupItemPrice)

    override fun bindItem(item: GroupItemEntry) {
        ImageLoader.displayImage(context = itemView.context, url = item.imageUrl, view = ivImage)
        tvName.text = item.itemName
        tvPrice.text = item.priceString
        itemView.isSelected = item.isSelectedItem
        itemView.setOnClickListener { view ->
            val url = item.linkUrl
            if (!url.isNullOrEmpty()) {
                ExecutorFactory.create(view.context, url).execute(view.context)
            }
            if (!tracking?.areaCode.isNullOrEmpty()) {
                ViewTracker(view).apply {
                    setUtsBuilder(object : AnyBuilder {
                        override fun build(): Any? = tracking
                    })
                }.trackClick()
            }
        }
    }
}
