/*
 * A base fragment inflates a given layout, finds optional list, swipe-refresh, empty and loading
 * views by id, and binds them to an injected view model. When that view model is a
 * PagingViewModel2, its fetch events and effects are passed to FragmentStateListener and
 * FragmentMessageListener, and its items are sent to the adapter. onCreate builds the
 * SupervisorJob behind the coroutine scope and restores or creates the event key. onCreateView
 * finds the views, onViewCreated starts observing, and onResume asks for a refresh. onDestroyView
 * cancels child coroutines and drops the view references, and onDestroy cancels the job.
 */
package com.ebay.kr.mage.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.viewmodel.provider.TargetQualifier
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.widget.PullRefreshLayout
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * 상태메시지 처리를 위해, ViewModel은 [PagingViewModel2]를 sub class 해야 함.
 */
abstract class MageFragment<VM: ViewModel>(
    @LayoutRes private val layout: Int,
    @IdRes private val recyclerId: Int? = null,
    @IdRes private val swipeRefreshId: Int? = null,
    @IdRes private val emptyItemId: Int? = null,
    @IdRes private val loadingIndicatorId: Int? = null,
    private val isAutoSubmit: Boolean = true,
    @IdRes private val customSwipeRefreshId: Int? = null,
    @LayoutRes private val customSwipeRefreshHeaderId: Int? = null,
) : DaggerFragment(), CoroutineScope, EventKeyOwner {

    /**
     * Read-only view of _eventHandleKey, which is kept across recreation through
     * onSaveInstanceState and onCreate.
     */
    override val eventHandleKey: String
        get() = _eventHandleKey

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @TargetQualifier
    @Inject
    lateinit var viewModel: VM
        protected set

    /**
     * Null when the injected view model is not a PagingViewModel2; every observe and refresh call
     * below then does nothing.
     */
    val observableViewModel: PagingViewModel2<*, *>?
        get() = viewModel as? PagingViewModel2<*, *>

    /**
     * Assigned in onCreate; reading coroutineContext before that throws, because the property is
     * lateinit.
     */
    protected lateinit var job: Job

    private var emptyItemLayout: View? = null
    private var loadingIndicator: View? = null
    private var loadingProgressBar: ProgressBar? = null

    var recyclerView: RecyclerView? = null
        private set
    /**
     * SwipeRefreshLayout found by `swipeRefreshId`.
     * **Note:** its `onRefreshListener` is set in [setupSwipeRefresh]
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null
        private set
    private var customSwipeRefreshLayout: PullRefreshLayout? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val adapter: ListAdapter2 by lazy {
        createAdapter()
    }

    /**
     * Because job is a SupervisorJob, one failing child coroutine does not cancel the others.
     */
    final override val coroutineContext: CoroutineContext
        get() = AppDispatchers.UI + job

    /**
     * event를 처리할 때 동일 fragment 여부를 확인하기 위한 key.
     */
    private var _eventHandleKey: String = ""

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        job = SupervisorJob()

        // On restore the saved key is reused, so events from before recreation still match; a
        // saved bundle without the key gives "". Only a fresh start gets a new random UUID.
        _eventHandleKey = savedInstanceState?.getString(KEY_EVENT_HANDLE_KEY, "") ?: UUID.randomUUID().toString()
    }

    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no animation resource, so null is returned. Otherwise the
        // animation is loaded with a listener that lifts the view during the transition.
        return when (nextAnim) {
            0 -> {
                null
            }
            else -> {
                val anim = AnimationUtils.loadAnimation(context, nextAnim)
                anim.setAnimationListener(ElevationAnimationListener())
                anim
            }
        }
    }

    /**
     * Raises the fragment's root view to translationZ 1 while the animation runs so it draws above
     * siblings, then restores the value saved at start.
     */
    inner class ElevationAnimationListener : Animation.AnimationListener {
        private var startZ = 0F

        override fun onAnimationRepeat(animation: Animation) {
            // not-use
        }

        override fun onAnimationEnd(animation: Animation) {
            // The restore waits 100 ms after the end; it is skipped if the view is already gone.
            view?.let { parent ->
                parent.postDelayed({ ViewCompat.setTranslationZ(parent, startZ) }, 100L)
            }
        }

        override fun onAnimationStart(animation: Animation) {
            view?.let { parent ->
                startZ = ViewCompat.getTranslationZ(parent)
                ViewCompat.setTranslationZ(parent, 1F)
            }
        }
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(layout, container, false)
        emptyItemId?.also { emptyItemLayout = rootView.findViewById(it) }
        if (swipeRefreshId != null || customSwipeRefreshId != null) {
            swipeRefreshId?.also { swipeRefreshLayout = rootView.findViewById<SwipeRefreshLayout?>(it)?.apply(this::setupSwipeRefresh) }
            // The pull layout is set up only when both its id and its header layout id are given;
            // the header is inflated without a parent.
            if (customSwipeRefreshId != null && customSwipeRefreshHeaderId != null) {
                customSwipeRefreshLayout = rootView.findViewById<PullRefreshLayout?>(customSwipeRefreshId)?.apply {
                    headerView = LayoutInflater.from(context).inflate(customSwipeRefreshHeaderId, null)
                    isTargetScrollWithLayout = true
                    setOnPullRefreshListener { observableViewModel?.refresh(true) }
                }
            }
        }
        // Stays null if recyclerId is null or not found. Both hooks run after the adapter is set,
        // onRecyclerViewCreated first.
        recyclerView = recyclerId?.let { id ->
            (rootView.findViewById<RecyclerView>(id)?.apply {
                adapter = this@MageFragment.adapter
                onRecyclerViewCreated(this)
                onRecyclerViewConfigured(this)
            })
        }
        loadingIndicatorId?.also {
            rootView.findViewById<View>(it)?.apply {
                // The view type decides how showLoading behaves: a ProgressBar is only toggled,
                // while any other view also blanks the list.
                if (this is ProgressBar) {
                    loadingProgressBar = this
                } else {
                    loadingIndicator = this
                }
            }
        }
        return rootView
    }

    open fun onRecyclerViewCreated(recyclerView: RecyclerView) {
    }

    /**
     * Runs only when swipeRefreshId is given and found. Overriding without calling super leaves no
     * refresh listener.
     */
    open fun setupSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener { observableViewModel?.refresh(true) }
    }

    open fun onRecyclerViewConfigured(recyclerView: RecyclerView) {
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    @CallSuper
    open fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again on each onViewCreated.
        observableViewModel?.fetchEvent?.observe(viewLifecycleOwner, EventObserver(this, FragmentStateListener(this as MageFragment<ViewModel>)))
        observableViewModel?.fetchEffect?.observe(viewLifecycleOwner, EventObserver(this, FragmentMessageListener(this as MageFragment<ViewModel>)))
        // With isAutoSubmit false, the subclass must push items to the adapter itself.
        if (isAutoSubmit) {
            observableViewModel?.items?.observe(viewLifecycleOwner) {
                adapter.setItems(it)
            }
        }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        // Only children are cancelled so the job can serve the next view; onDestroy cancels the
        // job itself.
        job.cancelChildren()
        // recyclerView가 detach될 때 Adapter를 해제하기 위한 listener 등록
        recyclerView?.addOnAttachStateChangeListener(DetachAdapterListener())

        // The fragment can outlive its view, so these references are cleared; the adapter is kept.
        swipeRefreshLayout = null
        customSwipeRefreshLayout = null
        recyclerView = null
        emptyItemLayout = null
        loadingIndicator = null
        loadingProgressBar = null
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Calls refresh() with no argument on every resume, while pull gestures call
        // refresh(true).
        observableViewModel?.refresh()
    }

    /**
     * 화면의 Event를 고유하게 구분하기 위한 key를 저장.
     */
    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate.
        outState.putString(KEY_EVENT_HANDLE_KEY, _eventHandleKey)
    }

    /**
     * Removes itself on its first attach or detach event. On detach it also clears the
     * RecyclerView's adapter, so the view stops referencing the adapter that outlives it.
     */
    class DetachAdapterListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            (v as? RecyclerView)?.adapter = null
        }
    }

    /**
     * Show empty view and hide recycler view for List screen
     *@param emptyMessage not used
     */
    open fun showEmptyState(emptyMessage: String?) {
        emptyItemLayout?.visibility = View.VISIBLE
        // The recycler is hidden only when an empty layout exists; otherwise it stays visible.
        recyclerView?.visibility = if (emptyItemLayout == null) View.VISIBLE else View.GONE
    }

    open fun showContent() {
        emptyItemLayout?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    /**
     * hide loading indicators and stop refreshing
     */
    fun hideLoading() {
        // Clears all four loading forms at once, whichever one showLoading used.
        loadingProgressBar?.visibility = View.GONE
        loadingIndicator?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
        customSwipeRefreshLayout?.isRefreshing = false
    }

    /**
     * show loading indicator, or start refreshing if there is none
     */
    fun showLoading() {
        // Checks in order: progress bar, then a full indicator, then the swipe spinner. The
        // indicator path empties the adapter and makes the recycler INVISIBLE, which keeps its
        // layout space.
        if (loadingProgressBar != null) {
            loadingProgressBar?.visibility = View.VISIBLE
        } else if (loadingIndicator != null) {
            adapter.setItems(null)

            recyclerView?.visibility = View.INVISIBLE
            loadingIndicator?.visibility = View.VISIBLE
        } else {
            swipeRefreshLayout?.isRefreshing = true
        }
    }

    /**
     * Called once, by the lazy adapter property.
     */
    abstract fun createAdapter(): ListAdapter2

    companion object {
        /**
         * Bundle key for the event handle key.
         */
        private const val KEY_EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }
}
