/*
 * Base fragment that inflates a given layout, binds optional swipe-refresh, pull-refresh,
 * empty-state, list and loading views by id, and wires them to the view model when it is a
 * PagingViewModel2. onCreate sets up the coroutine job and event key. onCreateView binds the
 * views, and onViewCreated observes load events, effects and, optionally, items. onResume triggers
 * a refresh, onDestroyView cancels child coroutines and drops view references, and onDestroy
 * cancels the job. The lifecycle overrides are final, so subclasses cannot change this order.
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
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.widget.PullRefreshLayout
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class MageFragmentHilt<VM : ViewModel>(
    private var layout: Int,
    private var swipeRefreshId: Int? = null,
    private var customSwipeRefreshId: Int? = null,
    private var customSwipeRefreshHeaderId: Int? = null,
    private var emptyItemId: Int? = null,
    private var recyclerId: Int? = null,
    private var loadingIndicatorId: Int? = null,
    private var isAutoSubmit: Boolean = false
) : Fragment(), EventKeyOwner, CoroutineScope {

    /**
     * Key that ties events to this fragment instance through EventObserver; it is restored from
     * saved state so it survives recreation.
     */
    final override val eventHandleKey: String get() = _eventHandleKey
    private var _eventHandleKey: String = ""

    /**
     * Created on first access and then kept for the whole fragment lifetime, so the same adapter
     * is reattached after each view recreation.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val adapter: ListAdapter2 by lazy {
        createAdapter()
    }

    /**
     * Assigned in onCreate; reading coroutineContext before that throws.
     */
    protected lateinit var job: Job

    /**
     * Coroutines launched in this scope run on the UI dispatcher as children of job, so the
     * cancellations in onDestroyView and onDestroy reach them.
     */
    final override val coroutineContext: CoroutineContext get() = AppDispatchers.UI + job

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract val viewModel: VM

    abstract fun createAdapter(): ListAdapter2

    private var emptyItemLayout: View? = null

    private var recyclerView: RecyclerView? = null

    private var loadingProgressBar: ProgressBar? = null

    private var loadingIndicator: View? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var customSwipeRefreshLayout: PullRefreshLayout? = null

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a SupervisorJob, a failing child coroutine does not cancel its siblings or the
        // scope.
        job = SupervisorJob()
        // A first creation gets a fresh random key; a recreation reuses the saved one, so events
        // addressed to the earlier instance still match.
        _eventHandleKey = if (savedInstanceState == null) UUID.randomUUID().toString() else savedInstanceState.getString(KEY_EVENT_HANDLE_KEY, "")
    }

    @CallSuper
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_EVENT_HANDLE_KEY, _eventHandleKey)

    }

    /**
     * recyclerView 등의 메모리 해제를 위해 onDestroyView 에서 null 처리
     */
    @CallSuper
    final override fun onDestroyView() {
        super.onDestroyView()
        // Only the children are cancelled, so job stays active for coroutines launched after the
        // view is recreated; onDestroy cancels the job itself.
        job.cancelChildren()
        // The shared adapter outlives the view, so this listener detaches it from the old
        // RecyclerView once that view leaves the window.
        recyclerView?.addOnAttachStateChangeListener(DetachClearListener())
        swipeRefreshLayout = null
        customSwipeRefreshLayout = null
        recyclerView = null
        emptyItemLayout = null
        loadingIndicator = null
        loadingProgressBar = null
    }

    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    @CallSuper
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layout, container, false)

        emptyItemId?.let { emptyItemLayout = view.findViewById(it) }

        // Both refresh widgets can be bound at once; either one asks the paging view model to
        // refresh.
        if (swipeRefreshId != null || customSwipeRefreshId != null) {
            swipeRefreshId?.let { id ->
                swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(id)?.apply {
                    setOnRefreshListener {
                        getMageViewModel()?.refresh()
                    }
                }
            }
            // The custom layout is bound only when both the layout id and the header id are set;
            // otherwise it stays null.
            customSwipeRefreshId?.let { id ->
                customSwipeRefreshHeaderId?.let { headerId ->
                    customSwipeRefreshLayout = view.findViewById<PullRefreshLayout>(id)?.apply {
                        headerView = LayoutInflater.from(context).inflate(headerId, null)
                        isTargetScrollWithLayout = true
                        setOnPullRefreshListener {
                            getMageViewModel()?.refresh()
                        }
                        setOnPullListener { }
                    }
                }
            }
        }

        recyclerId?.let {
            recyclerView = view.findViewById<RecyclerView>(it)?.apply {
                adapter = this@MageFragmentHilt.adapter
            }
        }

        loadingIndicatorId?.let {
            // A ProgressBar goes to loadingProgressBar and any other view to loadingIndicator,
            // which changes how showLoading behaves.
            view.findViewById<View>(it).let { indicator ->
                if (indicator is ProgressBar) {
                    loadingProgressBar = indicator
                } else {
                    loadingIndicator = indicator
                }
            }
        }
        return view
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // on each recreation.
        getMageViewModel()?.fetchEvent?.observe(
            viewLifecycleOwner, EventObserver(this, MageFragmentLoadStateObserver(this as MageFragmentHilt<ViewModel>))
        )
        getMageViewModel()?.fetchEffect?.observe(
            viewLifecycleOwner, EventObserver(this, MageFragmentErrorCallback(this as MageFragmentHilt<ViewModel>))
        )
        // Without isAutoSubmit, the subclass must push items into the adapter itself.
        if (isAutoSubmit) {
            getMageViewModel()?.items?.observe(viewLifecycleOwner) { adapter.setItems(it) }
        }
    }

    @CallSuper
    final override fun onResume() {
        super.onResume()
        // A refresh runs on every resume, including the first one and each return from another
        // screen.
        getMageViewModel()?.refresh()
    }

    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means there is no animation resource, so null lets the framework use its
        // default.
        return if (nextAnim != 0) {
            AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(TranslationZAnimationListener(this@MageFragmentHilt))
            }
        } else null
    }

    fun showLoading() {
        // Priority order: the ProgressBar first, then a generic indicator, which also clears the
        // list and hides the recycler, and last the swipe spinner; the custom pull layout is never
        // switched on here.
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
     * Every kind of indicator is hidden, whichever one showLoading turned on.
     */
    fun hideLoading() {
        loadingProgressBar?.visibility = View.GONE
        loadingIndicator?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
        customSwipeRefreshLayout?.isRefreshing = false
    }

    fun showEmptyState(message: String?) {
        emptyItemLayout?.visibility = View.VISIBLE
        // The recycler is hidden only when an empty layout exists; with no emptyItemId it stays
        // visible.
        recyclerView?.visibility = if (emptyItemLayout != null) View.GONE else View.VISIBLE
    }

    fun hideEmptyState() {
        emptyItemLayout?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    companion object {

        private const val KEY_EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }

    /**
     * If the view model is not a PagingViewModel2, this returns null, and every refresh and
     * observe call above does nothing.
     */
    fun getMageViewModel(): PagingViewModel2<*, *>? = viewModel as? PagingViewModel2<*, *>

    class TranslationZAnimationListener(
        private val fragment: MageFragmentHilt<*>,
    ) : Animation.AnimationListener {

        // Holds the translationZ from before the last animation start, so the end callback can
        // restore it.
        private var startZ: Float = 0F

        /*
        애니메이션 동안 View 의 z-index 를 앞단으로 끌어올리고, 종료 후 원래 값으로 되돌린다.
         */
        override fun onAnimationStart(animation: Animation) {
            // Raising translationZ to 1 draws the animating view above its siblings.
            fragment.view?.also {
                startZ = ViewCompat.getTranslationZ(it)
                ViewCompat.setTranslationZ(it, 1F)
            }
        }

        override fun onAnimationEnd(animation: Animation) {
            // The original Z is put back 100 ms after the animation ends, using startZ from the
            // latest start.
            fragment.view?.also { view ->
                view.postDelayed({
                    ViewCompat.setTranslationZ(view, startZ)
                }, 100L)
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    class DetachClearListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // If the view is reattached first, the listener just removes itself, and the adapter
            // stays attached.
            v.removeOnAttachStateChangeListener(this)
        }
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            (v as? RecyclerView)?.adapter = null
        }
    }

}
