package com.ebay.kr.auction.oneday.activity

import androidx.lifecycle.Observer
import com.ebay.kr.auction.data.MartOnedayItem
import com.ebay.kr.auction.data.MartOnedayItemPromotion

/**
 * Shows the promotion page again when the shown promotion's banner arrive.
 */
class BannersHandler(private val activity: MartOneDayPromotionActivity) : Observer<MartOnedayItemPromotion?> {
    override fun onChanged(value: MartOnedayItemPromotion?) {
        activity.adapter.setItems(activity.viewModel.rows())
        activity.dismissProgress()
    }
}
