/*
 * Resends an e-coupon picked by order index and detail index in the cached list. It chooses
 * between resend by coupon number and resend by order number, and returns the service's result.
 */
package com.ebay.kr.auction.cytero.domain.usecase

import android.text.TextUtils
import app.valsanex.ResendByCyteroNoApiRequest
import app.valsanex.ResendByOrderNoApiRequest
import app.cytero.domain.CyteroService

/**
 * 쿠폰 발송 Use Case
 */
class ResendCyteroUseCase(private val cyteroRepository: CyteroService) {

    suspend fun resendCytero(orderIdx: Int, detailIdx: Int): Boolean? {
        val expiryTime = cyteroRepository.getExpiryTime(orderIdx)
        val couponCode = cyteroRepository.formatCode(orderIdx, detailIdx)
        // A missing order, a missing detail or a null flag counts as false.
        val certFlag = cyteroRepository.getCachedDetail()?.cyteroOrderDataList?.getOrNull(orderIdx)?.getCyteroDetailDataAt(detailIdx)?.additionalCert ?: false

        // The coupon-number route needs all of these: getExpiryTime not -1, a non-null code made
        // only of digits, and the additional-cert flag. A code containing a letter, for example,
        // falls back to the order-number request.
        return if (expiryTime != -1L && couponCode != null && TextUtils.isDigitsOnly(couponCode) && certFlag) {
            // e쿠폰 번호로 재발송
            cyteroRepository.useCoupon(ResendByCyteroNoApiRequest(orderNo = expiryTime, cyteroNo = couponCode))
        } else {
            // 주문 번호로 재발송
            cyteroRepository.cancelCoupon(ResendByOrderNoApiRequest(orderNo = expiryTime))
        }
    }

}
