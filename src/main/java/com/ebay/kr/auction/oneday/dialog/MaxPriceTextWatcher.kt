package com.ebay.kr.auction.oneday.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ebay.kr.auction.R

/**
 * The detail filter's highest-price field: its reset button shows while the field holds text.
 */
class MaxPriceTextWatcher(private val dialog: MartOnedayDetailFilterDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        dialog.findViewById<View>(R.id.et_max_price_reset)?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
