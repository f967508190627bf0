/*
 * Base RecyclerView cell: a FrameLayout that holds content inflated by the subclass, plus the
 * bound item and its position. It sends clicks to a delegate taken from the cell, or from its
 * adapter when the cell has none. During scrolling it can shift the content down by a parallax top
 * margin. inflateContents must run before setParallaxCell or applyParallaxOffset, because both act
 * on contentsView and do nothing while it is null.
 */
package com.ebay.kr.mage.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.search.v3.view.ClickDispatcher
import java.lang.ref.WeakReference

abstract class BaseListCell<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField
    var data: T? = null
    private var contentsView: View? = null
    private var isChangeData = false
    @JvmField
    var position: Int = -1

    /** 스크롤 Parallax Effect 적용 설정 */
    private var isParallaxCell: Boolean = false
    private var isParallaxCellUseFadeAlpha: Boolean = false
    var isParallaxCellWorkOnVisiblePosition: Boolean = false

    /**
     * The adapter is held through a weak reference, so the cell does not keep it alive; adapter
     * returns null once it is collected.
     */
    private var parentListAdapter: WeakReference<BaseListAdapter<T>?>? = null

    var adapter: BaseListAdapter<T>?
        get() = parentListAdapter?.get()
        set(value) { parentListAdapter = WeakReference(value) }

    /**
     * If no delegate is set on the cell, the getter falls back to the adapter's delegate, and
     * onListCellMessageListener does the same.
     */
    var onListCellClickDelegate: BaseListAdapter.OnListCellClickDelegate? = null
        get() = field ?: adapter?.onListCellClickDelegate

    var onListCellMessageListener: BaseListAdapter.OnListCellMessageListener? = null
        get() = field ?: adapter?.onListCellMessageListener

    /**
     * BaseListCell에서 Item Click 이벤트에 사용할 listener
     */
    private val onListCellClickDelegateListener = ClickDispatcher(this, 12)

    fun getData(): T? = data

    fun getPosition(): Int = position

    /**
     * The delegate is checked when the listener is attached, not when a click happens, so a
     * delegate must already be set on the cell or its adapter.
     */
    fun attachClickDelegate(view: View) {
        if (onListCellClickDelegate == null) {
            throw IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.")
        }
        view.setOnClickListener(onListCellClickDelegateListener)
    }

    fun inflateContents(context: Context) {
        contentsView = createContentsView(LayoutInflater.from(context))
        contentsView?.let(::addView)
    }

    open fun setData(data: T?, position: Int = RecyclerView.NO_POSITION) {
        // NO_POSITION (-1) and other negative values leave the previous position unchanged.
        if (position in 0..Int.MAX_VALUE) {
            this.position = position
        }
        setData(data)
    }

    /**
     * Null data is ignored. isChangeData records whether the new item differs from the old one by
     * equals.
     */
    open fun setData(data: T?) {
        if (data != null) {
            isChangeData = this@BaseListCell.data != data
            this@BaseListCell.data = data
        }
    }

    abstract fun createContentsView(inflater: LayoutInflater): View?

    /**
     * 스크롤 parallax 적용 설정
     * @param isParallaxCell parallax effect 적용할 Cell인지
     * @param isUseAlpha parallax를 수행할때 alpha값도 적용할지
     * @param isParallaxCellWorkOnVisiblePosition 보여지는 Position에서만 Parallax 효과가 작동하게 하려면 true 설정
     * */
    fun setParallaxCell(isParallaxCell: Boolean, isUseAlpha: Boolean, isParallaxCellWorkOnVisiblePosition: Boolean = false) {
        this.isParallaxCell = isParallaxCell
        this.isParallaxCellUseFadeAlpha = isUseAlpha
        this.isParallaxCellWorkOnVisiblePosition = isParallaxCellWorkOnVisiblePosition
        // The listener is added only when parallax is enabled, and each enabling call adds another
        // one.
        if (this.isParallaxCell) {
            contentsView?.let {
                it.viewTreeObserver?.addOnGlobalLayoutListener(
                    MeasuredSizeListener(it)
                )
            }
        }
    }

    /**
     * 스크롤 Parallax Effect 적용할지 체크하고 적용
     */
    fun applyParallaxOffset(scrollDirection: Float, offsetY: Float) {
        val measuredHeight = measuredHeight
        // This also guards the division in the alpha step below.
        if (measuredHeight <= 0) return
        // Nothing happens if there is no content view or if its params are not FrameLayout params.
        val cellMeasuredHeight = this.contentsView?.layoutParams as? FrameLayout.LayoutParams ?: return
        val top = cellMeasuredHeight.run {
               // Example: offsetY 100 and topMargin 10 give 60. With measuredHeight 100 this is
               // capped at 50, and the alpha becomes 1 - 50/100 = 0.5. A target of 0 or less, or a
               // zero direction, resets the margin to 0.
               val targetMarginTop = (offsetY / 2 + topMargin).toInt()
               if (targetMarginTop > 0 && scrollDirection != 0f) {
                   if (targetMarginTop > measuredHeight / 2) { measuredHeight / 2 } else { targetMarginTop }
               } else {
                   0
               }
           }

        if (isParallaxCellUseFadeAlpha) {
            contentsView?.alpha = 1f - top.toFloat() / measuredHeight
        }
        cellMeasuredHeight.topMargin = top
        // The params object is set again so that the changed margin is laid out.
        this.contentsView?.layoutParams = cellMeasuredHeight
    }
}
