/*
 * Turns order state updates into progress dialog and list refresh calls on MyCyteroActivity. An
 * empty-order state shows the dialog, while an info result or a detail state dismisses it if
 * showing and then calls updateCurrentItem. A failed info response is only logged, and null or
 * other states change nothing.
 */
package com.ebay.kr.auction.cytero

import auction.cytero.OrderState
import logger.AppLogger

internal class CyteroStateHandler2(private val activity: MyCyteroActivity) : (OrderState?, String?) -> Unit {

    override fun invoke(state: OrderState?, text: String?) {
        when (state) {
            is OrderState.OrderEmpty -> activity.progressDialog.show()
            is OrderState.OrderInfoResult -> {
                when (state) {
                    is OrderState.OrderInfoResult.CyteroOrderInfoSuccess -> {
                        state.data?.let {
                            if (!it.isSuccess) {
                                AppLogger.e("onErrorResponse : ${it.message}")
                            }
                        }
                    }
                    else -> {}
                }
                // This runs for every info-result subtype, so a failed or unknown result still
                // closes the dialog and refreshes.
                if (activity.progressDialog.isShowing) activity.progressDialog.dismiss()
                activity.updateCurrentItem()
            }
            is OrderState.OrderDetailState -> {
                if (activity.progressDialog.isShowing) activity.progressDialog.dismiss()
                activity.updateCurrentItem()
            }
            else -> {}
        }
    }
}
