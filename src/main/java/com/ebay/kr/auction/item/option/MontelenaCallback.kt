/*
 * A no-argument function that sends a click tracking event for the given view, with
 * ItemOptionBuilder set as its UTS builder.
 */
package com.ebay.kr.auction.item.option

import android.view.View
import com.ebay.kr.montelena.ViewTracker

internal class MontelenaCallback(
    private val view: View,
    private val fragment: ItemOptionFragment,
) : Function0<Unit> {
    override fun invoke() {
        ViewTracker(view).apply {
            setUtsBuilder(ItemOptionBuilder(fragment))
            trackClick()
        }
    }
}
