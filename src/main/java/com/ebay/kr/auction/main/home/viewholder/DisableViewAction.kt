/*
 * Callable action that sets the wrapped view's isEnabled to false.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View

class DisableViewAction(
    private val view: View
): Function0<Unit> {
    override fun invoke() {
        view.isEnabled = false
    }
}
