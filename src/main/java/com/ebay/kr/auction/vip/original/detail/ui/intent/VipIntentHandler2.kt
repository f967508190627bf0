/*
 * Receives MVI intents and handles only VipDetailAction ones, each in a coroutine on the injected
 * scope. Item and live-thumbnail clicks become tracking and navigation events emitted through
 * onEmitVipComposeEffect. A favorite click becomes an add or delete request through the injected
 * favorite functions, which receive callback objects built from the action.
 * handleVipHomeShoppingClickFavoriteFailure turns a failed request's exception into a
 * FavoriteFailureEvent carrying the action.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailAction
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore

/**
 * VIP 아이템 상세 화면에 대한 인텐트 핸들러.
 */
class VipIntentHandler2(
    private val onReducer: (MviStore.MviIntent<*>) -> Unit,
    private val onEmitVipComposeEffect: suspend (VipDetailEvent) -> Unit,
    private val onDeleteFavoriteItem: (String?, () -> Unit, (ApiResultException) -> Unit, () -> Unit, () -> Unit) -> Unit,
    private val onAddFavoriteItem: (String?, () -> Unit, (ApiResultException) -> Unit, () -> Unit, () -> Unit) -> Unit,
    private val scope: CoroutineScope
) : MviStore {

    /**
     * 인텐트를 전달 받는다.
     *
     * @param intent [MviStore.MviIntent]
     */
    override fun dispatch(intent: MviStore.MviIntent<*>) {
        // Any other intent type is dropped without effect; each accepted action gets its own
        // coroutine, so dispatch returns without waiting for the handling.
        if (intent is VipDetailAction) scope.launch {
            handleIntent(intent)
        }
    }

    /**
     * 즐겨찾기 추가 / 해제 요청이 실패했을 때 호출된다.
     */
    internal fun handleVipHomeShoppingClickFavoriteFailure(
        action: VipDetailAction.FavoriteClickAction,
        e: ApiResultException
    ) {
        // A coroutine is needed because the emitter is a suspend function while this method is
        // not.
        scope.launch {
            onEmitVipComposeEffect(VipDetailEvent.FavoriteFailureEvent(e, action))
        }
    }

    // ItemClickAction
    // LiveThumbnailClickAction
    // FavoriteClickAction
    private suspend fun handleIntent(action: VipDetailAction) {
        when (action) {
            is VipDetailAction.ItemClickAction -> {
                // Tracking data is emitted before the navigation event, and the second call starts
                // only after the first returns.
                onEmitVipComposeEffect(
                    VipDetailEvent.SendUtsTrackingDataEvent(
                        action.trackingData
                    )
                )
                onEmitVipComposeEffect(VipDetailEvent.OpenVipEvent(action.itemNo))
            }

            is VipDetailAction.LiveThumbnailClickAction -> {
                onEmitVipComposeEffect(
                    VipDetailEvent.SendUtsTrackingDataEvent(
                        action.trackingData
                    )
                )

                onEmitVipComposeEffect(
                    VipDetailEvent.OpenWebBrowserActivityEvent(
                        action.landingUrl
                    )
                )

            }

            is VipDetailAction.FavoriteClickAction -> {
                // All four flag callbacks are built up front. The add branch uses setFavoriteFlag
                // and the delete branch uses clearFavoriteFlag, while both branches pass the two
                // option callbacks.
                val clearFavoriteFlag = ClearFavoriteFlagAction(action)
                val clearOptionFlag = ClearOptionFlagAction(action)
                val setOptionFlag = SetOptionFlagAction(action)
                val setFavoriteFlag = SetFavoriteFlagAction(action)
                // The state is read once at click time: true sends a delete request, false an add
                // request.
                val isFavorite = action.isFavorite.value



                if (isFavorite) {
                    onDeleteFavoriteItem(
                        action.itemNo,
                        clearFavoriteFlag,
                        FavoriteFailureHandler(this, action),
                        clearOptionFlag,
                        setOptionFlag
                    )
                } else {
                    onAddFavoriteItem(
                        action.itemNo,
                        setFavoriteFlag,
                        FavoriteErrorHandler(this, action),
                        clearOptionFlag,
                        setOptionFlag
                    )
                }
            }
        }
    }
}
