package com.ebay.kr.auction.oneday.activity

import androidx.lifecycle.Observer
import com.ebay.kr.auction.data.MartOnedayItem
import com.ebay.kr.auction.data.MartOnedayItemPromotion

/**
 * Shows the promotion page again when the promotions to choose from arrive.
 */
class PagesHandler(private val activity: MartOneDayPromotionActivity) : Observer<List<MartOnedayItemPromotion>> {
    override fun onChanged(value: List<MartOnedayItemPromotion>) {
        activity.adapter.setItems(activity.viewModel.rows())
        activity.dismissProgress()
    }
}
