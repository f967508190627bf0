/*
 * Forwards each area code to fetchData on the fragment's view model. The cast throws if that view
 * model is not a PagingViewModel2.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2

internal class FetchDataLambda(
    private val `this$0`: VipDetailFragment,
) : Function1<String, Unit> {
    override operator fun invoke(areaCode: String) {
        (`this$0`.viewModel as PagingViewModel2).fetchData(areaCode)
    }
}
