package com.ebay.kr.auction.smiledelivery.adapter

import android.content.Context
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryLPSRPCategoryM
import com.ebay.kr.mage.ui.list.BaseListAdapter

/**
 * The listing's middle categories, shown in the row under the header.
 */
class ListingMCategoryAdapter(context: Context) : BaseListAdapter<SmileDeliveryLPSRPCategoryM>(context, true) {
    override fun registerItemViewTypes() {
        addItemViewType(SmileDeliveryLPSRPCategoryM::class.java, ListingCategoryCell::class.java)
    }
}
