/*
 * Fixes a view's layout width and height to its first nonzero measured size, then stops listening,
 * so later layouts keep those values.
 */
package com.ebay.kr.mage.ui.list

import android.view.View
import android.view.ViewTreeObserver

class MeasuredSizeListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth == 0) return
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        view.getLayoutParams().width = view.getMeasuredWidth()
        view.getLayoutParams().height = view.getMeasuredHeight()
    }

}
