/*
 * Holds a popup notice plus Compose-observable dialog and pause flags, and a plain one-way flag
 * recording that the notice was shown.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import arch.state.BaseDataItem

@Stable
data class HomeNoticeDialogData(
    val popupNotice: HomePopupNotice,
    // ui state
    private val _showDialog: MutableState<Boolean> = mutableStateOf(false),
    private val _screenPaused: MutableState<Boolean> = mutableStateOf(false),
) : BaseDataItem<HomeNoticeDialogData>() {
    // 이미 노출한 데이터인지 여부
    var isAlreadyShowed = false
        /**
         * A plain field, so changing it triggers no recomposition.
         */
        private set

    val isScreenPaused get() = _screenPaused.value
    val isShowDialog get() = _showDialog.value

    fun markAlreadyShowed() {
        isAlreadyShowed = true
    }

    fun setScreenPaused(value: Boolean) {
        if (value == isScreenPaused) return
        _screenPaused.value = value
    }

    fun setShowDialog(value: Boolean) {
        // Unchanged values are skipped, and a request to show while paused is dropped; hiding is
        // never blocked by the pause flag.
        if (value == isShowDialog || (value && isScreenPaused)) return
        _showDialog.value = value
    }
}
