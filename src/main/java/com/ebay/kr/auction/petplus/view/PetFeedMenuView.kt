package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.NumberFormatUtil
import com.ebay.kr.auction.petplus.data.PetMenu

/**
 * The sort bar of a pet-plus item list: the number of items found and the sort orders (1 popular,
 * 2 best selling, 3 lowest price), the current one selected.
 */
class PetFeedMenuView(context: Context) : LinearLayout(context) {

    interface OnPetFeedMenuListener {
        fun onOrderTypeSelected(orderType: Int)
    }

    private var listener: OnPetFeedMenuListener? = null
    private val totalText: TextView
    private val orderTexts: List<TextView>

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.pet_feed_menu_view, this, true)
        totalText = findViewById(R.id.pet_feed_menu_total_text)
        orderTexts = listOf(
            findViewById(R.id.pet_feed_menu_order_popular),
            findViewById(R.id.pet_feed_menu_order_sales),
            findViewById(R.id.pet_feed_menu_order_low_price)
        )
        orderTexts.forEachIndexed { index, text ->
            text.setOnClickListener {
                if (!text.isSelected) {
                    orderTexts.forEach { it.isSelected = it === text }
                    listener?.onOrderTypeSelected(index + 1)
                }
            }
        }
        setData(PetMenu(0, 1))
    }

    fun setOnPetFeedMenuListener(listener: OnPetFeedMenuListener) {
        this.listener = listener
    }

    fun setData(menu: PetMenu) {
        totalText.text = context.getString(R.string.pet_feed_menu_total, NumberFormatUtil.format(menu.total))
        orderTexts.forEachIndexed { index, text -> text.isSelected = index + 1 == menu.orderType }
    }
}
