/*
 * Turns buy-together UI events into VipDetailEvent effects sent through onEmitVipComposeEffect.
 * dispatch accepts only BuyTogetherEvent2 and launches one coroutine per event in the given scope,
 * so dispatch returns before any effect is emitted. An item click yields up to four effects in a
 * fixed order, and an impression request yields at most one.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import arch.state.EventHandler
import arch.state.EventHandler.EventType
import com.ebay.kr.auction.vip.original.detail.ui.data.BuyTogetherEvent2
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipIntentHandler(
    private val scope: CoroutineScope,
    private val onEmitVipComposeEffect: suspend (event: VipDetailEvent) -> Unit
) : EventHandler {

    // Intent 처리 함수
    private suspend fun handleIntent(
        intent: BuyTogetherEvent2
    ) {
        when (intent) {
            is BuyTogetherEvent2.ClickBuyTogetherItem -> {

                // Each optional field emits its effect only when it is non-null, so a click with
                // all four fields null emits nothing.
                intent.cpcItemTrackingGoItemDetailViewUts?.let {
                    onEmitVipComposeEffect(VipDetailEvent.SendUtsTrackingDataEvent(it))
                }

                intent.normalUts?.let {
                    onEmitVipComposeEffect(VipDetailEvent.SendUtsTrackingDataEvent(it))
                }

                intent.cpcItemTrackingClickUrl?.let {
                    onEmitVipComposeEffect(VipDetailEvent.SendTrackingUrlEvent(it))
                }

                // The landing page opens after the tracking effects, with shouldRestoreState set
                // to true.
                intent.itemDetailViewLandingUrl?.let {
                    onEmitVipComposeEffect(
                        VipDetailEvent.OpenWebBrowserActivityEvent(
                            url = it,
                            shouldRestoreState = true
                        )
                    )
                }

            }

            is BuyTogetherEvent2.NeedImpressionTracking -> {
                // A negative position, such as -1, skips tracking even when trackingUrl is set.
                if (intent.layoutPosition < 0) return

                // 아이템 임프레션 추적
                intent.trackingUrl?.let {
                    onEmitVipComposeEffect(
                        VipDetailEvent.SendViewImpressionTrackingUrlEvent(
                            url = it
                        )
                    )
                }
            }
        }
    }

    // Intent → 처리 함수 호출
    override fun dispatch(event: EventType<*>) {
        // Any other event type is ignored.
        if (event is BuyTogetherEvent2) {
            scope.launch {
                handleIntent(event)
            }
        }
    }
}
