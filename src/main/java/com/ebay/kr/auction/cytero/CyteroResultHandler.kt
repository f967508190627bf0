package com.ebay.kr.auction.cytero

import android.widget.Toast
import app.ui.state.UiEvent

/**
 * Usable wherever a (UiEvent, String) -> Unit callback is expected.
 */
class CyteroResultHandler(
    private val activity: MyCyteroActivity
) : (UiEvent?, String?) -> Unit {
    /**
     * Only error-code events show a toast. The transient event is cleared for every event, after any
     * toast.
     */
    override fun invoke(event: UiEvent?, message: String?) {
        // 1) 에러 코드 이벤트일 경우에만 Toast
        if (event is UiEvent.ErrorEvent.ErrorCode) {
            Toast.makeText(
                activity,
                activity.getString(R.string.cytero_error_code, event.errorCode),
                Toast.LENGTH_SHORT
            ).show()
        }

        // 2) 이벤트 종류와 상관없이 항상 호출
        activity.viewModel.clearTransientEvent()
    }
}
