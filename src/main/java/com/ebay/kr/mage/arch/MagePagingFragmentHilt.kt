/*
 * A base fragment that inflates a layout, finds optional refresh, list, empty and loading views by
 * id, and drives a paging adapter and view model through the fragment lifecycle. onCreateView
 * binds the views and starts load-state collection, onViewCreated observes the paging view model,
 * and the show and hide methods switch which views are visible. onDestroyView drops every view
 * reference and cancels child coroutines, while onDestroy cancels the whole job. The lazily
 * created adapter and the event key outlive view recreation, and the key also survives a
 * saved-state restore. Lifecycle overrides are final, so subclasses only supply ids, viewModel and
 * createAdapter.
 */
package com.ebay.kr.mage.arch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.PagingListAdapter
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.widget.PullRefreshLayout
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Each id is optional. A null id, or an id not found in the inflated layout, leaves that feature's
 * field null, and every method that touches the field skips it.
 */
abstract class MagePagingFragmentHilt<VM : ViewModel>(
    private var layout: Int,
    private var swipeRefreshId: Int? = null,
    private var customSwipeRefreshId: Int? = null,
    private var customSwipeRefreshHeaderId: Int? = null,
    private var emptyItemId: Int? = null,
    private var recyclerId: Int? = null,
    private var loadingIndicatorId: Int? = null,
    private var isAutoSubmit: Boolean = false
) : Fragment(), CoroutineScope, EventKeyOwner {

    /**
     * Assigned fresh in onCreate. Because it is lateinit, reading coroutineContext before onCreate
     * throws.
     */
    protected lateinit var job: Job

    /**
     * createAdapter runs on first access, and the result is kept for the fragment's whole life, so
     * a view recreated after onDestroyView gets the same adapter instance.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val adapter by lazy { createAdapter() }

    /**
     * Coroutines launched on this fragment stop when onDestroyView cancels the job's children or
     * onDestroy cancels the job.
     */
    final override val coroutineContext: CoroutineContext
        get() = AppDispatchers.UI + job

    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var customSwipeRefreshLayout: PullRefreshLayout? = null
    private var loadingIndicator: View? = null
    private var loadingProgressBar: ProgressBar? = null
    private var emptyItemLayout: View? = null
    /**
     * Stays empty until onCreate assigns either a restored value or a random UUID.
     */
    private var _eventHandleKey: String = ""

    final override val eventHandleKey: String
        get() = _eventHandleKey

    /**
     * Raises the fragment's root view to translationZ 1 while a transition animation runs, so it
     * is drawn above its siblings, then restores the earlier value.
     */
    private class PagingAnimationListener(private val hilt: MagePagingFragmentHilt<*>) : Animation.AnimationListener {
        /**
         * Read when the animation starts; stays 0 if the view was null at that moment.
         */
        private var startZ: Float = 0f

        override fun onAnimationStart(animation: Animation) {
            hilt.view?.let { view ->
                startZ = ViewCompat.getTranslationZ(view)
                ViewCompat.setTranslationZ(view, 1.0f)
            }
        }

        override fun onAnimationEnd(animation: Animation) {
            // If the view is gone by the end of the animation, its Z is not restored.
            hilt.view?.let { view ->
                view.postDelayed({ restoreTranslationZ(view, startZ) }, 100L)
            }
        }

        override fun onAnimationRepeat(animation: Animation) = Unit

        private fun restoreTranslationZ(view: View, startZ: Float) = ViewCompat.setTranslationZ(view, startZ)
    }

    /**
     * Fires once, because it removes itself on the first attach or detach event. On detach,
     * setting the adapter to null unregisters the old RecyclerView from the long-lived adapter, so
     * the reused adapter stops referencing the destroyed view.
     */
    private class PagingAttachListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            (v as? RecyclerView)?.adapter = null
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract val viewModel: VM

    abstract fun createAdapter(): PagingListAdapter

    /**
     * Returns null when viewModel is not a PagingViewModel, and every paging call below then does
     * nothing.
     */
    fun getPagingViewModel(): PagingViewModel<*, *>? {
        return viewModel as? PagingViewModel<*, *>
    }

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = SupervisorJob()
        // A restored fragment reuses its saved key, so events keyed to it still match after
        // recreation, while a new fragment gets a random UUID. If a bundle exists but holds no
        // key, the key becomes an empty string.
        _eventHandleKey = savedInstanceState?.getString(KEY_EVENT_HANDLE_KEY, "") ?: UUID.randomUUID().toString()
    }

    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero resource id means no animation was requested, so returning null keeps the default
        // transition.
        if (nextAnim != 0) {
            return AnimationUtils.loadAnimation(context, nextAnim).also {
                it.setAnimationListener(PagingAnimationListener(this))
            }
        }

        return null
    }

    @CallSuper
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(layout, container, false)

        emptyItemId?.let { emptyItemLayout = v.findViewById(it) }

        // The SwipeRefreshLayout gets refresh tag 0 and the custom PullRefreshLayout gets tag 1.
        if (swipeRefreshId != null || customSwipeRefreshId != null) {
            swipeRefreshId?.let { id ->
                swipeRefreshLayout = v.findViewById<SwipeRefreshLayout>(id)?.apply {
                    setOnRefreshListener(PagingHiltRefreshListener(this@MagePagingFragmentHilt, 0))
                }
            }

            // The custom layout is set up only when both its id and its header layout id are
            // given, and the header is inflated without a parent.
            customSwipeRefreshId?.let { id ->
                customSwipeRefreshHeaderId?.let { headerId ->
                    customSwipeRefreshLayout = v.findViewById<PullRefreshLayout>(id)?.apply {
                        headerView = LayoutInflater.from(context).inflate(headerId, null)
                        isTargetScrollWithLayout = true
                        setOnPullRefreshListener(PagingHiltRefreshListener(this@MagePagingFragmentHilt, 1))
                        setOnPullListener(MagePagingListListener(this@MagePagingFragmentHilt))
                    }
                }
            }
        }

        recyclerId?.let { id ->
            recyclerView = v.findViewById<RecyclerView>(id)?.apply {
                // Reading adapter here runs createAdapter the first time a view is created.
                adapter = this@MagePagingFragmentHilt.adapter
            }

            // Runs in the view lifecycle's scope, not in this fragment's job, so collection stops
            // with each destroyed view and starts again with the next one. It is launched whenever
            // recyclerId is set, even if that id was not found.
            viewLifecycleOwner.lifecycleScope.launch {
                collectLoadStates()
            }
        }

        loadingIndicatorId?.let { id ->
            val indicator = v.findViewById<View>(id)
            // A ProgressBar and a generic indicator are stored apart because showLoading treats
            // them differently.
            if (indicator is ProgressBar) {
                loadingProgressBar = indicator
            } else {
                loadingIndicator = indicator
            }
        }

        return v
    }

    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()

        // Cancels the job itself, so nothing launched in this scope afterwards will run.
        job.cancel(null)
    }

    @CallSuper
    final override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling only the children keeps the job alive for coroutines started with the next
        // view.
        job.cancelChildren()

        // Must be added before recyclerView is nulled below, because the listener clears the
        // adapter only when the old view later detaches.
        recyclerView?.addOnAttachStateChangeListener(PagingAttachListener())

        // Dropping these references stops destroyed views from being held until the next
        // onCreateView.
        swipeRefreshLayout = null
        customSwipeRefreshLayout = null
        recyclerView = null
        emptyItemLayout = null
        loadingIndicator = null
        loadingProgressBar = null
    }

    @CallSuper
    final override fun onPause() {
        super.onPause()

        // Recorded on every pause, before the refresh that the next onResume requests.
        getPagingViewModel()?.recordPauseTime()
    }

    @CallSuper
    final override fun onResume() {
        super.onResume()

        // Runs on every resume, the first one included, so a paging view model is asked to refresh
        // each time the fragment comes back.
        getPagingViewModel()?.refresh()
    }

    @CallSuper
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved so that onCreate can restore the same key after recreation.
        outState.putString(KEY_EVENT_HANDLE_KEY, _eventHandleKey)
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observation follows the view's lifetime rather than
        // the fragment's.
        getPagingViewModel()?.fetchEvent?.observe(
            viewLifecycleOwner,
            EventObserver(this, MageFragmentResultHandler(this))
        )

        // Item updates are observed only when isAutoSubmit was set at construction; the observer
        // gets tag 4.
        if (isAutoSubmit) {
            getPagingViewModel()?.items?.observe(
                viewLifecycleOwner,
                FragmentDataObserver(this, 4)
            )
        }
    }

    /**
     * The recycler is hidden only when an empty layout exists; without one the list stays visible,
     * so the screen is not left blank.
     */
    fun showEmptyState(message: String?) {
        emptyItemLayout?.visibility = View.VISIBLE

        recyclerView?.visibility = if (emptyItemLayout != null) View.GONE else View.VISIBLE
    }

    /**
     * Turns off every loading indicator and both refresh spinners, whichever one showLoading
     * turned on. It does not make the recycler visible again; showContent does that.
     */
    fun hideLoading() {
        loadingProgressBar?.visibility = View.GONE
        loadingIndicator?.visibility = View.GONE

        swipeRefreshLayout?.isRefreshing = false
        customSwipeRefreshLayout?.isRefreshing = false
    }

    fun showLoading() {
        // Picks one indicator in priority order: a ProgressBar shown over the list, then a generic
        // indicator that replaces the list, otherwise the SwipeRefreshLayout spinner. The custom
        // PullRefreshLayout is never set refreshing here, and when none of these exist nothing
        // changes.
        when {
            loadingProgressBar != null -> {
                loadingProgressBar?.visibility = View.VISIBLE
            }
            loadingIndicator != null -> {
                recyclerView?.visibility = View.GONE
                loadingIndicator?.visibility = View.VISIBLE
            }
            else -> {
                swipeRefreshLayout?.isRefreshing = true
            }
        }
    }

    /**
     * The inverse of showEmptyState: the recycler is shown and any empty layout is hidden.
     */
    fun showContent() {
        emptyItemLayout?.visibility = View.GONE

        recyclerView?.visibility = View.VISIBLE
    }

    fun scrollTop(isSmooth: Boolean = true) {
        // The smooth scroll is posted so it runs after pending layout; the instant scroll happens
        // right away.
        if (isSmooth) {
            recyclerView?.post { recyclerView?.smoothScrollToPosition(0) }
        } else {
            recyclerView?.scrollToPosition(0)
        }

        // requireContext throws if the fragment is not attached to a context.
        val manager = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // Move accessibility focus to the first item when touch exploration is on
        if (manager != null && manager.isEnabled && manager.isTouchExplorationEnabled) {
            // Posted so the scroll is laid out first. The holder for position 0 is null when that
            // item is not attached.
            recyclerView?.post { recyclerView?.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() }
        }
    }

    /**
     * Only registers a LoadStateRefreshListener created with a loaded flag of false and starts no
     * load itself, unlike scrollTopWithAdapterRefresh.
     */
    fun scrollTopWhenLoadFinish(isSmooth: Boolean = true) {
        val isLoaded = Ref.BooleanRef()
        val loadStateListener = LoadStateRefreshListener(isLoaded.element, this, isSmooth)

        adapter.addLoadStateListener(loadStateListener)
    }

    fun scrollTopWithAdapterRefresh(isSmooth: Boolean = true) {
        val isLoaded = Ref.BooleanRef()
        val loadStateListener = LoadStateRefreshListener(isLoaded.element, this, isSmooth)

        // Added before refresh() is called, so the listener is already in place for the load that
        // this refresh starts.
        adapter.addLoadStateListener(loadStateListener)

        adapter.refresh()
    }

    companion object {

        /**
         * Bundle key under which the event handle key is saved and restored.
         */
        private const val KEY_EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }
}
