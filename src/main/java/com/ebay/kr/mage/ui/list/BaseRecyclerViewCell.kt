/*
 * A FrameLayout that serves as one list cell: the subclass builds its content in
 * createContentsView, initContentsView adds that view, and createHolder sets layout params for the
 * parent's layout manager. createHolder then wraps the cell itself as the holder's itemView. The
 * adapter feeds data and position through setData, and the cell looks up click and message
 * listeners first on itself and then on its weakly held adapter. A cell flagged as parallax sizes
 * itself to its content on layout, and applyParallaxOffset shifts the content down by a clamped
 * top margin, optionally fading it.
 */
package com.ebay.kr.mage.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ebay.kr.auction.search.v3.cell.AdGroupCell
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.mage.ui.ResourceIds
import com.google.android.flexbox.FlexboxLayoutManager
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

abstract class BaseRecyclerViewCell<T> @JvmOverloads constructor(context : Context, createContentsViewWhenInited : Boolean = false) :
    FrameLayout(context) {

    /**
     * Its itemView is the cell, which lets the adapter cast itemView back to BaseRecyclerViewCell
     * when binding.
     */
    inner class BaseRecyclerHolder(base: BaseRecyclerViewCell<*>) : RecyclerView.ViewHolder(base)

    @JvmField
    var data: T? = null

    private var contentsView : View? = null

    /**
     * Held weakly, so getAdapter returns null once the adapter is collected. The listener lookups
     * then use only the cell's own values, and the fade setting reads as false.
     */
    private var parentListAdapter : WeakReference<BaseRecyclerViewAdapter<*>?>? = null

    private var onListCellClickDelegate : BaseRecyclerViewAdapter.OnCellClickDelegate? = null

    private var onListCellMessageListener : BaseRecyclerViewAdapter.OnCellMessageListener? = null

    public fun setAdapter(adapter : BaseRecyclerViewAdapter<*>?) {
        parentListAdapter = WeakReference(adapter)
    }

    abstract fun createContentsView(context: Context, inflater : LayoutInflater) : View?

    public fun getData() : T? {
        return data
    }

    public fun getAdapter() : BaseRecyclerViewAdapter<*>? {
        return parentListAdapter?.get()
    }

    /**
     * A null argument is ignored and keeps the previous data. isChangeData uses equals: binding an
     * equal item again sets it false, and a different one sets it true.
     */
    public open fun setData(data : T?) {
        if (null != data) {
            isChangeData = this.data != data
            this.data = data
        }
    }

    /**
     * A negative position, such as the default -1, leaves the stored position as it was.
     */
    public open fun setData(data: T?, position: Int = -1) {
        if (position >= 0) {
            this.position = position
        }
        setData(data)
    }

    fun getMvvmAdapter() : MvvmRecyclerViewAdapter<*, *>? {
        return getAdapter() as? MvvmRecyclerViewAdapter<*, *>
    }

    public fun getOnListCellClickDelegate() : BaseRecyclerViewAdapter.OnCellClickDelegate? {
        // A delegate set on the cell takes precedence; otherwise the adapter's current one is read
        // at each call, so later changes on the adapter reach cells that already exist.
        return if (onListCellClickDelegate != null) onListCellClickDelegate else getAdapter()?.getOnListCellClickDelegate()
    }

    public fun getOnListCellMessageListener() : BaseRecyclerViewAdapter.OnCellMessageListener? {
        return if (onListCellMessageListener != null) onListCellMessageListener else getAdapter()?.getOnListCellMessageListener()
    }

    public fun setOnListCellClickDelegate(onListCellClickDelegate : BaseRecyclerViewAdapter.OnCellClickDelegate?) {
        this.onListCellClickDelegate = onListCellClickDelegate
    }

    public fun setOnListCellMessageListener(onListCellMessageListener : BaseRecyclerViewAdapter.OnCellMessageListener?) {
        this.onListCellMessageListener = onListCellMessageListener
    }

    /**
     * When the flag is false, the content is built later, when the adapter's onCreateViewHolder
     * calls initContentsView.
     */
    init {
        if (createContentsViewWhenInited) initContentsView(context)
    }

    var position: Int = -1
        @JvmName("position") get
        @JvmName("position") set

    private val onListCellClickDelegateListener = View.OnClickListener {
        getOnListCellClickDelegate()?.onCellClick(it, this)
    }

    var isChangeData: Boolean = false
    private var isParallaxCell: Boolean = false
    private var isParallaxCellUseFadeAlpha = false
    var isParallaxCellWorkOnVisiblePosition = false
        private set

    /**
     * Adds the content only when createContentsView returns non-null. The parallax listener is
     * attached here only if setParallaxCell already ran; otherwise setParallaxCell attaches it.
     */
    public fun initContentsView(context: Context) {
        this.contentsView = createContentsView(context, LayoutInflater.from(context))
        contentsView?.let {
            addView(it)
        }
        if (isParallaxCell) {
            contentsView?.let { contentsView ->
                contentsView.getViewTreeObserver()
                    ?.addOnGlobalLayoutListener(ParallaxLayoutListener(contentsView, this as BaseRecyclerViewCell<Any>))
            }
        }
    }

    public fun getPosition() : Int {
        return position
    }

    public fun setPosition(position : Int) {
        this.position = position
    }

    public fun loadImage(url: String?, imageIdView: ImageView?, useFade: Boolean) {
        if (url == null || imageIdView == null) return
        ImageLoader.displayImageWithOptions(context, url, imageIdView, GlideImageOptions().also {
            // Elvis binds tighter than &&, so this is (adapter flag ?: false) && useFade: it fades
            // only when the adapter allows it and the caller asks, and with no adapter it never
            // fades.
            it.useFade = getAdapter()?.isUseFadeImageAnimation()?:false && useFade
        })
    }

    /**
     * The staggered grid branch of createHolder uses this to let the cell span all columns.
     */
    public open fun isFullSpan() : Boolean {
        return this is AdGroupCell
    }

    public fun setParallaxCell(parallaxCell: Boolean, parallaxCellUseFadeAlpha: Boolean, workOnVisiblePosition: Boolean = false) {
        this.isParallaxCell = parallaxCell
        this.isParallaxCellUseFadeAlpha = parallaxCellUseFadeAlpha
        this.isParallaxCellWorkOnVisiblePosition = workOnVisiblePosition
        // Without a content view nothing is attached yet; initContentsView attaches the listener
        // once the content is built.
        if (parallaxCell) {
            contentsView?.let { contentsView ->
                contentsView.getViewTreeObserver()
                    ?.addOnGlobalLayoutListener(ParallaxLayoutListener(contentsView, this as BaseRecyclerViewCell<Any>))
            }
        }
    }

    fun applyParallaxOffset(scrollOffset: Float, parentHeight: Float) {
        val h = measuredHeight
        // Before the cell is measured, h is 0 and the call does nothing. A negative scrollOffset
        // also gives an offset of 0.
        if (h > 0) {
            // Only layout params of the cell's LayoutParams type carry the margin; otherwise the
            // call returns without change.
            val lp = (contentsView?.getLayoutParams() as? LayoutParams) ?: return
            // Example: with h=400 and scrollOffset 600, parallax is 300, clamped to 200.
            val parallax = if (scrollOffset == 0F) 0 else (scrollOffset / 2).toInt()
            // The offset is clamped to half of the cell height.
            val offset = if (parallax <= 0) 0 else if (parallax > h / 2) h / 2 else parallax
            // Alpha falls as the offset grows: at h=400 and offset 200 it is 0.5, the lowest it
            // can reach, since the offset stops at half the height.
            if (isParallaxCellUseFadeAlpha) {
                contentsView?.alpha = 1F-(offset.toFloat() / h.toFloat())
            }
            lp.topMargin = offset
            contentsView?.setLayoutParams(lp)
        }
    }

    /**
     * Vertical linear lists get full width and wrapped height; horizontal lists and other layout
     * managers keep whatever params the cell already has.
     */
    fun createHolder(parent: ViewGroup): BaseRecyclerHolder {
        (parent as? RecyclerView)?.let {
            when (val lm = it.layoutManager) {
                is StaggeredGridLayoutManager -> {
                    layoutParams = StaggeredGridLayoutManager.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                    ).apply {
                        isFullSpan = this@BaseRecyclerViewCell.isFullSpan()
                    }
                }
                is LinearLayoutManager -> {
                    if (lm.orientation == RecyclerView.VERTICAL) {
                        layoutParams = RecyclerView.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                        )
                    }
                }
                is FlexboxLayoutManager -> {
                    contentsView?.let {
                        // Prefers params stored as a tag on the content view; the default uses
                        // flexBasisPercent 1.0, one full line per cell. Without a content view the
                        // params are left unchanged.
                        layoutParams = (it.getTag(ResourceIds.IdRes2.flexbox_layout_params) as? FlexboxLayoutManager.LayoutParams)
                            ?: FlexboxLayoutManager.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                                flexBasisPercent = 1.0f
                            }
                    }
                }
            }
        }

        return BaseRecyclerHolder(this)
    }

}
