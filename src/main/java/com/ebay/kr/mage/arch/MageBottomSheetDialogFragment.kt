/*
 * Hosts a list-driven bottom sheet whose layout, optional list, empty view and loading view are
 * found by the ids given to the constructor. onCreateView looks those views up and attaches the
 * adapter. onViewCreated subscribes to the view model's fetch events and, when auto-submit is on,
 * to its items. onResume asks the view model to refresh each time the sheet resumes, and the show
 * and hide helpers switch visibility between the loading, list and empty views. A subclass must
 * assign the view model before onViewCreated runs, because it is read there without a check.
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
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.viewmodel.ObservableViewModel
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID

/**
 * 모달 창을 보여주기 위한 베이스 MageBottomSheetDialogFragment 추상 클래스
 *
 *
 * 레이아웃을 지정해주고 ViewModel을 제작하여 사용한다.
 * 데이터의 로딩 상태를 추적하여 모달 창이 열려있는 동시에 아직 초기화 되지 않을 경우 로딩중 표시를 해준다.
 * 또한 모달 창 내의 뷰들이 ViewModel의 요청에 따라 반응할 수 있는 트리거 역할을 한다.
 *
 * @constructor [layout]을 지정한다. MageBottomSheetDialogFragment가 시작될 때 무조건 보여주게 된다.
 * @param recyclerId 안에 RecyclerView가 있을 경우 RecyclerView의 id를 적는다.
 * @param emptyItemId 컨텐츠가 없을 경우 보여질 텍스트 View의 id를 적는다.
 * @param loadingIndicatorId 기기에서 기본으로 제공하는 ProgressBar나 별도로 만든 로딩 화면 View의 id를 적는다.
 * @param columnCount RecyclerView를 구분하는 아이템의 개수를 설정한다.
 * @param isAutoSubmit true일 경우 ViewModel의 목록을 관찰하여 어댑터에 반영한다.
 */
abstract class MageBottomSheetDialogFragment<VM : PagingViewModel2<*, *>>(
    @LayoutRes private var layout: Int,
    @IdRes private var recyclerId: Int? = null,
    @IdRes private var emptyItemId: Int? = null,
    @IdRes private var loadingIndicatorId: Int? = null,
    private var columnCount: Int = 1,
    private var isAutoSubmit: Boolean = true
) : BottomSheetDialogFragment(), EventKeyOwner {
    /**
     * Nothing in this class assigns it, so a subclass must set it before onViewCreated; otherwise
     * the lateinit read there throws.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    protected lateinit var viewModel: VM
    private var recyclerView: RecyclerView? = null
    private var loadingProgressBar: ProgressBar? = null
    private var loadingIndicator: View? = null
    private var emptyItemLayout: View? = null

    /**
     * Identifies this fragment to the event machinery; it is filled in onCreate and written to the
     * saved state, so a recreated fragment keeps the same key.
     */
    private var _eventHandleKey: String = ""

    final override val eventHandleKey: String
        get() = _eventHandleKey

    /**
     * Created on first use and kept for the fragment's whole lifetime, so it outlives each view
     * that onCreateView builds.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val adapter by lazy { createAdapter() }

    abstract fun createAdapter(): ListAdapter2

    companion object {
        private const val KEY_EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }

    /**
     * One-shot listener added in onDestroyView: whichever attach-state callback fires first
     * removes it, and a detach from the window also unhooks the adapter from the RecyclerView so
     * the long-lived adapter stops referring to a dead view.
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
        // On recreation the key kept in the saved state is reused; on a first creation there is no
        // saved state, so a new random UUID is generated.
        _eventHandleKey = savedInstanceState?.getString(KEY_EVENT_HANDLE_KEY, "")
            ?: UUID.randomUUID().toString()
    }

    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Zero means no animation resource was requested, so null leaves the framework's default;
        // otherwise the loaded animation gets an AnimationHandler that raises the view's elevation
        // while it plays.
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

        recyclerId?.let {
            recyclerView = rootView.findViewById(it)
            recyclerView?.apply {
                adapter = this@MageBottomSheetDialogFragment.adapter
                // For example, columnCount 3 gives a three-span grid, while 1 or any smaller value
                // gives a single vertical list.
                layoutManager = if (columnCount > 1) {
                    GridLayoutManager(this@MageBottomSheetDialogFragment.context, columnCount)
                } else {
                    LinearLayoutManager(this@MageBottomSheetDialogFragment.context)
                }
            }
        }

        loadingIndicatorId?.let {
            rootView.findViewById<View>(it).run {
                // The kind of view found decides how showLoading behaves: a ProgressBar is only
                // made visible, while any other view also clears the list and hides the
                // RecyclerView.
                if (this is ProgressBar) {
                    loadingProgressBar = this
                } else {
                    loadingIndicator = this
                }
            }
        }

        return rootView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        viewModel.fetchEvent.observe(viewLifecycleOwner, EventObserver(this, BottomSheetStateListener(this as MageBottomSheetDialogFragment<ObservableViewModel<*, *>>)))

        if (isAutoSubmit) {
            // Each new list hides the loading view first, and then the item count after submitting
            // picks the list or the empty view; zero items shows the empty view.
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
        // Runs on every resume, including a return from the background, not only on first display.
        viewModel.refresh()
    }

    @CallSuper
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_EVENT_HANDLE_KEY, _eventHandleKey)
    }

    @CallSuper
    final override fun onDestroyView() {
        super.onDestroyView()
        // The listener is added before the field is cleared, so the adapter is detached from this
        // RecyclerView when the view actually leaves the window.
        recyclerView?.addOnAttachStateChangeListener(DetachListener())
        recyclerView = null
        emptyItemLayout = null
        loadingIndicator = null
        loadingProgressBar = null
    }

    fun showLoading() {
        // A ProgressBar takes precedence; the custom indicator path runs only when no ProgressBar
        // was found, and it empties the adapter and makes the list INVISIBLE, which keeps the
        // list's space in the layout.
        loadingProgressBar?.let {
            it.visibility = View.VISIBLE
        } ?: run {
            loadingIndicator?.let {
                adapter.submitList(null)
                recyclerView?.let { it.visibility = View.INVISIBLE }
                it.visibility = View.VISIBLE
            }
        }
    }

    fun hideLoading() {
        loadingProgressBar?.visibility = View.GONE
        loadingIndicator?.visibility = View.GONE
    }

    fun showEmptyView(message: String?) {
        emptyItemLayout?.let { it.visibility = View.VISIBLE }
        // Without an empty view the list stays visible, so an empty result simply shows an empty
        // list.
        recyclerView?.visibility = if (emptyItemLayout != null) View.GONE else View.VISIBLE
    }

    fun showRecyclerView() {
        emptyItemLayout?.let { it.visibility = View.GONE }
        recyclerView?.let { it.visibility = View.VISIBLE }
    }

    class AnimationHandler(private val fragment: MageBottomSheetDialogFragment<*>) : Animation.AnimationListener {
        /**
         * Elevation the view had before the animation started, restored after it ends.
         */
        private var startZ: Float = 0f

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            fragment.view?.let { view ->
                view.postDelayed({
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
}
