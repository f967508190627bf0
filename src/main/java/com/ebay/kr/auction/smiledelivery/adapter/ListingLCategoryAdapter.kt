package com.ebay.kr.auction.smiledelivery.adapter

import android.content.Context
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryLPSRPCategoryM
import com.ebay.kr.mage.ui.list.BaseListAdapter

/**
 * The listing's large categories, shown in the grid of the category layer.
 */
class ListingLCategoryAdapter(context: Context) : BaseListAdapter<SmileDeliveryLPSRPCategoryM>(context, true) {
    override fun registerItemViewTypes() {
        addItemViewType(SmileDeliveryLPSRPCategoryM::class.java, ListingCategoryCell::class.java)
    }
}
