package com.ebay.kr.auction.main.homeoneday.viewholder

import android.view.View
import com.ebay.kr.auction.databinding.OneDayCornerBinding

/**
 * The one-day search bar's focus: its clear button shows only while the field has focus and text.
 * [id] tells the users of this listener apart (1: the corner's tab strip).
 */
class FocusChangeListener(private val binding: OneDayCornerBinding, private val id: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        binding.btnInputTextClear.visibility =
            if (hasFocus && binding.etInputText.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
