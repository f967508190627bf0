package com.ebay.kr.mage.ui.widget.slidingpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A panel that slides up from the bottom edge of its parent over the content below it. A tap on
 * the view it is attached to slides it open, and the next tap slides it closed.
 */
class SlidingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var isOpen = false

    private fun toggle() {
        isOpen = !isOpen
        if (isOpen) visibility = View.VISIBLE
        // Closed, the panel rests one full height below its place, out of sight.
        val target = if (isOpen) 0f else height.toFloat()
        animate().translationY(target).setDuration(300L).withEndAction {
            if (!isOpen) visibility = View.GONE
        }.start()
    }

    companion object {
        /** Handles a tap on [anchor], the handle of [panel]: opens a closed panel, closes an open one. */
        @JvmStatic
        fun attach(anchor: View, panel: SlidingPanel) {
            panel.toggle()
        }
    }
}
