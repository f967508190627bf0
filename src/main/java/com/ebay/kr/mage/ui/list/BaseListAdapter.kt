package com.ebay.kr.mage.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import java.lang.ref.WeakReference

/**
 * ListView counterpart of [BaseRecyclerViewAdapter]: picks a view type per item by the item's
 * class and builds each cell by reflection from the [BaseListCell] class registered for it.
 */
abstract class BaseListAdapter<T> @JvmOverloads constructor(
    val context: Context,
    private val isAutoNotify: Boolean = false
) : BaseAdapter() {

    private val itemObjectList: ArrayList<Class<*>> = arrayListOf()

    private val itemViewList: ArrayList<Class<*>> = arrayListOf()

    private var parallaxCellClass: Class<*>? = null

    private var parallaxCellUseFadeAlpha = false

    private var _parallaxCell: WeakReference<BaseListCell<*>>? = null

    var items: ArrayList<T>? = arrayListOf()
        set(value) {
            field = value
            // With auto-notify the list redraws as soon as new data is set.
            if (isAutoNotify) notifyDataSetChanged()
        }

    var onListCellClickDelegate: OnListCellClickDelegate? = null

    var onListCellMessageListener: OnListCellMessageListener? = null

    init {
        registerItemViewTypes()
    }

    // Subclasses register their item and cell classes here.
    abstract fun registerItemViewTypes()

    /**
     * The view type of an item is the index of its class's registration.
     */
    fun addItemViewType(itemClass: Class<*>, cellClass: Class<out BaseListCell<*>>, useParallaxEffect: Boolean = false, useFade: Boolean = false) {
        itemObjectList.add(itemClass)
        itemViewList.add(cellClass)
        if (useParallaxEffect) {
            parallaxCellClass = cellClass
            parallaxCellUseFadeAlpha = useFade
        }
    }

    fun setCellClickListener(delegate: OnListCellClickDelegate) {
        onListCellClickDelegate = delegate
    }

    fun isParallaxEnabled(): Boolean = parallaxCellClass != null

    fun isUsingParallax(): Boolean = isParallaxEnabled()

    /**
     * The most recently built parallax cell, held weakly.
     */
    fun getParallaxCell(): BaseListCell<*>? = _parallaxCell?.get()

    override fun getCount(): Int = items?.size ?: 0

    override fun getItem(position: Int): T? = items?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = maxOf(1, itemViewList.size)

    /**
     * Only an exact class match counts; an unregistered item gets type 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items?.getOrNull(position) ?: return 0
        return itemObjectList.indexOf(item.javaClass).coerceAtLeast(0)
    }

    /**
     * A cell class needs a constructor taking only a Context. A failed construction yields a
     * [SimpleListCell].
     */
    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val cell = (convertView as? BaseListCell<T>) ?: createCell(getItemViewType(position))
        cell.setData(items?.getOrNull(position), position)
        return cell
    }

    @Suppress("UNCHECKED_CAST")
    private fun createCell(viewType: Int): BaseListCell<T> {
        val cellClass = itemViewList.getOrNull(viewType)
        val cell = try {
            cellClass?.getDeclaredConstructor(Context::class.java)?.newInstance(context) as? BaseListCell<T>
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: SimpleListCell(context)
        cell.adapter = this
        cell.inflateContents(context)
        if (cellClass != null && cellClass == parallaxCellClass) {
            cell.setParallaxCell(true, parallaxCellUseFadeAlpha)
            _parallaxCell = WeakReference(cell)
        }
        return cell
    }

    fun interface OnListCellClickDelegate {
        fun onCellClick(view: View?, cell: BaseListCell<*>)
    }

    interface OnListCellMessageListener
}
