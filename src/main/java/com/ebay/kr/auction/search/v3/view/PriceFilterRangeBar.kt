/*
 * A two-thumb slider over a horizontal track for choosing a price range. The thumbs are placed by
 * pixel insets from the track's left and right ends. A drag changes an inset, reports the range to
 * the listener and then repositions the thumbs and the highlight through updateViews. The value
 * setters only convert prices to insets, so updateViews must follow them. Every position depends
 * on xMaxValue, the track width, which is refreshed on each touch-down and in getSelectRangeWidth.
 */
package com.ebay.kr.auction.search.v3.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.databinding.RangeBarBinding

class PriceFilterRangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The init block below reads this, so the layout is inflated and attached to this view during
     * construction.
     */
    private val binding by lazy(BindingInitializer(context, this))

    /**
     * The inset in pixels of the start thumb from the left end of the track. endOffset is the same
     * measure taken from the right end.
     */
    private var startOffset = 0
    private var endOffset = 0

    private var xOrig = 0f
    private var xMaxValue = 0f
    /**
     * 30 dp in pixels at the system density, the least gap the clamps keep between the two thumbs.
     */
    private var buttonSize = (30 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Times 100 this gives 1.25, so each reported value is a fraction of the track multiplied by
     * 1.25, and the setters divide by the same factor.
     */
    private var tickPerPercent = 0.0125f

    private var listener: OnRangeChangeListener? = null

    init {
        binding.ivRangebarStartButton.setOnTouchListener { _, event ->
            onStartButtonTouch(this, binding, event)
            true
        }
        binding.ivRangebarEndButton.setOnTouchListener { _, event ->
            onEndButtonTouch(this, binding, event)
            true
        }
    }

    // Also refreshes xMaxValue from the measured width of the track.
    private fun getSelectRangeWidth(): Int {
        xMaxValue = binding.ivRangebarLineBackground.measuredWidth.toFloat()
        return (xMaxValue - startOffset - endOffset).toInt()
    }

    fun updateViews() {
        binding.ivRangebarStartButton.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = startOffset
            }
        }

        binding.ivRangebarEndButton.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                rightMargin = endOffset
            }
        }

        binding.ivRangebarLineForeground.apply {
            // With both insets at zero, the highlight segment is hidden rather than stretched over
            // the whole track.
            if (startOffset == 0 && endOffset == 0) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = startOffset
                    rightMargin = endOffset
                    width = getSelectRangeWidth()
                }
            }
        }
    }

    private fun notifyRangeChanged() {
        val start = startOffset.toFloat()
        // The end is measured from the left as the track width minus the end inset. For example,
        // width 800 with insets 256 and 160 reports 256/800*1.25 = 0.4 and 640/800*1.25 = 1.0.
        val end = xMaxValue - endOffset
        listener?.onRangeChanged(
            start / xMaxValue * 100.0f * tickPerPercent,
            end / xMaxValue * 100.0f * tickPerPercent
        )
    }

    fun resetRange() {
        startOffset = 0
        endOffset = 0

        updateViews()
    }

    /**
     * A null maximum means the full total. For example, total 100000 on width 800 gives 800 -
     * 100000/125000*800 = 160, which is reported back as 1.0. While xMaxValue is still 0, the
     * inset stays 0.
     */
    fun setEndFromValue(currentPriceMax: Long?, totalMaxValue: Long) {
        val current = currentPriceMax ?: totalMaxValue
        val denominator = (totalMaxValue * 1.25)
        endOffset = (xMaxValue - (current / denominator) * xMaxValue).toInt()
    }

    fun setStartFromValue(currentPriceMin: Long?, totalMaxValue: Long) {
        // A null minimum, or one above the total, leaves startOffset as it is. For example, 40000
        // of 100000 on width 800 gives 256, which is reported back as 0.4.
        val current = currentPriceMin?.takeIf { it <= totalMaxValue } ?: return
        val denominator = (totalMaxValue * 1.25)
        startOffset = ((current / denominator) * xMaxValue).toInt()
    }

    /**
     * Replaces any earlier listener, and the lambda gets start and end on the scale computed in
     * notifyRangeChanged.
     */
    fun setOnChangeListener(listener: (Float, Float) -> Unit) {
        this.listener = OnRangeChangeAdapter(listener)
    }

    fun interface OnRangeChangeListener {
        fun onRangeChanged(startPercent: Float, endPercent: Float)
    }

    private class OnRangeChangeAdapter(
        private val listener: (Float, Float) -> Unit,
    ) : OnRangeChangeListener {
        override fun onRangeChanged(startPercent: Float, endPercent: Float) =
            listener(startPercent, endPercent)
    }

    companion object {
        @JvmStatic
        fun onStartButtonTouch(
            bar: PriceFilterRangeBar,
            binding: RangeBarBinding,
            event: MotionEvent,
        ) {
            // Keeps ancestors, such as a scrolling container, from taking over the gesture during
            // the drag.
            bar.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    bar.apply {
                        xOrig = event.rawX
                        // The track is measured at the start of each drag, so later moves clamp
                        // against its current width.
                        xMaxValue = binding.ivRangebarLineBackground.measuredWidth.toFloat()
                    }
                }

                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_OUTSIDE,
                -> {
                    // xOrig is reset on every event, less any fraction of a pixel not yet applied,
                    // so each move adds only the distance since the last one.
                    val delta = event.rawX - bar.xOrig
                    bar.apply {
                        // Kept between 0 and the point where the start thumb would meet the end
                        // thumb. For example, width 800, endOffset 160 and buttonSize 90 cap
                        // startOffset at 550.
                        val moved = (startOffset + delta)
                            .coerceAtLeast(0f)
                            .coerceAtMost(xMaxValue - endOffset - buttonSize)
                        xOrig = event.rawX - (moved - moved.toInt())
                        startOffset = moved.toInt()
                    }
                    // The listener is told before the views move. Up and cancel events change
                    // nothing.
                    bar.notifyRangeChanged()
                    bar.updateViews()
                }
            }
        }

        @JvmStatic
        fun onEndButtonTouch(
            bar: PriceFilterRangeBar,
            binding: RangeBarBinding,
            event: MotionEvent,
        ) {
            bar.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    bar.apply {
                        xOrig = event.rawX
                        xMaxValue = binding.ivRangebarLineBackground.measuredWidth.toFloat()
                    }
                }

                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_OUTSIDE,
                -> {
                    // Reversed sign: moving left grows the inset from the right end. As above, the
                    // fraction of a pixel not yet applied is kept in xOrig.
                    val delta = bar.xOrig - event.rawX
                    bar.apply {
                        // Mirrors the start clamp: endOffset stays between 0 and the width minus
                        // startOffset minus buttonSize.
                        val moved = (endOffset + delta)
                            .coerceAtLeast(0f)
                            .coerceAtMost(xMaxValue - startOffset - buttonSize)
                        xOrig = event.rawX + (moved - moved.toInt())
                        endOffset = moved.toInt()
                    }
                    bar.notifyRangeChanged()
                    bar.updateViews()
                }
            }
        }
    }
}
