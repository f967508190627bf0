/*
 * A ViewPager that accepts only FragmentLoopPagerAdapter and loops its pages. Callers use logical
 * positions from 0 to pagerItemCount - 1, which are mapped into the adapter's larger raw range.
 * getCurrentItem and getRealPosition fold raw positions back with modulo. A page-change listener
 * passes each raw selected position to adapter.setCurrentPosition. setAdapter must run before
 * toPagerPosition, because that method reads the lateinit adapter without checking it.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

open class FragmentLoopStateViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    private lateinit var adapter: FragmentLoopPagerAdapter
    private val onPageChangeListener = PageChangeListener()

    override fun setAdapter(adapter: PagerAdapter?) {
        // Any other adapter type, including null, throws.
        if (adapter !is FragmentLoopPagerAdapter) throw IllegalStateException("Adapter type is FragmentLoopStatePagerAdapter only")
        super.setAdapter(adapter)
        this.adapter = adapter
        // This goes through the overridden setCurrentItem, so the pager jumps into the middle of
        // the raw range.
        currentItem = 0;
    }

    init {
        addOnPageChangeListener(onPageChangeListener)
    }

    /**
     * While the raw item is still inside the first cycle, this jumps to the middle of the range.
     * For example, with getCount 1000, pagerItemCount 5 and position 2, the result is 502.
     * Otherwise it moves by the logical distance, and a distance of pagerItemCount - 1 is treated
     * as a wrap of one step the other way. For example, going from logical 0 to 4 moves to raw -
     * 1.
     */
    fun toPagerPosition(position: Int): Int {
        return if (super.getCurrentItem() < adapter.pagerItemCount) {
            (adapter.getCount() / 2) + (position % adapter.pagerItemCount)
        } else {
            val diff = position - getCurrentItem()
            val maxMove = adapter.pagerItemCount - 1
            when {
                diff == maxMove -> super.getCurrentItem() - 1
                diff == -maxMove -> super.getCurrentItem() + 1
                else -> diff + super.getCurrentItem()
            }
        }
    }

    fun getRealPosition(position: Int): Int {
        return if (::adapter.isInitialized) {
            position % adapter.pagerItemCount
        } else 0
    }

    fun setLoopCurrentItem(position: Int, smoothScroll: Boolean) {
        val toPagerPosition = toPagerPosition(position)
        if (super.getCurrentItem() != toPagerPosition) {
            // The adapter is told the target before scrolling starts.
            if (::adapter.isInitialized) {
                adapter.setCurrentPosition(toPagerPosition)
            }
            setCurrentItem(toPagerPosition, smoothScroll) // 이동 시작
        }
    }

    override fun getAdapter(): PagerAdapter? {
        return if (::adapter.isInitialized) adapter else null
    }

    /**
     * Returns the logical index, not the raw pager index.
     */
    override fun getCurrentItem(): Int {
        return if (::adapter.isInitialized) {
            super.getCurrentItem() % adapter.pagerItemCount
        } else 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being registered twice across attach cycles.
        removeOnPageChangeListener(onPageChangeListener)
        addOnPageChangeListener(onPageChangeListener)
    }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnPageChangeListener(onPageChangeListener)
    }

    /**
     * Any exception from the base handling is swallowed, and the event is reported as not
     * intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onTouchEvent(ev)
        } catch (e: Exception) {
        }
        return false
    }

    override fun setCurrentItem(item: Int) {
        setLoopCurrentItem(item, true)
    }

    inner class PageChangeListener : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Nothing todo.
        }

        /**
         * Passes the raw pager position, not the folded logical one.
         */
        override fun onPageSelected(position: Int) {
            if (this@FragmentLoopStateViewPager::adapter.isInitialized) {
                adapter.setCurrentPosition(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Nothing todo.
        }
    }
}
