/*
 * Weakly wraps a pre-draw callback; once it is collected, onPreDraw returns true and drawing
 * continues.
 */
package com.ebay.kr.auction.vip.original.review.ui.widgets

import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

internal class WeakPreDrawListener(listener: () -> Boolean) : ViewTreeObserver.OnPreDrawListener {
    private val listener = WeakReference(listener)

    override fun onPreDraw(): Boolean = listener.get()?.invoke() ?: true
}
