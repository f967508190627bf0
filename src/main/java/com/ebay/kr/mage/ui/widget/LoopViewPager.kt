/*
 * Loops pages by wrapping any adapter in a `LoopPagerAdapter` and shifting positions by one.
 * Callers use real positions while the base ViewPager uses the shifted ones: `setCurrentItem` adds
 * one, and `getCurrentItem` maps back through `toRealPosition`. One internal
 * `LoopPageChangeListener` is registered with the base class. Callers' listeners are kept in a
 * separate list and exposed through `outerListeners`. When `isInsideViewPager` is set, touch
 * interception decides from the drag direction whether the parent may take the gesture.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.mage.common.AppEnvironment

/**
 * A ViewPager that can loop in it pages.
 */
class LoopViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {
    /**
     * Null until the first listener is added. Adding a listener that is already present is
     * ignored.
     */
    private var outerPageChangeListeners: MutableList<OnPageChangeListener>? = null
    private val onPageChangeListener: OnPageChangeListener = LoopPageChangeListener(this)
    private var adapter: LoopPagerAdapter? = null
    private var xStart = 0F
    private var yStart = 0F

    private var isPreventVerticalScroll: Boolean = false
    var isInsideViewPager = false // depth of viewpager. is it inside viewpager or not.

    /**
     * Stored on its own, so the flag is applied to an adapter that is set later.
     */
    private var boundaryCaching = false

    /** The wrapping adapter, the outer listeners and the inner position, for [LoopPageChangeListener]. */
    internal val loopAdapter: LoopPagerAdapter?
        get() = adapter

    /**
     * Returns a copy, so listeners added or removed while the copy is being iterated do not change
     * it.
     */
    internal val outerListeners: List<OnPageChangeListener>
        get() = outerPageChangeListeners?.toList().orEmpty()

    /**
     * The raw inner position, bypassing the override that maps it to a real position.
     */
    internal val innerCurrentItem: Int
        get() = super.getCurrentItem()

    init {
        // Calls `super` because the overridden `addOnPageChangeListener` puts listeners only in
        // the outer list.
        super.addOnPageChangeListener(onPageChangeListener)
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        outerPageChangeListeners?.run {
            if (!contains(listener)) {
                add(listener)
            }
        } ?: run {
            outerPageChangeListeners = mutableListOf(listener)
        }
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        outerPageChangeListeners?.remove(listener)
    }

    override fun getAdapter(): PagerAdapter? = adapter?.getRealAdapter()

    /**
     * Returns 0 when no adapter is set.
     */
    override fun getCurrentItem(): Int = adapter?.toRealPosition(super.getCurrentItem()) ?: 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (!isInsideViewPager) {
                return super.onInterceptTouchEvent(ev)
            }

            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    xStart = ev.x
                    yStart = ev.y
                    isPreventVerticalScroll = false
                    // Stops the parent from intercepting at touch-down, so this pager sees the
                    // gesture first.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val xDiff = Math.abs(ev.x - xStart)
                    val yDiff = Math.abs(ev.y - yStart)

                    // Once horizontal movement exceeds vertical movement, the flag stays set for
                    // the rest of the gesture. For example, dx 10 and dy 30 lets the parent
                    // intercept, while dx 30 and dy 10 keeps it blocked.
                    if (xDiff > yDiff) {
                        isPreventVerticalScroll = true
                    }
                    if (!isPreventVerticalScroll) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        isPreventVerticalScroll = false
                    }
                }
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                }
                else -> {
                    // Up, cancel and any other action release the parent and reset the flag.
                    // Pointer down and up leave the state unchanged.
                    parent.requestDisallowInterceptTouchEvent(false)
                    isPreventVerticalScroll = false
                }
            }
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalStateException) {
            // Exceptions from the base interception are swallowed and printed only in debuggable
            // builds, and the event is then not intercepted.
            if (AppEnvironment.isDebuggable()) {
                e.printStackTrace()
            }
        } catch (e: IllegalArgumentException) {
            if (AppEnvironment.isDebuggable()) {
                e.printStackTrace()
            }
        }
        return false
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        if (adapter != null) {
            val loopAdapter = LoopPagerAdapter(adapter)
            loopAdapter.setBoundaryCaching(boundaryCaching)
            this.adapter = loopAdapter
        } else {
            this.adapter = null
        }
        super.setAdapter(this.adapter)
        // Jumps without animation to real position 0, which is inner position 1.
        setCurrentItem(0, false)
    }

    /**
     * If set to true, it enables each page's cashing fot the boundary of internal PagerAdapter.
     * The default value is DEFAULT_BOUNDARY_CASHING = false;
     *
     * @param flag If set to true, it enables each page's cashing fot the boundary of internal PagerAdapter
     */
    fun setBoundaryCaching(flag: Boolean) {
        boundaryCaching = flag
        adapter?.setBoundaryCaching(boundaryCaching)
    }

    override fun setCurrentItem(index: Int, smoothScroll: Boolean) {
        adapter?.run {
            // Real index 0 maps to inner 1. Calls made with no adapter are ignored.
            super.setCurrentItem(index + 1, smoothScroll)
        }
    }

    override fun setCurrentItem(item: Int) {
        // Compares real positions. An equal item does nothing, and any other item scrolls
        // smoothly.
        if (currentItem != item) {
            setCurrentItem(item, true)
        }
    }

    @Deprecated(message = "Deprecated")
    override fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        // A null listener is ignored. A non-null one is added to the list instead of replacing
        // earlier listeners.
        listener ?: return
        addOnPageChangeListener(listener)
    }

    companion object {
        private const val DEFAULT_BOUNDARY_CASHING = false
    }
}
