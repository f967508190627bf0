/*
 * Singleton function object whose invocation does nothing and returns Unit.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

private object NoOpCallback : () -> Unit {

    override fun invoke() = Unit
}
