package com.ebay.kr.auction.smiledelivery.searchpage.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import searchpage.SearchPageController

/**
 * The header's search field: its reset button shows while it holds text, and the page gets each
 * change of the keyword (the suggestions follow it).
 */
class SearchKeywordTextWatcher(private val activity: SmileDeliverySearchPageActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val keyword = editable?.toString().orEmpty()
        activity.getAppHeaderBar()?.searchKeywordReset?.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
        (activity.fragment?.getController() as SearchPageController?)?.updateKeyword(keyword)
    }
}
