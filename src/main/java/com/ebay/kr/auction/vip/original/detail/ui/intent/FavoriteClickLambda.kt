/*
 * Callback that clears the click intent's favorite flag, then emits three PDS service tracking
 * events through the handler from a coroutine on the handler's scope.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import kotlinx.coroutines.launch
import app.vip.ServiceTracking

/**
 * 즐겨찾기 상태를 false 로 바꾸고 PDS 서비스 트래킹 이벤트를 전송하는 람다 함수.
 */
internal class FavoriteClickLambda(
    private val intent: VipIntent.ClickFavorite,
    private val handler: VipItemIntentHandler,
    private val pdsTrackerData1: ServiceTracking,
    private val pdsTrackerData2: ServiceTracking,
    private val pdsTrackerData: ServiceTracking,
) : () -> Unit {

    override fun invoke() {
        // The flag is cleared synchronously, before the coroutine is launched, so it changes even
        // if the tracking emissions never run.
        intent.isFavorite.value = false

        // All three emissions run in one coroutine, one after another, in the order written.
        handler.scope.launch {
            handler.onEmitVipComposeEffect(
                VipDetailEvent.SendPdsServiceTrackingEvent(
                    pdsTrackerData1, "/vip"
                )
            )
            handler.onEmitVipComposeEffect(
                VipDetailEvent.SendPdsServiceTrackingEvent(
                    pdsTrackerData2, "/vip"
                )
            )
            handler.onEmitVipComposeEffect(
                VipDetailEvent.SendPdsServiceTrackingEvent(
                    pdsTrackerData, intent.pdsPagePath
                )
            )
        }


    }
}
