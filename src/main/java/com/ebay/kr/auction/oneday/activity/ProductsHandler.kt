package com.ebay.kr.auction.oneday.activity

import androidx.lifecycle.Observer
import com.ebay.kr.auction.data.MartOnedayItem
import com.ebay.kr.auction.data.MartOnedayItemPromotion

/**
 * Shows the promotion page again when the shown promotion's items arrive.
 */
class ProductsHandler(private val activity: MartOneDayPromotionActivity) : Observer<List<MartOnedayItem>> {
    override fun onChanged(value: List<MartOnedayItem>) {
        activity.adapter.setItems(activity.viewModel.rows())
        activity.dismissProgress()
    }
}
