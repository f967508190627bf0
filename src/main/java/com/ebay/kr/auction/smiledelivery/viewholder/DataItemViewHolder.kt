package com.ebay.kr.auction.smiledelivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.smiledelivery.data.DataItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader
import listener.FilterToolListener

/**
 * A ranked item of the best list. A tap on an item sold as a group opens the group-item sheet
 * through the screen; any other item opens its page.
 */
class DataItemViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: FilterToolListener
) : BaseViewHolder<DataItem>(
    LayoutInflater.from(parent.context).inflate(R.layout.smile_delivery_best_item, parent, false)
) {
    private val tvRank: TextView = itemView.findViewById(R.id.tvBestRank)
    private val ivImage: ImageView = itemView.findViewById(R.id.ivBestItemImage)
    private val tvName: TextView = itemView.findViewById(R.id.tvBestItemName)
    private val tvPrice: TextView = itemView.findViewById(R.id.tvBestItemPrice)

    override fun bindItem(item: DataItem) {
        tvRank.text = if (item.rank > 0) item.rank.toString() else null
        ImageLoader.displayImage(context = itemView.context, url = item.imageUrl, view = ivImage)
        tvName.text = item.itemName
        tvPrice.text = item.priceString
        itemView.setOnClickListener { view ->
            val group = item.groupItem
            val url = item.landingUrl
            if (group != null) {
                listener.showGroupItemDialog(group, item.tracking)
            } else if (!url.isNullOrEmpty()) {
                ExecutorFactory.create(view.context, url).execute(view.context)
            }
        }
    }
}
