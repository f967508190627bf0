/*
 * Callable object that turns off the wrapped view's enabled state.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View

internal class DisableViewLambda(
    private val view: View
) : () -> Unit {
    override fun invoke() {
        view.isEnabled = false
    }
}
