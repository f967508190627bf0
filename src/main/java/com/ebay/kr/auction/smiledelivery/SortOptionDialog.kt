package com.ebay.kr.auction.smiledelivery

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM

/**
 * The sort choice of the smile-delivery listing and search results: a popup under the sort button
 * with one row per option of the last result, the selected one in bold. Picking a row hands it to
 * the listener and closes the popup.
 */
class SortOptionDialog(private val context: Context) {

    interface OnSortOptionClickListener {
        fun onSortOptionClick(item: SmileDeliverySearchResultM.SortOptionM)
    }

    private var sortOptions: List<SmileDeliverySearchResultM.SortOptionM> = emptyList()
    private var listener: OnSortOptionClickListener? = null

    fun setSortOptions(items: List<SmileDeliverySearchResultM.SortOptionM>?) {
        sortOptions = ArrayList(items ?: emptyList())
    }

    fun setOnSortOptionClickListener(listener: OnSortOptionClickListener?) {
        this.listener = listener
    }

    fun show(anchor: View) {
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val window = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        for (item in sortOptions) {
            list.addView(TextView(context).apply {
                text = item.Name
                setTextColor(Color.BLACK)
                setPadding(padding, padding, padding, padding)
                typeface = if (item.IsSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                setOnClickListener {
                    window.dismiss()
                    listener?.onSortOptionClick(item)
                }
            })
        }
        window.showAsDropDown(anchor)
    }
}
