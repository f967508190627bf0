/*
 * Defines a closed set of UI events: alerts, grouped error events and list restores. Because the
 * classes are sealed, a when over UiEvent or ErrorEvent can be exhaustive without an else branch.
 */
package app.ui.state

import app.valsanex.BuyerCyteroListApiData

sealed class UiEvent {

    data class ShowAlert(val message: String) : UiEvent()

    /**
     * 에러 관련 이벤트 모음
     */
    sealed class ErrorEvent : UiEvent() {
        data class ErrorCode(val errorCode: String) : ErrorEvent()

        data class ApiMessage(val message: String) : ErrorEvent()

        data class ToastResult(val resultType: CouponResultType) : ErrorEvent()

        /**
         * ToastResult can carry only DeleteCoupon.
         */
        enum class CouponResultType {
            DeleteCoupon
        }
    }

    data class RestoreCyteroList(
        val lastList: List<BuyerCyteroListApiData.CyteroOrderData>?
    ) : UiEvent()
}
