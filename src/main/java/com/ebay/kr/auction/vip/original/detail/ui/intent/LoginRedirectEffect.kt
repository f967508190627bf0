package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailAction
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent

/**
 * 로그인이 필요한 결과가 반환되었을 때 처리하는 전용 클래스입니다.
 * 1. 로그인이 필요한 결과이면 로그인 화면으로 이동합니다.
 * 2. 로그인이 성공하면 재시도하도록 콜백을 등록합니다.
 */
internal class LoginRedirectEffect(
    private val exception: ApiResultException,
    private val handler: VipIntentHandler2, // onEmitVipComposeEffect, onReducer 에 접근하기 위함
    private val intent: VipDetailAction.FavoriteClickAction, // onReducer 로 재시도할 Action 보관
) {
    /**
     * The retry listener is registered before LoginEvent is emitted. Assigning it replaces any
     * previously registered listener. Nothing happens unless the redirect is a login result.
     */
    suspend fun run() {
        // A missing resultAction or redirectUrl becomes an empty string.
        val redirectUrl = exception.resultAction?.redirectUrl ?: ""

        // 로그인 화면 진입 처리
        if (ExecutorGetResult.isLoginResultSimple(redirectUrl)) {
            // 로그인 완료 후 호출될 리스너 등록
            SignInManager.signInCallbackListener = LoginSignInCallback(handler, intent)

            // 로그인 이벤트 방출
            handler.onEmitVipComposeEffect(VipDetailEvent.LoginEvent)
        }
    }

    /**
     * 로그인 결과를 받아오는 콜백 클래스입니다.
     * 로그인 성공 시 onSuccess() 가 호출되며, 원래 실패했던 FavoriteClickAction 을 다시 onReducer 로 태웁니다.
     */
    private class LoginSignInCallback(
        private val handler: VipIntentHandler2,
        private val intent: VipDetailAction.FavoriteClickAction,
    ) : SignInCallback {
        /**
         * Replays the stored FavoriteClickAction through onReducer, so the original click is
         * retried.
         */
        override fun onSuccess() {
            handler.onReducer(intent)
        }

        override fun onFail() {
            // 로그인 실패 시, 아무것도 하지 않습니다.
        }
    }
}
