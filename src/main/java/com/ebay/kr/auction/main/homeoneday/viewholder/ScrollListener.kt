package com.ebay.kr.auction.main.homeoneday.viewholder

import android.view.KeyEvent
import android.widget.TextView
import com.ebay.kr.auction.databinding.OneDayCornerBinding
import com.ebay.kr.auction.oneday.view.MartOneDayCornerPageIndicator

/**
 * The search key of the one-day search bar's keyboard searches the typed text.
 * [id] tells the users of this listener apart (1: the corner's tab strip).
 */
class ScrollListener(
    private val indicator: MartOneDayCornerPageIndicator,
    private val binding: OneDayCornerBinding,
    private val id: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        indicator.search(binding.etInputText.text.toString())
        return true
    }
}
