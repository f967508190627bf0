package com.ebay.kr.auction.oneday.view

import android.view.View
import com.ebay.kr.auction.databinding.OneDayCornerBinding

/**
 * The clear button of the one-day search bar empties the field.
 * [id] tells the users of this listener apart (0: the corner's tab strip).
 */
class InputClearClickListener(private val binding: OneDayCornerBinding, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.etInputText.setText("")
    }
}
