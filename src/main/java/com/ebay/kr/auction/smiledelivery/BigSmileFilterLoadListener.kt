package com.ebay.kr.auction.smiledelivery

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx

/**
 * Once the big-smile floating filter's animation has loaded, it plays on endlessly.
 */
class BigSmileFilterLoadListener(private val page: NewSmileDeliveryBaseActivity) : LottieAnimationViewEx.ResultCallback {
    override fun onSuccess() {
        page.bigSmileFilter.repeatCount = -1
        page.bigSmileFilter.playAnimation()
    }

    override fun onFailure() {}
}
