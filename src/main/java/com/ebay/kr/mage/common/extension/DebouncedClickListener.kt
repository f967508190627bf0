/*
 * Passes a click to block only when more than one second (1e9 ns) has passed since the last passed
 * click; earlier clicks are dropped.
 */
package com.ebay.kr.mage.common.extension

import android.view.View

internal class DebouncedClickListener(
    private val block: (View) -> Unit
) : View.OnClickListener {
    private val delayTime: Long = 1000000000
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val currentTime = System.nanoTime()
        if ((currentTime - lastClickTime) > delayTime) {
            lastClickTime = currentTime
            block(view)
        }
    }
}
