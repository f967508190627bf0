package com.ebay.kr.mage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout

/**
 * Pull-to-refresh container: pulling its content down while the content is at its top shows
 * [headerView] above it; letting go past the header's height starts a refresh.
 */
class PullRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface PullRefreshListener {
        fun onRefresh()
    }

    fun interface PullListener {
        fun onPull()
    }

    var headerView: View? = null
        set(value) {
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        }

    /** The content moves down with the pull when set; otherwise only the header shows. */
    var isTargetScrollWithLayout: Boolean = false

    var isRefreshing: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // The header slides to its full height while refreshing and back up afterwards.
            animateBy(if (value) ExpandAnimation(this) else CollapseAnimation(this))
        }

    /** The header's position while it moves, as a share of its height. */
    private var currentOffset = 0f

    /** Where a shrink back up starts: the position at the moment the pull is let go. */
    private var startOffset = 0f

    /** Set when the layout is disabled while the header is still moving: it is disabled when it stops. */
    private var disableOnEnd = false

    private var refreshListener: PullRefreshListener? = null
    private var pullListener: PullListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var isDragging = false

    fun setOnPullRefreshListener(listener: PullRefreshListener?) {
        refreshListener = listener
    }

    fun setOnPullListener(listener: PullListener?) {
        pullListener = listener
    }

    private fun target(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== headerView }

    private fun refreshOffset(): Float = (headerView?.height ?: 0).toFloat()

    private fun animateBy(animation: Animation) {
        animation.duration = ANIMATION_DURATION
        animation.setAnimationListener(AnimationEndListener(this))
        startAnimation(animation)
    }

    override fun setEnabled(enabled: Boolean) {
        disableOnEnd = !enabled && animation?.hasEnded() == false
        if (!disableOnEnd) super.setEnabled(enabled)
    }

    private fun moveTo(offset: Float) {
        currentOffset = if (refreshOffset() > 0f) offset / refreshOffset() else 0f
        headerView?.translationY = offset - refreshOffset()
        if (isTargetScrollWithLayout) {
            target()?.translationY = offset
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing || target()?.canScrollVertically(-1) == true) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop) isDragging = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        return isDragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing) return false
        val pulled = (ev.y - downY).coerceAtLeast(0f) / 2
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                moveTo(pulled)
                pullListener?.onPull()
            }
            MotionEvent.ACTION_UP -> {
                isDragging = false
                if (pulled >= refreshOffset()) {
                    isRefreshing = true
                    refreshListener?.onRefresh()
                } else {
                    startOffset = currentOffset
                    animateBy(ShrinkAnimation(this))
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                moveTo(0f)
            }
        }
        return true
    }

    companion object {
        private const val ANIMATION_DURATION = 300L

        @JvmStatic
        fun setCurrentOffset(layout: PullRefreshLayout, offset: Float) = layout.moveTo(offset * layout.refreshOffset())

        @JvmStatic
        fun getStartOffset(layout: PullRefreshLayout): Float = layout.startOffset

        /** The header fades out as it shrinks back. */
        @JvmStatic
        fun setAnimationProgress(layout: PullRefreshLayout, progress: Float) {
            layout.headerView?.alpha = 1f - progress
        }

        @JvmStatic
        fun shouldDisableOnEnd(layout: PullRefreshLayout): Boolean = layout.disableOnEnd

        @JvmStatic
        fun isRefreshing(layout: PullRefreshLayout): Boolean = layout.isRefreshing

        @JvmStatic
        fun resetPosition(layout: PullRefreshLayout) {
            layout.moveTo(0f)
            layout.headerView?.alpha = 1f
        }
    }
}
