/*
 * Models order lookup states: no order, a successful lookup, or detail initial and error states.
 */
package auction.cytero

import cytero.ui.BuyerCyteroListByOrderNoUiData

sealed class OrderState {
    object OrderEmpty : OrderState()

    sealed class OrderInfoResult : OrderState() {
        /**
         * Data is nullable, so success does not guarantee content.
         */
        data class CyteroOrderInfoSuccess(val data: BuyerCyteroListByOrderNoUiData?) : OrderInfoResult()
    }

    sealed class OrderDetailState : OrderState() {
        object OrderDetailInitial : OrderDetailState()
        object OrderDetailError : OrderDetailState()
    }
}
