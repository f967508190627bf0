/*
 * Hosts a Dagger-injected, list-driven dialog whose layout, optional list, swipe-to-refresh
 * container, empty view and loading view are found by constructor ids. It is also a coroutine
 * scope on the UI dispatcher, backed by a job created in onCreate and cancelled in onDestroy.
 * onCreateView looks the views up and wires the adapter and the pull-to-refresh action.
 * onViewCreated subscribes to the view model's fetch events and, optionally, its items, and
 * onResume refreshes the view model on every resume. The show and hide helpers move visibility
 * between the loading, list and empty views, with the swipe spinner as the last loading fallback.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.viewmodel.provider.TargetQualifier
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.viewmodel.ObservableViewModel
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.concurrent.AppDispatchers
import dagger.android.support.DaggerDialogFragment
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 모달 창을 보여주기 위한 베이스 MageDialogFragment 추상 클래스
 *
 * 기본적으로 Dagger 구성을 가지고 있으며 ViewModel을 주입받는다.
 * 레이아웃을 지정해주고 ViewModel을 제작하여 사용한다.
 * 데이터의 로딩 상태를 추적하여 모달 창이 열려있는 동시에 아직 초기화 되지 않을 경우 로딩중 표시를 해준다.
 * 또한 모달 창 내의 뷰들이 ViewModel의 요청에 따라 반응할 수 있는 트리거 역할을 한다.
 *
 * @constructor [layout]을 지정한다. MageDialogFragment가 시작될 때 무조건 보여주게 된다.
 * @param recyclerId 안에 RecyclerView가 있을 경우 RecyclerView의 id를 적는다.
 * @param swipeRefreshId RecyclerView를 컨트롤하기 위해 바깥에 SwipeRefreshLayout를 적용할 경우
 * SwipeRefreshLayout의 id를 적는다.
 * @param emptyItemId 컨텐츠가 없을 경우 보여질 텍스트 View의 id를 적는다.
 * @param loadingIndicatorId 기기에서 기본으로 제공하는 ProgressBar나 별도로 만든 로딩 화면 View의 id를 적는다.
 * @param columnCount RecyclerView를 구분하는 아이템의 개수를 설정한다.
 * @param isAutoSubmit true일 경우 ViewModel의 목록을 관찰하여 어댑터에 반영한다.
 */
abstract class MageDialogFragment<VM : PagingViewModel2<*, *>>(
    @LayoutRes private val layout: Int,
    @IdRes private val recyclerId: Int? = null,
    @IdRes private val swipeRefreshId: Int? = null,
    @IdRes private val emptyItemId: Int? = null,
    @IdRes private val loadingIndicatorId: Int? = null,
    private val columnCount: Int = 1,
    private val isAutoSubmit: Boolean = true
) : DaggerDialogFragment(), CoroutineScope, EventKeyOwner {
    /**
     * Assigned in onCreate, so neither coroutineContext nor any coroutine launched in this scope
     * may be used before then; cancelling it in onDestroy cancels all of its children.
     */
    protected lateinit var job: Job
    final override val coroutineContext: CoroutineContext
        get() = AppDispatchers.ui + job

    /**
     * Supplied by Dagger with the target qualifier; the setter is protected, so subclasses may
     * replace it while other code can only read it.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @Inject
    @TargetQualifier
    lateinit var viewModel: VM
        protected set
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var loadingProgressBar: ProgressBar? = null
    private var loadingIndicator: View? = null
    private var emptyItemLayout: View? = null

    /**
     * Written to the saved state in onSaveInstanceState and read back in onCreate, so the event
     * key stays the same across recreation.
     */
    private var _eventHandleKey: String = ""

    final override val eventHandleKey: String
        get() = _eventHandleKey

    /**
     * Created lazily and kept for the fragment's lifetime, so a single adapter is reattached to
     * each new RecyclerView after view recreation.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val adapter by lazy { createAdapter() }

    abstract fun createAdapter(): ListAdapter2

    companion object {
        private const val KEY_EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }

    class AnimationHandler(private val fragment: MageDialogFragment<*>) : Animation.AnimationListener {
        private var startZ: Float = 0f

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            fragment.view?.let { view ->
                view.postDelayed({
                    // Restores the saved elevation 100 ms after the animation ends, so the raised
                    // value of 1 stays until then.
                    ViewCompat.setTranslationZ(view, startZ)
                }, 100)
            }
        }

        override fun onAnimationStart(animation: Animation) {
            fragment.view?.let {
                startZ = ViewCompat.getTranslationZ(it)
                ViewCompat.setTranslationZ(it, 1.0f)
            }
        }
    }

    /**
     * One-shot listener: the first attach or detach callback removes it, and a detach from the
     * window also clears the RecyclerView's adapter so the long-lived adapter is released from the
     * destroyed view.
     */
    class DetachListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            (v as? RecyclerView)?.let {
                it.adapter = null
            }
        }
    }

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
        // The saved key is reused on recreation; with no saved state a fresh random UUID is
        // generated.
        _eventHandleKey = savedInstanceState?.getString(KEY_EVENT_HANDLE_KEY, "")
            ?: UUID.randomUUID().toString()
    }

    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero resource id means no custom animation, so null keeps the default; otherwise the
        // view's elevation is raised for the duration of the animation.
        if (nextAnim != 0) {
            val animation = AnimationUtils.loadAnimation(context, nextAnim)
            animation.setAnimationListener(AnimationHandler(this))
            return animation
        }
        return null
    }

    @CallSuper
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(layout, container, false)
        emptyItemId?.let { emptyItemLayout = rootView.findViewById<View>(it) }

        swipeRefreshId?.let {
            swipeRefreshLayout = rootView.findViewById(it)
            // A pull first calls clearLastPageRequest and then refresh, in that order, so the
            // page-request state is reset before the reload begins.
            swipeRefreshLayout?.setOnRefreshListener {
                viewModel.clearLastPageRequest()
                viewModel.refresh()
            }
        }

        recyclerId?.let {
            recyclerView = rootView.findViewById(it)
            recyclerView?.apply {
                adapter = this@MageDialogFragment.adapter
                // For example, columnCount 2 gives a two-span grid, while 1 or less gives a linear
                // list.
                layoutManager = if (columnCount > 1) {
                    GridLayoutManager(this@MageDialogFragment.context, columnCount)
                } else {
                    LinearLayoutManager(this@MageDialogFragment.context)
                }
            }
        }

        loadingIndicatorId?.let {
            rootView.findViewById<View>(it).run {
                // A ProgressBar and a custom loading view are kept in separate fields because
                // showLoading treats them differently.
                if (this is ProgressBar) {
                    loadingProgressBar = this
                } else {
                    loadingIndicator = this
                }
            }
        }

        return rootView
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured as a plain reference before the cast below; the observer takes it as the event
        // owner and the cast copy as the listener's target.
        val fragment = this
        super.onViewCreated(view, savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        viewModel.fetchEvent.observe(viewLifecycleOwner, EventObserver(fragment, DialogStateListener(this as MageDialogFragment<ObservableViewModel<*, *>>)))

        if (isAutoSubmit) {
            // On each list, loading is hidden and the list is submitted; a nonzero item count then
            // shows the list, and zero shows the empty view.
            viewModel.items.observe(viewLifecycleOwner) {
                hideLoading()
                adapter.submitList(it)
                if (adapter.itemCount > 0) {
                    showRecyclerView()
                } else {
                    showEmptyView(null)
                }
            }
        }
    }

    @CallSuper
    final override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning to the dialog reloads its data.
        viewModel.refresh()
    }

    @CallSuper
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_EVENT_HANDLE_KEY, _eventHandleKey)
    }

    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's job and every coroutine launched in it when the fragment is
        // destroyed, which comes after onDestroyView.
        job.cancel()
    }

    @CallSuper
    final override fun onDestroyView() {
        super.onDestroyView()
        // Attaching the listener before dropping the reference lets the adapter be cleared when
        // the RecyclerView actually detaches from the window.
        recyclerView?.addOnAttachStateChangeListener(DetachListener())
        swipeRefreshLayout = null
        recyclerView = null
        emptyItemLayout = null
        loadingIndicator = null
        loadingProgressBar = null
    }

    fun showLoading() {
        // Loading falls back in order: a ProgressBar, then a custom indicator that also clears the
        // list and makes it INVISIBLE, then the swipe spinner, which is used only when neither
        // view exists.
        loadingProgressBar?.let {
            it.visibility = View.VISIBLE
        } ?: run {
            loadingIndicator?.let {
                adapter.submitList(null)
                recyclerView?.let { it.visibility = View.INVISIBLE }
                it.visibility = View.VISIBLE
            } ?: run {
                swipeRefreshLayout?.let { it.isRefreshing = true }
            }
        }
    }

    fun hideLoading() {
        loadingProgressBar?.visibility = View.GONE
        loadingIndicator?.visibility = View.GONE
        // Also stops the swipe spinner, whether showLoading started it or the user did by pulling.
        swipeRefreshLayout?.isRefreshing = false
    }

    fun showEmptyView(message: String?) {
        emptyItemLayout?.let { it.visibility = View.VISIBLE }
        // When no empty view exists the list stays visible instead of being hidden.
        recyclerView?.visibility = if (emptyItemLayout != null) View.GONE else View.VISIBLE
    }

    fun showRecyclerView() {
        emptyItemLayout?.let { it.visibility = View.GONE }
        recyclerView?.let { it.visibility = View.VISIBLE }
    }
}
