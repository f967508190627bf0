/*
 * Shows or hides the fragment's progress bar handler from a boolean, without repeating a show or
 * hide that is already in effect.
 */
package com.ebay.kr.auction.settings.ui

// 로딩 상태 토글
internal class ProgressVisibilityHandler(private val fragment: SettingsFragment) : (Boolean, String?) -> Unit {
    override fun invoke(visible: Boolean, key: String?) {
        val progressBarHandler = fragment.progressBarHandler
        // Shows only when the bar is not already showing and hides only when it is. A null handler
        // makes both branches do nothing.
        if (visible && progressBarHandler != null && !progressBarHandler.isShowing()) {
            progressBarHandler.show()
        } else if (!visible) {
            progressBarHandler?.takeIf { it.isShowing() }?.hide()
        }
    }
}
