/*
 * Models screen states as a sealed hierarchy: an idle start, list or resend results, and empty or
 * error outcomes tied to a use type, so a `when` over them can be exhaustive.
 */
package auction.cytero

import app.valsanex.BuyerCyteroListApiParam
import cytero.ui.BuyerCyteroListUiData

sealed class CyteroState {
    // 초기 상태
    object Idle : CyteroState()

    sealed class ResultState : CyteroState() {
        //응답 대기중
        object Pending : ResultState()
        //e쿠폰 리스트 응답 성공
        data class CyteroListSuccess(val data: BuyerCyteroListUiData?) : ResultState()
        //재전송 응답 성공
        data class ResendSuccess(val resultSuccess : Boolean) : ResultState()
    }

    sealed class UseTypeState : CyteroState() {
        /**
         * Every subclass must supply the use type it belongs to, so empty and error outcomes can
         * be matched to one filter.
         */
        abstract val useType : BuyerCyteroListApiParam.UseType
        //데이터 없음
        data class EmptyData(override val useType : BuyerCyteroListApiParam.UseType): UseTypeState()
        //알수없는 에러
        data class UnknownError(override val useType : BuyerCyteroListApiParam.UseType): UseTypeState()
    }
}
