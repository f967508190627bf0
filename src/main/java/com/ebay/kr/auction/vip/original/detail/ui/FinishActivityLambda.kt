/*
 * Finishes the fragment's host activity whenever any event arrives, ignoring the event. It does
 * nothing if the fragment has no activity.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.event.Event

internal class FinishActivityLambda(
    private val `this$0`: VipDetailFragment,
) : Function1<Event<*>, Unit> {
    override operator fun invoke(it: Event<*>) {
        `this$0`.activity?.finish()
    }
}
