/*
 * Callable action that sets the wrapped view's isEnabled to true.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View

class EnableViewAction(
    private val view: View
): Function0<Unit>  {
    override fun invoke() {
        view.isEnabled = true
    }
}
