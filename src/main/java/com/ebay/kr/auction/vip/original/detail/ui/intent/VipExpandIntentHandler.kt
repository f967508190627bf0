/*
 * Handles expand and collapse intents for the item-return section. dispatch ignores any intent
 * that is not a ToggleExpandIntent and runs the rest in a coroutine on the given scope. That
 * coroutine first reports the new expanded flag and then, only when tracking data is attached,
 * emits a tracking event.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import com.ebay.kr.auction.vip.original.detail.ui.intent.ToggleExpandIntent.ToggleExpand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore.MviIntent

/**
 * ToggleExpandIntent에 대한 인텐트 핸들러
 */
class VipExpandIntentHandler(
    private val scope: CoroutineScope,
    private val onEmitVipComposeEffect: suspend (VipDetailEvent) -> Unit,
    private val onExpandChanged: (expanded: Boolean, section: DetailSection) -> Unit
) : MviStore {

    /**
     * The section is always DetailSection.ItemReturn, whatever the intent carries; only the
     * expanded flag comes from the intent.
     */
    suspend fun handleVipItemReturnToggleExpand(intent: ToggleExpand) {
        onExpandChanged(intent.expanded, DetailSection.ItemReturn)
        // When trackingData is null, no event is emitted, but the expansion change has already
        // been reported.
        intent.trackingData?.let {
            onEmitVipComposeEffect(VipDetailEvent.SendUtsTrackingDataEvent(it))
        }
    }

    override fun dispatch(intent: MviIntent<*>) {
        if (intent is ToggleExpandIntent) {
            // A coroutine is launched because the handler is suspend and dispatch is not, so
            // dispatch returns before the handler runs.
            scope.launch {
                when (intent) {
                    is ToggleExpand -> {
                        handleVipItemReturnToggleExpand(intent)
                    }
                }
            }
        }
    }
}
