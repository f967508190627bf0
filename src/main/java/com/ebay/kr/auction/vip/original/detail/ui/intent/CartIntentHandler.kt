/*
 * Handles item and cart click intents by launching one coroutine per dispatch and turning each
 * action into VipDetailEvent effects. Item clicks open a non-empty landing URL and send click
 * tracking. Cart clicks send cart tracking, then either ask for login or call onAddCartSimple,
 * whose callbacks emit toast and accessibility events.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.vip.original.detail.ui.data.ClickAction
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore.MviIntent

/**
 * 아이템 / 장바구니 Intent MVI Handler
 * [onAddCartSimple] 로 장바구니 담기를 요청한다.
 */
class CartIntentHandler(
    private val scope: CoroutineScope,
    private val onEmitVipComposeEffect: (VipDetailEvent) -> Unit,
    private val onAddCartSimple: (
        productId: String,
        isPrime: Boolean,
        onSuccess: (AddCartResponseVM) -> Unit,
        onError: (String?) -> Unit,
    ) -> Unit,
) : MviStore {

    override fun dispatch(intent: MviIntent<*>) {
        // Intents that are not ClickAction are dropped before any coroutine is launched.
        if (intent !is ClickAction) return

        scope.launch {
            when (intent) {

                is ClickAction.ClickItem -> {
                    // A null or empty landingUrl opens nothing, but the click tracking below is
                    // still sent on its own.
                    intent.landingUrl
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { onEmitVipComposeEffect(VipDetailEvent.OpenWebBrowserActivityEvent(it)) }

                    intent.clickTracking?.let {
                        onEmitVipComposeEffect(VipDetailEvent.SendUtsTrackingDataEvent(it))
                    }
                }

                is ClickAction.ClickCart -> {
                    // Without an item number the whole cart click is abandoned, so no tracking,
                    // login prompt or add-to-cart request happens.
                    val productId = intent.itemNo ?: return@launch
                    val isPrime = intent.isSmileDelivery

                    // Cart tracking is sent before the login check, so it fires even when the user
                    // is sent to login instead.
                    intent.cartTracking?.let {
                        onEmitVipComposeEffect(VipDetailEvent.SendUtsTrackingDataEvent(it))
                    }

                    if (!LoginManager.isLoggedIn()) {
                        onEmitVipComposeEffect(VipDetailEvent.LoginEvent)
                    } else {
                        // The success callback ignores the response and uses isPrime for the toast
                        // and the intent's message for the TalkBack announcement. A null error
                        // message becomes empty toast text.
                        onAddCartSimple(
                            productId,
                            isPrime,
                            { _ ->
                                onEmitVipComposeEffect(
                                    VipDetailEvent.ShowCartSuccessToastEvent(isPrime)
                                )
                                // TalkBack accessibility announcement
                                onEmitVipComposeEffect(VipDetailEvent.AnnounceAccessibilityEvent(intent.cartSuccessToastMessage))
                            },
                            { message ->
                                onEmitVipComposeEffect(VipDetailEvent.ShowToastEvent(message.orEmpty()))
                            },
                        )
                    }
                }
            }
        }
    }
}
