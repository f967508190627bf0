/*
 * Callable object that turns the wrapped view's enabled state back on.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View

internal class EnableViewLambda(
    private val view: View
) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
