package com.ebay.kr.auction.smiledelivery.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryLPSRPCategoryM
import com.ebay.kr.mage.ui.list.BaseListCell

/**
 * One category of the listing's large, middle or small category rows: its name, bold and
 * selected when it is the chosen one; a tap goes to the adapter's click delegate.
 */
class ListingCategoryCell(context: Context) : BaseListCell<SmileDeliveryLPSRPCategoryM>(context) {
    private var tvName: TextView? = null

    override fun createContentsView(inflater: LayoutInflater): View? =
        TextView(context).apply {
            gravity = Gravity.CENTER
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            tvName = this
        }

    override fun setData(data: SmileDeliveryLPSRPCategoryM?) {
        super.setData(data)
        val item = data ?: return
        tvName?.apply {
            text = item.Name
            isSelected = item.IsSelected
            setTypeface(null, if (item.IsSelected) Typeface.BOLD else Typeface.NORMAL)
            attachClickDelegate(this)
        }
    }
}
