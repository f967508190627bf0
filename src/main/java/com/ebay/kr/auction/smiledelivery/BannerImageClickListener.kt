package com.ebay.kr.auction.smiledelivery

import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx

/**
 * Once the big-smile switch's animation has loaded, it shows the filter's state: the last frame
 * when the filter is on, the first otherwise.
 */
class BannerImageClickListener(
    private val page: NewSmileDeliveryBaseActivity,
    private val filter: SmileDeliverySearchResultM.BigSmileFilter
) : LottieAnimationViewEx.ResultCallback {
    override fun onSuccess() {
        page.bigSmileSwitch.progress = if (filter.IsFilterOn) 1.0f else 0.0f
    }

    override fun onFailure() {}
}
