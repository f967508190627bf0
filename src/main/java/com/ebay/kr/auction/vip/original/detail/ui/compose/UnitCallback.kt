/*
 * Singleton function object that does nothing when invoked and returns Unit.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

private object UnitCallback : () -> Unit {

    override fun invoke() = Unit
}
