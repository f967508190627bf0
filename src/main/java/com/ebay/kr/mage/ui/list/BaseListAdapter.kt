package com.ebay.kr.mage.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import java.lang.ref.WeakReference

/**
 * A ListView adapter whose rows are [BaseListCell]s: each item class is drawn by the cell class
 * registered for it in [registerItemViewTypes]. Cells are built through their (Context)
 * constructor and reused through convertView.
 */
abstract class BaseListAdapter<T>(
    private val context: Context,
    private val isAutoNotify: Boolean = false
) : BaseAdapter() {

    /**
     * Item class to cell class, in registration order; the order gives the view type.
     */
    private val itemViewMap = LinkedHashMap<Class<*>, Class<*>>()

    private var parallaxCellClass: Class<*>? = null
    private var parallaxCellUseFade = false
    private var parallaxCell: WeakReference<BaseListCell<*>>? = null

    /**
     * The rows; with isAutoNotify, setting them refreshes the list.
     */
    var items: ArrayList<T> = arrayListOf()
        set(value) {
            field = value
            if (isAutoNotify) notifyDataSetChanged()
        }

    var onListCellClickDelegate: OnListCellClickDelegate? = null

    var onListCellMessageListener: OnListCellMessageListener? = null

    init {
        registerItemViewTypes()
    }

    abstract fun registerItemViewTypes()

    fun addItemViewType(itemClass: Class<*>, cellClass: Class<*>, useParallaxEffect: Boolean = false, useFade: Boolean = false) {
        itemViewMap[itemClass] = cellClass
        if (useParallaxEffect) {
            parallaxCellClass = cellClass
            parallaxCellUseFade = useFade
        }
    }

    fun setCellClickListener(delegate: OnListCellClickDelegate) {
        onListCellClickDelegate = delegate
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = maxOf(1, itemViewMap.size)

    override fun getItemViewType(position: Int): Int =
        maxOf(0, itemViewMap.keys.indexOfFirst { it.isInstance(items[position]) })

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val item = items[position]
        val cellClass = itemViewMap.entries.firstOrNull { it.key.isInstance(item) }?.value ?: return convertView
        // A recycled cell is reused only when it is of the class this item needs.
        val cell = (convertView?.takeIf { cellClass.isInstance(it) } as? BaseListCell<T>)
            ?: (cellClass.getConstructor(Context::class.java).newInstance(context) as BaseListCell<T>).also {
                it.inflateContents(context)
                if (cellClass == parallaxCellClass) {
                    it.setParallaxCell(true, parallaxCellUseFade)
                    parallaxCell = WeakReference(it)
                }
            }
        cell.adapter = this
        cell.setData(item, position)
        return cell
    }

    fun isParallaxEnabled(): Boolean = parallaxCellClass != null

    fun isUsingParallax(): Boolean = isParallaxEnabled()

    fun getParallaxCell(): BaseListCell<*>? = parallaxCell?.get()

    fun interface OnListCellClickDelegate {
        fun onCellClick(view: View?, cell: BaseListCell<*>)
    }

    interface OnListCellMessageListener
}
