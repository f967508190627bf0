package com.ebay.kr.montelena

/** extra에 대한 AnyBuilder를 구현합니다. */
class ExtraObjectSupplier(private val extraBuilder: () -> Any?) : AnyBuilder {
    /**
     * Invokes the lambda on every build call, so extra is read at event time.
     */
    override fun build(): Any? {
        return extraBuilder()
    }
}
