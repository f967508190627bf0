package com.ebay.kr.auction.vip.original.detail.ui.data

import android.view.View
import app.tracking2.UtsTrackingData
import app.vip.ServiceTracking
import com.ebay.kr.auction.signin.ApiResultException

/**
 * Sealed, so a when over these events can be exhaustive, and adding a type makes each such handler
 * list it. Senders may leave out defaulted fields, such as isOpenWebBrowserActivity (true) and
 * trackingBaseView (null).
 */
sealed interface VipDetailEvent {
    // 로그인
    data object LoginEvent : VipDetailEvent

    // 홈쇼핑 상품 즐겨찾기 추가 / 해제 실패
    data class FavoriteFailureEvent(
        val exception: ApiResultException,
        val action: VipDetailAction.FavoriteClickAction,
    ) : VipDetailEvent

    // 다른 상품의 VIP 오픈
    data class OpenVipEvent(
        val itemNo: String,
    ) : VipDetailEvent

    // 웹 브라우저 열기
    data class OpenWebBrowserActivityEvent(
        val url: String,
        val isOpenWebBrowserActivity: Boolean = true,
    ) : VipDetailEvent

    // PDS 트래킹 전송
    data class SendPdsServiceTrackingEvent(
        val serviceTracking: ServiceTracking,
        val pagePath: String?,
    ) : VipDetailEvent

    // 이비 트래킹 URL 전송
    data class SendTrackingUrlEvent(
        val url: String,
    ) : VipDetailEvent

    // UTS 트래킹 데이터 전송
    data class SendUtsTrackingDataEvent(
        val utsData: UtsTrackingData,
        val trackingBaseView: View? = null,
    ) : VipDetailEvent

    // 노출 트래킹 전송
    data class SendViewImpressionTrackingUrlEvent(
        val url: String,
    ) : VipDetailEvent

    // 토스트 메시지
    data class ShowToastEvent(
        val message: String,
    ) : VipDetailEvent

    // 장바구니 넣기 성공 토스트 (단일/슈블)
    data class ShowCartSuccessToastEvent(
        val isSmileDelivery: Boolean,
    ) : VipDetailEvent

    // TalkBack 접근성 이벤트
    data class AnnounceAccessibilityEvent(
        val message: String,
    ) : VipDetailEvent
}
