/*
 * Handles share, favorite and seller click intents. dispatch ignores anything that is not a
 * VipIntent and runs each click in a coroutine on the given scope. Favorite clicks choose the
 * delete or add callback from intent.isFavorite and pass it success, failure and button-state
 * lambdas. On success the flag flips and three tracking events are emitted in order. A failure
 * that asks for login registers a sign-in listener that dispatches the same intent again.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent.LoginEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent.OpenWebBrowserActivityEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent.SendPdsServiceTrackingEvent
import com.ebay.kr.auction.vip.original.detail.ui.intent.VipIntent.ClickFavoriteIntent
import com.ebay.kr.auction.vip.original.detail.ui.intent.VipIntent.ClickSellerIntent
import com.ebay.kr.auction.vip.original.detail.ui.intent.VipIntent.ClickShareIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore.MviIntent
import app.vip.ServiceTracking

/**
 * VipIntent에 대한 인텐트 핸들러
 */
class VipItemIntentHandler(
    private val shareItem: (itemId: String) -> Unit,
    private val onEmitVipComposeEffect: suspend (VipDetailEvent) -> Unit,
    private val onDeleteFavoriteItem: (itemId: String?, doOnSuccess: () -> Unit, doOnFail: (e: ApiResultException) -> Unit, disableBtn: () -> Unit, enableBtn: () -> Unit) -> Unit,
    private val onAddFavoriteItem: (itemId: String?, doOnSuccess: () -> Unit, doOnFail: (e: ApiResultException) -> Unit, disableBtn: () -> Unit, enableBtn: () -> Unit) -> Unit,
    private val scope: CoroutineScope
) : MviStore {
    override fun dispatch(intent: MviIntent<*>) {
        if (intent is VipIntent) {
            scope.launch {
                when (intent) {
                    is ClickShareIntent -> {
                        val itemId = intent.itemNo

                        // A null or empty item number shares nothing.
                        if (!itemId.isNullOrEmpty()) {
                            shareItem.invoke(itemId)
                        }
                    }

                    is ClickFavoriteIntent -> {
                        val itemId = intent.itemNo

                        // All three trackers are built before the add or delete call. itemId is
                        // interpolated as it is, so a null itemNo puts the text null into the JSON
                        // value.
                        val pdsTrackerData1 =
                            ServiceTracking("4", aType = "", aValue = """{"itemno":"$itemId"}""")
                        val pdsTrackerData2 =
                            ServiceTracking("1BC1", aType = "favorite", aValue = """{"itemno":"$itemId"}""")
                        val pdsTrackerData =
                            ServiceTracking("100000255", aType = "", aValue = """{"itemno":"$itemId"}""")

                        // These lambdas write the intent's own state holder and are handed to the
                        // add or delete callback, which decides when to disable and re-enable the
                        // button.
                        val disableFavoriteButton = { intent.isFavoritBtnEnabled.value = false }
                        val enableFavoriteButton = { intent.isFavoritBtnEnabled.value = true }

                        // 로그인이 필요한 실패라면 로그인 후 같은 인텐트를 다시 처리한다.
                        fun onFailureHandler(e: ApiResultException) {
                            // A coroutine is launched because onEmitVipComposeEffect is suspend
                            // while this failure callback is a plain function.
                            scope.launch {
                                // A missing resultAction or redirectUrl becomes an empty string
                                // before the login check. Failures that are not login results are
                                // dropped with no further action.
                                val redirectUrl = e.resultAction?.redirectUrl?.let { it } ?: ""
                                if (ExecutorGetResult.isLoginResultSimple(redirectUrl)) {
                                    // This replaces whatever listener SignInManager already holds.
                                    // On success the same intent object is dispatched again, so
                                    // isFavorite is read afresh: if it is still false, the add is
                                    // retried. A failed sign-in does nothing.
                                    SignInManager.signInCallbackListener = object :
                                        SignInCallback {
                                        override fun onSuccess() {
                                            dispatch(intent)
                                        }

                                        override fun onFail() {}
                                    }
                                    // The listener is assigned before LoginEvent is emitted, so it
                                    // is already in place when the login flow starts.
                                    onEmitVipComposeEffect.invoke(LoginEvent)
                                }
                            }
                        }

                        // The current flag picks the operation: true deletes the favorite and
                        // false adds it. The success callback then stores the opposite value.
                        if (intent.isFavorite.value) {
                            onDeleteFavoriteItem.invoke(
                                intent.itemNo,
                                {
                                    // The flag is updated synchronously inside the success
                                    // callback. The tracking events go into a new coroutine, so
                                    // the callback returns without waiting for them.
                                    intent.isFavorite.value = false
                                    scope.launch {
                                        onEmitVipComposeEffect.invoke(
                                            SendPdsServiceTrackingEvent(
                                                pdsTrackerData1,
                                                "/vip"
                                            )
                                        )
                                        onEmitVipComposeEffect.invoke(
                                            SendPdsServiceTrackingEvent(
                                                pdsTrackerData2,
                                                "/vip"
                                            )
                                        )
                                        // Only the third event uses the intent's pdsPagePath; the
                                        // first two always use "/vip".
                                        onEmitVipComposeEffect.invoke(
                                            SendPdsServiceTrackingEvent(
                                                pdsTrackerData,
                                                intent.pdsPagePath
                                            )
                                        )
                                    }
                                },
                                { e ->
                                    onFailureHandler(e)
                                },
                                disableFavoriteButton,
                                enableFavoriteButton
                            )
                        } else {
                            // This passes itemId where the delete branch passes intent.itemNo, but
                            // both hold the same value.
                            onAddFavoriteItem.invoke(
                                itemId,
                                {
                                    intent.isFavorite.value = true
                                    scope.launch {
                                        onEmitVipComposeEffect.invoke(
                                            SendPdsServiceTrackingEvent(
                                                pdsTrackerData1,
                                                "/vip"
                                            )
                                        )
                                        onEmitVipComposeEffect.invoke(
                                            SendPdsServiceTrackingEvent(
                                                pdsTrackerData2,
                                                "/vip"
                                            )
                                        )
                                        onEmitVipComposeEffect.invoke(
                                            SendPdsServiceTrackingEvent(
                                                pdsTrackerData,
                                                intent.pdsPagePath
                                            )
                                        )
                                    }
                                },
                                { e ->
                                    onFailureHandler(e)
                                },
                                disableFavoriteButton,
                                enableFavoriteButton
                            )
                        }
                    }

                    is ClickSellerIntent -> {
                        // A null or empty url emits no event.
                        intent.url?.takeUnless { it.isEmpty() }?.let {
                            onEmitVipComposeEffect.invoke(
                                OpenWebBrowserActivityEvent(
                                    it
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
