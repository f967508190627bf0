/*
 * Maps group-item UI events to direct callbacks plus VipDetailEvent tracking effects. dispatch
 * accepts only VipGroupItemEvent and launches one coroutine per event in the given scope. For an
 * add-to-cart click, it first calls onUpdateOptionInfo with the item number and true, then emits a
 * PDS tracking effect only if cartTrackingData is present. For an item click, it opens the group
 * detail by index and then always emits a UTS tracking effect.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import app.tracking2.UtsTrackingData
import arch.state.EventHandler
import arch.state.EventHandler.EventType
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipGroupItemEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipOptionIntentHandler(
    private val scope: CoroutineScope,
    private val onOpenGroupDetail: (Int) -> Unit,
    private val onEmitVipComposeEffect: suspend (event: VipDetailEvent) -> Unit,
    private val onUpdateOptionInfo: (itemNo: String, addCart: Boolean) -> Unit
) : EventHandler {

    // Intent 처리 함수
    private suspend fun handleIntent(intent: VipGroupItemEvent) {
        when (intent) {
            is VipGroupItemEvent.ClickAddCart -> {
                onUpdateOptionInfo(intent.itemNo, true)
                intent.cartTrackingData?.let {
                    onEmitVipComposeEffect(
                        VipDetailEvent.SendPdsServiceTrackingEvent(
                            serviceTracking = it,
                            pagePath = intent.pagePath,
                        )
                    )
                }
            }

            is VipGroupItemEvent.ClickItem -> {
                onOpenGroupDetail(intent.groupItemIndex)
                // UtsTrackingData is built from the event's areaCode, with aValue as its extra.
                onEmitVipComposeEffect(
                    VipDetailEvent.SendUtsTrackingDataEvent(
                        utsData = UtsTrackingData(
                            areaCode = intent.areaCode,
                            extra = intent.aValue
                        ),
                        trackingBaseView = intent.trackingBaseView
                    )
                )
            }
        }
    }

    // Intent → 처리 함수 호출
    override fun dispatch(event: EventType<*>) {
        // Other event types are ignored.
        if (event is VipGroupItemEvent) {
            scope.launch {
                handleIntent(event)
            }
        }
    }
}
