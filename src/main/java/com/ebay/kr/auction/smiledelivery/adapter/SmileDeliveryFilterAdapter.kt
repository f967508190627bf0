package com.ebay.kr.auction.smiledelivery.adapter

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.list.base.ListItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.auction.smiledelivery.widget.SmileDeliveryFilterView
import com.ebay.kr.mage.ui.list.BaseRecyclerViewAdapter
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell

/**
 * The rows of the smile-delivery filter drawer, told apart by their view type ids: sub keyword
 * (0), section header (1), category (2-5), brand (7, 8), price range (11) and free shipping (12);
 * the "more" rows (6, 9) take no room, every row being shown. A row's choice goes to the
 * drawer as a cell message (the drawer's TYPE_* codes).
 */
class SmileDeliveryFilterAdapter(private val activity: Activity) : BaseRecyclerViewAdapter<ListItem>() {

    /** The rows of one section: from [StartIndex], [EndIndex] rows. */
    class UpdateRange(@JvmField val StartIndex: Int, @JvmField val EndIndex: Int)

    override fun initItemViewTypes() {
        addItemViewType(0, SubKeywordCell::class.java)
        addItemViewType(1, HeaderCell::class.java)
        for (type in 2..5) addItemViewType(type, CategoryCell::class.java)
        addItemViewType(6, NoRoomCell::class.java)
        addItemViewType(7, BrandCell::class.java)
        addItemViewType(8, BrandCell::class.java)
        addItemViewType(9, NoRoomCell::class.java)
        addItemViewType(11, PriceRangeCell::class.java)
        addItemViewType(12, ShipCell::class.java)
    }

    fun getItems(): ArrayList<ListItem> = dataList

    fun setItems(items: ArrayList<ListItem>) {
        dataList = items
    }

    fun getCellMessageListener(): OnCellMessageListener? = getOnListCellMessageListener()

    /** The index of the section header titled [title], or -1. */
    fun findHeaderIndex(title: String, items: List<ListItem>): Int =
        items.indexOfFirst { it is SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM && it.Title == title }

    /** The rows under the header titled [title], up to the next header. */
    fun updateFilterSection(title: String, items: List<ListItem>): UpdateRange {
        val header = findHeaderIndex(title, items)
        if (header < 0) return UpdateRange(0, 0)
        var end = header + 1
        while (end < items.size && items[end] !is SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM) end++
        return UpdateRange(header + 1, end - header - 1)
    }

    abstract class FilterCell<T>(context: Context) : BaseRecyclerViewCell<T>(context) {
        protected fun send(type: Int, data: Any?) {
            getOnListCellMessageListener()?.onCellMessage(type, data, this)
        }

        protected fun padded(view: View): View = view.apply {
            val padding = (10 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    }

    class NoRoomCell(context: Context) : FilterCell<ListItem>(context) {
        override fun createContentsView(context: Context, inflater: LayoutInflater): View? = null
    }

    class HeaderCell(context: Context) : FilterCell<SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM>(context) {
        private lateinit var tvTitle: TextView
        private lateinit var tvSelected: TextView
        private lateinit var btnDelete: TextView

        override fun createContentsView(context: Context, inflater: LayoutInflater): View? =
            padded(LinearLayout(context).apply {
                tvTitle = TextView(context).also { addView(it) }
                tvSelected = TextView(context).also { addView(it) }
                btnDelete = TextView(context).also {
                    it.id = R.id.btnDeletePriceRange
                    it.text = "×"
                    addView(it)
                }
            })

        override fun setData(data: SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM?) {
            super.setData(data)
            val item = data ?: return
            tvTitle.text = item.Title
            tvSelected.text = item.SelectedValueText
            btnDelete.visibility = if (item.ShowDeleteDetailFilterBtn && item.IsFilterOn) View.VISIBLE else View.GONE
            btnDelete.setOnClickListener { getOnListCellClickDelegate()?.onCellClick(it, this) }
        }
    }

    class CategoryCell(context: Context) : FilterCell<SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM>(context) {
        private lateinit var tvName: TextView

        override fun createContentsView(context: Context, inflater: LayoutInflater): View? =
            padded(TextView(context).also { tvName = it })

        override fun setData(data: SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM?) {
            super.setData(data)
            val item = data ?: return
            tvName.text = item.Name
            tvName.isSelected = item.IsSelected
            tvName.setOnClickListener { send(SmileDeliveryFilterView.TYPE_CATEGORY, item) }
        }
    }

    class BrandCell(context: Context) : FilterCell<SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM>(context) {
        private lateinit var cbBrand: CheckBox

        override fun createContentsView(context: Context, inflater: LayoutInflater): View? =
            padded(CheckBox(context).also { cbBrand = it })

        override fun setData(data: SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM?) {
            super.setData(data)
            val item = data ?: return
            cbBrand.setOnCheckedChangeListener(null)
            cbBrand.text = item.Name
            cbBrand.isChecked = item.IsSelected
            cbBrand.setOnCheckedChangeListener { _, checked ->
                item.IsSelected = checked
                send(if (checked) SmileDeliveryFilterView.TYPE_ADD_BRAND else SmileDeliveryFilterView.TYPE_REMOVE_BRAND, item)
            }
        }
    }

    class ShipCell(context: Context) : FilterCell<NewSmileDeliverySearchResultM.SmileDeliveryFilterShipCellM>(context) {
        private lateinit var cbFreeShip: CheckBox

        override fun createContentsView(context: Context, inflater: LayoutInflater): View? =
            padded(CheckBox(context).also {
                it.setText(R.string.smile_delivery_free_delivery)
                cbFreeShip = it
            })

        override fun setData(data: NewSmileDeliverySearchResultM.SmileDeliveryFilterShipCellM?) {
            super.setData(data)
            val item = data ?: return
            cbFreeShip.setOnCheckedChangeListener(null)
            cbFreeShip.isChecked = item.IsSelected
            cbFreeShip.setOnCheckedChangeListener { _, checked ->
                item.IsSelected = checked
                send(if (checked) SmileDeliveryFilterView.TYPE_CHECK_FREE_SHIP else SmileDeliveryFilterView.TYPE_UNCHECK_FREE_SHIP, item)
            }
        }
    }

    class PriceRangeCell(context: Context) : FilterCell<SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM>(context) {
        private lateinit var etMin: EditText
        private lateinit var etMax: EditText
        private lateinit var btnApply: Button

        override fun createContentsView(context: Context, inflater: LayoutInflater): View? =
            padded(LinearLayout(context).apply {
                etMin = EditText(context).also { it.inputType = InputType.TYPE_CLASS_NUMBER; addView(it) }
                etMax = EditText(context).also { it.inputType = InputType.TYPE_CLASS_NUMBER; addView(it) }
                btnApply = Button(context).also { it.text = "✓"; addView(it) }
            })

        override fun setData(data: SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM?) {
            super.setData(data)
            val item = data ?: return
            etMin.setText(if (item.MinPrice > 0) item.MinPrice.toString() else "")
            etMax.setText(if (item.MaxPrice > 0) item.MaxPrice.toString() else "")
            btnApply.setOnClickListener {
                item.setPriceRange(etMin.text.toString().toLongOrNull() ?: 0, etMax.text.toString().toLongOrNull() ?: 0)
                send(SmileDeliveryFilterView.TYPE_PRICE_RANGE, item)
            }
        }
    }

    class SubKeywordCell(context: Context) : FilterCell<SmileDeliverySearchResultM.SmileDeliveryFilterSubKeywordCellM>(context) {
        private lateinit var etKeyword: EditText
        private lateinit var btnAdd: Button

        override fun createContentsView(context: Context, inflater: LayoutInflater): View? =
            padded(LinearLayout(context).apply {
                etKeyword = EditText(context).also { addView(it) }
                btnAdd = Button(context).also { it.text = "+"; addView(it) }
            })

        override fun setData(data: SmileDeliverySearchResultM.SmileDeliveryFilterSubKeywordCellM?) {
            super.setData(data)
            val item = data ?: return
            btnAdd.setOnClickListener {
                val keyword = etKeyword.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    item.SubKeywordList.add(keyword)
                    etKeyword.setText("")
                    send(SmileDeliveryFilterView.TYPE_SUB_KEYWORD, item)
                }
            }
        }
    }
}
