package com.ebay.kr.auction.smiledelivery.option

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.option.data.OptionCellData
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell

/**
 * One option of the quick cart-option layer; a tap on its name goes to the adapter's click
 * delegate. A sold-out option can't be tapped.
 */
class SimpleCartOptionCell(context: Context) : BaseRecyclerViewCell<OptionCellData>(context) {

    private var name: TextView? = null

    override fun createContentsView(context: Context, inflater: LayoutInflater): View =
        inflater.inflate(R.layout.smiledelivery_option_item_cell, this, false).also { view ->
            name = view.findViewById<TextView>(R.id.tv_option_item_name).apply {
                setOnClickListener { getOnListCellClickDelegate()?.onCellClick(it, this@SimpleCartOptionCell) }
            }
        }

    override fun setData(data: OptionCellData?) {
        super.setData(data)
        val option = data ?: return
        name?.text = option.text
        name?.isSelected = option.isSelected
        name?.isEnabled = !option.isSoldOut
    }
}
