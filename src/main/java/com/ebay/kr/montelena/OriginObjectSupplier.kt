package com.ebay.kr.montelena

/** origin에 대한 AnyBuilder를 구현합니다. */
class OriginObjectSupplier(private val originBuilder: () -> Any?) : AnyBuilder {
    /**
     * Invokes the lambda on every build call, so origin is read at event time.
     */
    override fun build(): Any? {
        return originBuilder()
    }
}
