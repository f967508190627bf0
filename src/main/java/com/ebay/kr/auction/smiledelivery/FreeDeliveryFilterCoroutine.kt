package com.ebay.kr.auction.smiledelivery

import android.view.View
import com.ebay.kr.auction.smiledelivery.widget.SmileDeliveryFilterView
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the page's free-delivery choice on the other control: the filter drawer's shipping cells
 * when the header's check was toggled, the given view's selection otherwise.
 */
class FreeDeliveryFilterCoroutine(
    private val view: View?,
    private val fromFilter: Boolean,
    private val page: NewSmileDeliveryBaseActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isFreeDelivery = page.mIsFreeDelivery
        if (!fromFilter) {
            page.mFilterView?.setShipCellsSelected(isFreeDelivery)
        } else if (view is SmileDeliveryFilterView) {
            view.setShipCellsSelected(isFreeDelivery)
        } else {
            view?.isSelected = isFreeDelivery
        }
    }
}
