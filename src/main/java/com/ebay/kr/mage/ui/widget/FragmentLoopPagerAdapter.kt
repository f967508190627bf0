/*
 * Adapts a fixed list of PagerItems to a ViewPager as a long repeating loop. Virtual positions are
 * reduced modulo the item count, so every position with the same remainder shares one cached
 * Fragment. instantiateItem, destroyItem, setPrimaryItem and setFragmentMaxLifecycle all queue
 * work on one shared transaction, which finishUpdate commits and runs. A removed page keeps its
 * saved state by real index in savedStateList, and saveState and restoreState carry that list and
 * the live fragments through recreation. destroyItem decides what to keep from
 * currentPrimaryItemIndex, which only setCurrentPosition sets.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import logger.AppLogger
import java.lang.ref.WeakReference

abstract class FragmentLoopPagerAdapter(
    private val context: AuctionBaseActivity,
    private val fragmentManager: FragmentManager
) : PagerAdapter() {

    fun getContext(): Context {
        return context
    }

    /**
     * Used only as the class loader source for fragmentFactory; if it is cleared, instantiateItem
     * returns a placeholder View instead of a Fragment.
     */
    private val contextWrap by lazy {
        WeakReference<Context>(context)
    }

    /**
     * When the list is empty, getCount returns 0.
     */
    val pagerItemCount: Int
        get() {
            return pagerItemList.size
        }

    /**
     * Indexed by real item index; destroyItem pads it with nulls as needed, and removePagerItem
     * shifts later entries down by one.
     */
    val savedStateList by lazy {
        ArrayList<Fragment.SavedState?>()
    }

    /** 실제 위치별로 생성된 Fragment */
    private val fragments = HashMap<Int, Fragment>()

    /**
     * Filled by initPagerItems from the init block below. That call runs inside this constructor,
     * before the subclass's own properties are initialized, so an override must not rely on them.
     */
    val pagerItemList by lazy {
        ArrayList<PagerItem>()
    }

    /**
     * 객체 생성시 이미 해당 FragmentManager 에 들어 있는 Fragment 중 pagerItemList 와 일치하는 Fragment 는 제거함
     */
    init {
        initPagerItems(pagerItemList)

        if (fragmentManager.fragments.isNotEmpty()) {
            for (fragment in fragmentManager.fragments) {
                for (pagerItem in pagerItemList) {

                    // isAssignableFrom also matches subclasses of an item's fragment class. Each
                    // removal is committed asynchronously with commitAllowingStateLoss.
                    if (pagerItem.fragmentClass.isAssignableFrom(fragment::class.java)) {
                        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    }
                }
            }

            fragments.clear()
        }
    }

    /** Hook for child classes to add PagerItems to [pagerItemList]. */
    abstract fun initPagerItems(pagerItems: ArrayList<PagerItem>)

    /*
     * Current fragment to be shown in the ViewPager
     */
    private var currentTransaction: FragmentTransaction? = null
    /**
     * The fragment that setPrimaryItem last raised to RESUMED; compared by identity.
     */
    private var currentPrimaryItem: Fragment? = null
    /**
     * Real item index of the current page, kept in range by the modulo in setCurrentPosition.
     */
    private var currentPrimaryItemIndex = 0

    override fun startUpdate(container: ViewGroup) {}

    /**
     * With 4 items, position 2003 maps to real index 3, and a fragment already cached there is
     * returned. Otherwise a new one is created from the item's class, its arguments are applied,
     * and its saved state is restored. It is then queued for adding, hidden and capped at STARTED.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val positionRealCount = position % pagerItemCount

        fragments[positionRealCount]?.let {
            return it
        }

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }

        val fragmentClassName = pagerItemList.getOrNull(positionRealCount)?.fragmentClass?.name
        // Any exception from instantiation or setArguments is swallowed and yields null, which
        // falls through to the placeholder View. isViewFromObject never matches that View, and
        // destroyItem ignores it.
        val fragment = runCatching {
            if (fragmentClassName != null && contextWrap.get() != null) {
                fragmentManager.fragmentFactory.instantiate(contextWrap.get()!!.classLoader, fragmentClassName).also { frag ->
                    pagerItemList.getOrNull(positionRealCount)?.setArguments?.invoke(frag)
                }
            } else {
                null
            }
        }.getOrNull()

        if (fragment != null) {
            AppLogger.debug("Adding item #$positionRealCount: f=$fragment")
            // The initial saved state is set before the queued add is committed, because a
            // fragment that is already added cannot take one.
            if (savedStateList.getOrNull(positionRealCount) != null) {
                fragment.setInitialSavedState(savedStateList.getOrNull(positionRealCount))
            }
            fragment.setMenuVisibility(false)
            fragment.userVisibleHint = false
            fragments[positionRealCount] = fragment
            currentTransaction?.add(container.id, fragment)
            // The cap keeps off-screen pages below RESUMED; only setPrimaryItem lifts a fragment
            // to RESUMED.
            setFragmentMaxLifecycle(fragment, Lifecycle.State.STARTED)
        } else {
            return View(container.context)
        }

        return fragment
    }

    /**
     * The current index and its wrap-around neighbours are never destroyed. For example, with 4
     * items and current index 0, the neighbours are 3 and 1, so only index 2 is removed. A removed
     * fragment's state is saved only if it is added, then it leaves the cache and its removal is
     * queued.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (any !is Fragment) {
            return
        }

        val pagerItemCount = pagerItemCount
        val realCurrentPosition = position % pagerItemCount
        val prevPosition =
            if (currentPrimaryItemIndex - 1 >= 0) currentPrimaryItemIndex - 1 else pagerItemCount - 1
        val nextPosition =
            if (currentPrimaryItemIndex + 1 < pagerItemCount) currentPrimaryItemIndex + 1 else 0
        // 현재 위치와 인접한 위치의 Fragment 는 제거하지 않음
        if (currentPrimaryItem == any || currentPrimaryItemIndex == realCurrentPosition
            || prevPosition == realCurrentPosition || nextPosition == realCurrentPosition
        ) return

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        AppLogger.debug("Removing item # $realCurrentPosition: f=$any v=${any.view}")
        // Grows the list so the indexed assignment below cannot go out of bounds.
        while (savedStateList.size <= realCurrentPosition) {
            savedStateList.add(null)
        }

        savedStateList[realCurrentPosition] = if (any.isAdded) {
            fragmentManager.saveFragmentInstanceState(any)
        } else {
            null
        }
        fragments.remove(realCurrentPosition)
        currentTransaction?.remove(any)
    }

    /**
     * The removal is committed at once with commitNow, not through the shared transaction. Later
     * fragment keys and saved states then shift down: with keys 0, 1 and 2 and index 1 removed,
     * key 2 becomes 1. An item that is not in the list gives index -1, and nothing else changes.
     */
    fun removePagerItem(pagerItem: PagerItem) {
        val index = pagerItemList.indexOf(pagerItem)
        pagerItemList.remove(pagerItem)

        /**
         * 제거된 item 의 Fragment 는 직접 제거함
         */
        val fragment = fragments[index]
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            fragments.remove(index)
        }
        if (index >= 0) {
            if (index < savedStateList.size) {
                savedStateList.removeAt(index)
            }
            val shifted = fragments.filterKeys { it > index }
            shifted.keys.forEach { fragments.remove(it) }
            shifted.forEach { (key, f) -> fragments[key - 1] = f }
        }
    }

    /**
     * Commits the batched transaction and runs pending ones at once, so the added fragments are
     * attached before the pager goes on.
     */
    override fun finishUpdate(container: ViewGroup) {
        currentTransaction?.let { trn ->
            trn.commitAllowingStateLoss()
            currentTransaction = null
            fragmentManager.executePendingTransactions()
        }
    }

    /**
     * For example, with 4 items, position 2005 becomes index 1.
     */
    fun setCurrentPosition(position: Int) {
        /*
         * 주기 형태로 반복되는 position 을 실제 pager item index 로 변환하기 위해
         * 아래와 같이 mod 처리를 해줌
         */
        currentPrimaryItemIndex = position % pagerItemCount
    }

    /**
     * For example, 4 items give 4000 virtual positions.
     */
    override fun getCount(): Int {
        return pagerItemCount.times(FAKE_LOOP_VOLUME)
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return (any as? Fragment)?.view === view
    }

    /**
     * Writes the saved states under "states" and each added fragment under "f" plus its real
     * index; restoreState reads both keys back.
     */
    override fun saveState(): Parcelable {
        val state = Bundle()
        if (savedStateList.isNotEmpty()) {
            val fss: Array<Parcelable?> = arrayOfNulls(savedStateList.size)
            savedStateList.toArray(fss)
            state.putParcelableArray("states", fss)
        }
        for ((key, f) in fragments) {
            if (f.isAdded) {
                val keyName = "f$key"
                fragmentManager.putFragment(state, keyName, f)
            }
        }
        return state
    }

    /**
     * Rebuilds savedStateList and the fragment cache from that bundle. A key such as "f3" restores
     * index 3. A missing or unreadable fragment is logged and skipped.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        val bundle = state as? Bundle
        if (bundle != null) {
            bundle.classLoader = loader
            val fss = bundle.getParcelableArray("states")
            savedStateList.clear()
            fragments.clear()
            fss?.let {
                for (i in fss.indices) {
                    savedStateList.add(fss[i] as? Fragment.SavedState)
                }
            }
            val keys: Iterator<String> = bundle.keySet().iterator()
            while (keys.hasNext()) {
                val key = keys.next()
                if (key.startsWith("f")) {
                    val index = key.substring(1).toInt()
                    try {
                        val f: Fragment? = fragmentManager.getFragment(bundle, key)
                        if (f != null) {
                            f.setMenuVisibility(false)
                            fragments[index] = f
                        } else {
                            Log.w(TAG, "Bad fragment at key $key")
                        }
                    } catch (e: IllegalStateException) {
                        Log.w(TAG, "Bad fragment at key $key")
                    }
                }
            }
        }
    }

    /**
     * Acts only when the primary fragment changes. The old primary drops to STARTED with its menu
     * hidden, and the new one rises to RESUMED. Both changes ride on the shared transaction.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        val fragment = any as? Fragment
        if (fragment !== currentPrimaryItem) {
            currentPrimaryItem?.run {
                setMenuVisibility(false)
                userVisibleHint = false
                setFragmentMaxLifecycle(this, Lifecycle.State.STARTED)
            }
            fragment?.run {
                setMenuVisibility(true)
                userVisibleHint = true
                setFragmentMaxLifecycle(this, Lifecycle.State.RESUMED)
            }
            currentPrimaryItem = fragment
        }
    }

    /**
     * Sets the max lifecycle of [fragment] on the current transaction, starting one if needed
     */
    fun setFragmentMaxLifecycle(fragment: Fragment, state: Lifecycle.State) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        currentTransaction?.setMaxLifecycle(fragment, state)
    }

    companion object {
        /**
         * 실제 pager item 을 주기 형태 반복 시키기 위해 일단 큰 수치 값을 pagerItemCount 에 곱해서 활용하도록 함
         */
        private const val FAKE_LOOP_VOLUME = 1000

        private const val TAG = "FragmentLoopState"
    }
}
