package com.ebay.kr.auction.oneday.dialog

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * One applied entry of the detail filter (a keyword, the price range, the promotion); a tap
 * removes it. Its tag is its index in the dialog's lists.
 */
class AddQueryItemView(context: Context, text: String, index: Int) : TextView(context) {

    fun interface OnAddQueryDeleteClickListener {
        fun onDelete(view: View)
    }

    init {
        this.text = text
        tag = index
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
        setPadding(24, 12, 24, 12)
    }

    fun setOnAddQueryDeleteClickListener(listener: OnAddQueryDeleteClickListener?) {
        setOnClickListener { v -> listener?.onDelete(v) }
    }
}
