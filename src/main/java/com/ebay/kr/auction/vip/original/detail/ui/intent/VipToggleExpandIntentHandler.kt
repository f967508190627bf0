/*
 * Handles the toggle-expand intent by launching a coroutine that reports the new expanded state
 * for the ItemReturn section and then sends its tracking data.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore.MviIntent

/**
 * 반품정책 토글 확장 섹션 MVI 처리기
 * [onEmitVipComposeEffect] : 트래킹 이벤트 발송
 * [onExpandChanged]     : 섹션별 확장(expand) 상태 변경
 */
class VipToggleExpandIntentHandler(
    private val scope: CoroutineScope,
    private val onEmitVipComposeEffect: suspend (VipDetailEvent) -> Unit,
    private val onExpandChanged: (Boolean, DetailSection) -> Unit,
) : MviStore {

    override fun dispatch(intent: MviIntent<*>) {
        // Other intent types return here without launching a coroutine.
        if (intent !is ToggleExpandAction) return
        scope.launch {
            when (intent) {
                is ToggleExpandAction.ToggleExpand -> handleToggleExpand(intent)
            }
        }
    }

    private suspend fun handleToggleExpand(toggle: ToggleExpandAction.ToggleExpand) {
        // The section is always ItemReturn. The expand state changes before any tracking is
        // emitted, and it changes even when trackingData is null.
        onExpandChanged(toggle.expanded, DetailSection.ItemReturn)
        toggle.trackingData?.let {
            onEmitVipComposeEffect(VipDetailEvent.SendUtsTrackingDataEvent(it))
        }
    }
}
