package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.event.LoadState2
import app.vip.CouponInfo

internal class ReloadOnEventLambda(
    private val `this$0`: VipDetailFragment,
) : Function1<CouponInfo?, Unit> {
    /**
     * A null coupon never refreshes. The refresh is also skipped while fetchEvent equals
     * LoadState2.loading().
     */
    override operator fun invoke(couponInfo: CouponInfo?) {
        // Re-emits the current data to refresh the list unless a fetch is already loading.
        if (couponInfo != null && (`this$0`.viewModel as DetailViewModel).fetchEvent.value != LoadState2.loading()) {
            (`this$0`.viewModel as DetailViewModel).data.value = (`this$0`.viewModel as DetailViewModel).data.value
        }
    }
}
