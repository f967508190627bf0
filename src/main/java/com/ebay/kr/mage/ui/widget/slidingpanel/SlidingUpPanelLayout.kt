package com.ebay.kr.mage.ui.widget.slidingpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A layout whose last child is a panel that slides up from its bottom edge over the other
 * children: collapsed the panel rests below the layout, anchored half of it shows, expanded all
 * of it. Listeners hear of a state once the panel has slid to it.
 */
class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class SlideState { EXPANDED, COLLAPSED, ANCHORED }

    interface SlideListener {
        fun onSlideStateChanged(panel: View, previousState: SlideState, newState: SlideState)
    }

    private val listeners = ArrayList<SlideListener>()

    private val panel: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    private var sliding = false

    var slideState: SlideState = SlideState.COLLAPSED
        set(state) {
            val previous = field
            field = state
            val panel = panel ?: return
            sliding = true
            panel.animate().translationY(offsetOf(panel, state)).setDuration(SLIDE_DURATION).withEndAction {
                sliding = false
                listeners.toList().forEach { it.onSlideStateChanged(panel, previous, state) }
            }.start()
        }

    fun addSlideListener(listener: SlideListener) {
        listeners.add(listener)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val panel = panel ?: return
        if (!sliding) panel.translationY = offsetOf(panel, slideState)
    }

    private fun offsetOf(panel: View, state: SlideState): Float = when (state) {
        SlideState.EXPANDED -> 0f
        SlideState.ANCHORED -> panel.height / 2f
        SlideState.COLLAPSED -> panel.height.toFloat()
    }

    companion object {
        private const val SLIDE_DURATION = 300L
    }
}
