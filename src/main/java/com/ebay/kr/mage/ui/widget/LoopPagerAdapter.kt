package com.ebay.kr.mage.ui.widget

import android.database.DataSetObserver
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Wraps the real adapter of a [LoopViewPager] with one extra page at each end: inner position 0
 * shows the last real page and inner position realCount + 1 the first, so the pager can scroll
 * past either end and then jump to the matching real page.
 */
class LoopPagerAdapter(private val realAdapter: PagerAdapter) : PagerAdapter() {

    private var boundaryCaching = false

    /** Pages of the two boundary positions kept while boundary caching is on, by inner position. */
    private val boundaryPages = SparseArray<Any>()

    init {
        // Changes of the real adapter reach the pager through this wrapper.
        realAdapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        })
    }

    fun getRealAdapter(): PagerAdapter = realAdapter

    fun getRealCount(): Int = realAdapter.count

    fun setBoundaryCaching(flag: Boolean) {
        boundaryCaching = flag
    }

    /**
     * Inner position to real index: with 3 real pages, inner 0 is 2, inner 1..3 are 0..2 and
     * inner 4 is 0.
     */
    fun toRealPosition(position: Int): Int {
        val realCount = getRealCount()
        if (realCount == 0) return 0
        var realPosition = (position - 1) % realCount
        if (realPosition < 0) realPosition += realCount
        return realPosition
    }

    /**
     * A fragment adapter keeps one fragment per position it is given, so it gets the inner
     * position (each pager page its own fragment) and maps it to its page itself; other adapters
     * get the real index.
     */
    private fun adapterPosition(position: Int): Int =
        if (realAdapter is FragmentStatePagerAdapter || realAdapter is FragmentPagerAdapter) position else toRealPosition(position)

    private fun isBoundary(position: Int): Boolean = position == 0 || position == count - 1

    override fun notifyDataSetChanged() {
        boundaryPages.clear()
        super.notifyDataSetChanged()
    }

    override fun getCount(): Int = getRealCount() + 2

    override fun startUpdate(container: ViewGroup) {
        realAdapter.startUpdate(container)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (boundaryCaching && isBoundary(position)) {
            boundaryPages.get(position)?.let {
                boundaryPages.remove(position)
                return it
            }
        }
        return realAdapter.instantiateItem(container, adapterPosition(position))
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (boundaryCaching && isBoundary(position)) {
            boundaryPages.put(position, any)
            return
        }
        realAdapter.destroyItem(container, adapterPosition(position), any)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        realAdapter.setPrimaryItem(container, adapterPosition(position), any)
    }

    override fun finishUpdate(container: ViewGroup) {
        realAdapter.finishUpdate(container)
    }

    override fun isViewFromObject(view: android.view.View, any: Any): Boolean = realAdapter.isViewFromObject(view, any)

    override fun saveState(): Parcelable? = realAdapter.saveState()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        realAdapter.restoreState(state, loader)
    }
}
