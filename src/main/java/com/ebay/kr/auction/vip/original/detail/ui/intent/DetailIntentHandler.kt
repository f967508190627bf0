/*
 * Turns BuyTogether intents into VipDetailEvent effects by launching one coroutine per dispatch
 * and passing each event in turn to the suspending onEmitVipComposeEffect.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.vip.original.detail.ui.data.BuyTogetherEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore.MviIntent

/**
 * BuyTogether 이벤트 핸들러
 */
class DetailIntentHandler(
    private val scope: CoroutineScope,
    private val onEmitVipComposeEffect: suspend (
        VipDetailEvent,
    ) -> Unit,
) : MviStore {

    /**
     * The function returns Unit through Unit.apply. The labelled return only leaves the apply
     * block, so intents that are not BuyTogetherEvent end the call without launching anything.
     */
    override fun dispatch(intent: MviIntent<*>) = Unit.apply {
        if (intent !is BuyTogetherEvent) return@apply
        scope.launch {
            when (intent) {
                is BuyTogetherEvent.ItemClickedEvent -> {
                    // For an item click, the tracking URL, the UTS data and the detail URL are
                    // emitted in this order, each only when non-null. Because the emitter
                    // suspends, each emit waits for the previous one to finish.
                    intent.trackingClickUrl?.let {
                        onEmitVipComposeEffect(VipDetailEvent.SendTrackingUrlEvent(it))
                    }
                    intent.utsData?.let {
                        onEmitVipComposeEffect(VipDetailEvent.SendUtsTrackingDataEvent(it))
                    }
                    intent.itemDetailUrl?.let {
                        onEmitVipComposeEffect(VipDetailEvent.OpenWebBrowserActivityEvent(it))
                    }
                }

                is BuyTogetherEvent.ViewImpressionSentEvent -> intent.viewImpressionUrl?.let { url ->
                    onEmitVipComposeEffect(VipDetailEvent.SendViewImpressionTrackingUrlEvent(url))
                }
            }
        }
    }
}
