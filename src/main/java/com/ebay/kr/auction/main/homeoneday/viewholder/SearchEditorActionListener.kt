package com.ebay.kr.auction.main.homeoneday.viewholder

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ebay.kr.auction.smiledelivery.searchpage.view.activity.SmileDeliverySearchPageActivity

/**
 * The keyboard's search action on a search field: searches the field's text. [id] tells the users
 * of this listener apart (2: the smile-delivery search page).
 */
class SearchEditorActionListener(
    private val id: Int,
    private val activity: SmileDeliverySearchPageActivity,
    private val editText: TextView,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.startSearch(editText.text.toString(), null, true)
        return true
    }
}
