/*
 * Maps list items to cell views for a RecyclerView: subclasses register item and view classes in
 * initItemViewTypes, getItemViewType turns each item into a view-type key, and onCreateViewHolder
 * builds the matching BaseRecyclerViewCell by reflection. If that lookup or construction fails, it
 * falls back to a RecyclerListCell. Binding hands dataList entries to the cell, which reads the
 * click listener, the message listener and the fade setting back from this adapter. One view class
 * can be marked as parallax, and the latest created cell of that class is kept weakly for
 * getParallaxCell.
 */
package com.ebay.kr.mage.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.lifecycle.LifecycleListener
import com.ebay.kr.mage.lifecycle.LifecycleManager
import app.list.base.ListItem
import java.lang.ref.WeakReference

abstract class BaseRecyclerViewAdapter<T> @JvmOverloads constructor(initItemViewType : Int = 0) :
    LifecycleListener,
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The lifecycle callbacks do nothing here; as overrides they stay open, so subclasses may
     * override them again.
     */
    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onDestroy() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    /**
     * The JvmName annotations give the accessors the JVM names dataList, so they don't clash with
     * the explicit getDataList and setDataList below.
     */
    var dataList: ArrayList<T> = arrayListOf()
        @JvmName("dataList") get
        @JvmName("dataList") set

    private var parent: RecyclerView? = null

    private var lifeCycleManager: LifecycleManager? = null

    private val itemObjectList: ArrayList<Class<*>> = arrayListOf()

    private val itemViewMap: HashMap<Int, Class<*>> = hashMapOf()

    /**
     * Held weakly, so keeping the last parallax cell does not keep that view alive; it reads null
     * once collected.
     */
    private var _parallaxCell: WeakReference<BaseRecyclerViewCell<*>>? = null

    private var parallaxCellClass: Class<*>? = null

    private var parallaxCellUseFadeAlpha = false

    private var parallaxCellWorkOnVisiblePosition = false

    private var onListCellClickDelegate: OnCellClickDelegate? = null
    private var onListCellMessageListener: OnCellMessageListener? = null

    private var useFadeImageAnimation: Boolean = true

    init {
        initItemViewTypes()
    }

    // Subclasses register their item and view classes here.
    abstract fun initItemViewTypes()

    /**
     * The map key is the map's current size, so registering A then B gives keys 0 and 1, the same
     * indices getItemViewType finds for them in itemObjectList. Only one parallax class is kept,
     * and the last registration with useParallaxEffect wins.
     */
    public fun addItemViewType(itemClass : Class<*>?, viewClass : Class<*>?, useParallaxEffect : Boolean = false, useFade : Boolean = false, workOnVisible : Boolean = false) {
        if (null == itemClass || null == viewClass) throw NullPointerException("ItemClass and ViewClass must be not null.")
        itemObjectList.add(itemClass)
        itemViewMap[itemViewMap.size] = viewClass

        if (useParallaxEffect) {
            parallaxCellClass = viewClass
            parallaxCellUseFadeAlpha = useFade
            parallaxCellWorkOnVisiblePosition = workOnVisible
        }
    }

    /**
     * Registers a view class under an explicit key, for items whose ListItem viewTypeId names that
     * key; an existing entry for the key is replaced.
     */
    public fun addItemViewType(itemViewType : Int, viewClass : Class<*>?, useParallaxEffect : Boolean = false, useFade : Boolean = false,  workOnVisible : Boolean = false) {
        if (null == viewClass) throw NullPointerException("ViewClass must be not null.")
        itemViewMap[itemViewType] = viewClass

        if (useParallaxEffect) {
            parallaxCellClass = viewClass
            parallaxCellUseFadeAlpha = useFade
            parallaxCellWorkOnVisiblePosition = workOnVisible
        }
    }

    public fun setParallaxCell(clazz : Class<*>?, useFade : Boolean, workOnVisiblePosition: Boolean = false) {
        this.parallaxCellClass = clazz
        this.parallaxCellUseFadeAlpha = useFade
        this.parallaxCellWorkOnVisiblePosition = workOnVisiblePosition
    }

    /**
     * A ListItem with a viewTypeId other than -1 wins; otherwise an exact class match is used, so
     * a subclass of a registered class is not found. An unmatched item or out-of-range position
     * yields -1, which ends in the RecyclerListCell fallback unless a class was registered under
     * -1.
     */
    override fun getItemViewType(position: Int): Int {
        if (dataList.size <= position) return -1

        val item = dataList.getOrNull(position) as? ListItem
        if (item != null && item.viewTypeId != -1) return item.viewTypeId

        // Otherwise the view type is the registration index of the item's class.
        itemObjectList.forEachIndexed { index, c ->
            val obj = dataList[position]
            if (obj != null && c == obj.javaClass) return index
        }

        return -1
    }

    final override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cell class needs a constructor taking just a Context. initContentsView runs before
     * setParallaxCell, so the content view already exists when the parallax layout listener is
     * attached.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return try {
            (parent as? RecyclerView)?.let {
                this.parent = it
            }
            (itemViewMap[viewType])
                .let { classZ ->
                    (classZ?.getDeclaredConstructor(Context::class.java)
                        ?.newInstance(parent.context)
                            as? BaseRecyclerViewCell<T>
                        ?: RecyclerListCell(parent.context))
                            .apply {
                                setAdapter(this@BaseRecyclerViewAdapter)

                                initContentsView(parent.context)

                                if (classZ == parallaxCellClass && classZ != null) {
                                    setParallaxCell(true, parallaxCellUseFadeAlpha, parallaxCellWorkOnVisiblePosition)
                                    _parallaxCell = WeakReference(this)
                                }
                            }
                        .let { cell ->
                            cell.createHolder(parent)
                        }
                }
        } catch (e: Exception) {

            // Any failure, including a missing constructor or a cell constructor that throws,
            // still yields a holder, built from a RecyclerListCell.
            e.printStackTrace()

            (RecyclerListCell<BaseRecyclerViewCell<*>>(parent.context)).createHolder(parent)
        }
    }

    /**
     * The holder's itemView is the cell itself (see createHolder), so the cell is recovered by a
     * cast; other holder types are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseRecyclerViewCell<*>.BaseRecyclerHolder)?.let {
            (it.itemView as BaseRecyclerViewCell<T>?)?.let {
                it.setData(dataList[position], position)
            }
        }
    }

    public fun getDataList(): ArrayList<T> {
		return dataList
	}

    public fun setDataList(dataList: ArrayList<T>) {
        this.dataList = dataList
    }

	public fun getOnListCellClickDelegate(): OnCellClickDelegate? {
		return onListCellClickDelegate
		
	}

	public fun getOnListCellMessageListener(): OnCellMessageListener? {
		return onListCellMessageListener
		
	}

    /**
     * Both message-listener setters write the same field.
     */
    public fun setOnCellMessageListener(listener: OnCellMessageListener?) { onListCellMessageListener = listener }

    public fun setOnListCellMessageListener(listener: OnCellMessageListener?) { onListCellMessageListener = listener }

    public fun setOnListCellClickDelegate(delegate: OnCellClickDelegate?) { onListCellClickDelegate = delegate }

    public fun getParallaxCell(): BaseRecyclerViewCell<*>? {
        return _parallaxCell?.get()
    }

    /**
     * Reports whether a parallax class is registered, not whether such a cell has been created;
     * getParallaxCell can still return null.
     */
    public fun hasParallaxCell(): Boolean {
        return parallaxCellClass != null
    }

    /**
     * Starts true; cells combine it with their own flag in loadImage.
     */
    public fun isUseFadeImageAnimation(): Boolean {
        return useFadeImageAnimation
    }

    fun interface OnCellClickDelegate {

        fun onCellClick(view: View, cell: BaseRecyclerViewCell<*>)

    }

    interface OnCellMessageListener { fun onCellMessage(index: Int, sender: Any?, cell: BaseRecyclerViewCell<*>?) }

}
