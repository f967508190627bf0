package com.ebay.kr.auction.main.home.composable

/**
 * 아무 동작도 하지 않는 람다
 */
internal object NoOpClickLambda : () -> Unit {
    /**
     * As a singleton, every use is the same instance and compares equal.
     */
    override fun invoke() {}
}
