package com.ebay.kr.auction.settings.ui

import com.ebay.kr.mage.arch.event.Event

// 예외 이벤트의 메시지를 예외 다이얼로그로 보여줍니다.
internal class ExceptionEventHandler(private val fragment: SettingsFragment) : (Event<String?>) -> Unit {
    /**
     * Shows the message on every delivery, with no handled check.
     */
    override fun invoke(event: Event<String?>) {
        fragment.showExceptionDialog(event.content)
    }
}
