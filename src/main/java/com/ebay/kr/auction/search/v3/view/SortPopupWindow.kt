/*
 * Shows a popup list of sort options. The window is sized and configured once at construction.
 * Each showOptions call clears the content and adds one SortOptionCell per SortType, marking the
 * one whose code matches selectedCode. Each cell wires two clicks: the ad info row goes to
 * ClickDispatcher case 0, and the whole row hands the view model, item and cell to
 * DispatchingClickListener with index 11. selectOption reports a sort name to the view model and
 * dismisses the popup through the cell's parent reference.
 */
package com.ebay.kr.auction.search.v3.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.SortAdBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchFilterData.SortType
import com.ebay.kr.mage.ui.list.BaseListCell
import uiutil.ColorParser

class SortPopupWindow(private var context: Context) : PopupWindow() {

    /**
     * Inflated without a parent so it can become the popup's content view; showOptions fills it.
     */
    private val contentView: ViewGroup =
        LayoutInflater.from(context).inflate(R.layout.sort_popup_window, null) as ViewGroup

    init {
        // Width is 190 dp turned into pixels with the system density, e.g. 190 * 3.0 = 570 px on a
        // density-3 screen.
        val density: Float = Resources.getSystem().displayMetrics.density
        width = (190 * density).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focusable plus outside-touchable lets a touch outside the popup close it.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        setContentView(contentView)
    }


    fun showOptions(viewModel: SearchBrowseViewModel?, items: List<SortType>?, selectedCode: String?) {
        // Old cells are removed first, so repeated calls never stack options; a null items list
        // leaves the popup empty.
        contentView.removeAllViews()
        items?.forEach {
            SortOptionCell(this, context).let { cell ->
                cell.inflateContents(context)
                // Only an item whose code equals selectedCode is marked; if selectedCode is null,
                // an item is marked only when its code is null too.
                cell.bindItem(viewModel, it, selectedCode == it.code)
                contentView.addView(cell)
            }
        }
    }

    class SortOptionCell(parent: SortPopupWindow, context: Context) : BaseListCell<SortType>(context) {
        /**
         * Kept so selectOption can dismiss the popup from a cell.
         */
        var parent: PopupWindow = parent
        /**
         * Assigned in createContentsView and read by bindItem, so the contents must be created
         * before binding or the lateinit access throws.
         */
        private lateinit var binding: SortAdBinding

        override fun createContentsView(inflater: LayoutInflater): View = inflater.inflate(
            R.layout.sort_options_view,
            this,
            false
        ).also {
            binding = SortAdBinding.bind(it)
        }

        fun bindItem(viewModel: SearchBrowseViewModel?, item: SortType, selected: Boolean) {
            super.setData(item)
            binding.run {
                // Ad sort types show the label, icon and tooltip text; other types hide the label
                // and icon and also the description block.
                if (item.isIncludeAd) {
                    tvSortAd.visibility = View.VISIBLE
                    ivSortAd.visibility = View.VISIBLE
                    tvSortAd.text = item.description
                    sortAdDescText.text = item.tooltip
                } else {
                    tvSortAd.visibility = View.GONE
                    ivSortAd.visibility = View.GONE
                    llSortAdDesc.visibility = View.GONE
                }
                // Inside run the receiver is the binding, so case 0 toggles this row's own
                // description.
                llSortAdInfo.setOnClickListener(
                    ClickDispatcher(
                        this,
                        0
                    )
                )
                binding.tvSortName.run {
                    text = item.name?.text
                    // The selected option is red with a "selected" accessibility label; the others
                    // are black with a sort-button label.
                    if (selected) {
                        setTextColor(ColorParser.parseHexColorOrDefault("#e63740"))
                        contentDescription = "${item.name?.text} 선택됨"
                    } else {
                        setTextColor(ColorParser.parseHexColorOrDefault("#000000"))
                        contentDescription = "${item.name?.text}으로 정렬 버튼"
                    }
                }
                // The labelled this passes the cell, not the binding that run makes the receiver.
                binding.llSortContainer.setOnClickListener(DispatchingClickListener(viewModel, 11, item, this@SortOptionCell))
            }
        }

        companion object {
            @JvmStatic
            fun selectOption(viewModel: SearchBrowseViewModel?, sortType: SortType, option: SortOptionCell) {
                // The view model may be null, in which case nothing is reported, but the popup is
                // still dismissed.
                viewModel?.onClickUxEvent(sortType.name)
                option.parent.dismiss()
            }
        }
    }
}
