/*
 * Exposes a lambda returning nullable UtsTrackingData through AnyBuilder, widening its result to
 * Any? on each build.
 */
package com.ebay.kr.montelena

import app.tracking2.UtsTrackingData

/** uts에 대한 AnyBuilder를 구현합니다. */
class UtsPayloadSupplier(private val utsBuilder: () -> UtsTrackingData?) : AnyBuilder {
    override fun build(): Any? {
        return utsBuilder()
    }
}
