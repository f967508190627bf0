/*
 * After each edit, trims the field's text by hand, stores it as the activity's search keyword, and
 * toggles the page: blank text hides the reset button and recommendation list, otherwise the reset
 * button shows and the keyword goes to the view model's removeKeyword.
 */
package com.ebay.kr.auction.search.page

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchKeywordWatcher(private val activity: SearchPageActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val str = editable.toString()
        val length = str.length - 1
        var isCheckTrim = false
        var endIndex = length
        var startIndex = 0

        // Trims characters up to and including ' ' from both ends
        for (i in 0..endIndex) {
            val c = if (isCheckTrim) {
                str[endIndex]
            } else {
                str[startIndex]
            }

            // Anything up to U+0020, control characters included, counts as trimmable.
            val isWhitespace = c <= ' '
            if (!isCheckTrim) {
                if (isWhitespace) {
                    startIndex += 1
                } else {
                    isCheckTrim = true
                }
            } else if (!isWhitespace) {
                break
            } else {
                endIndex -= 1
            }
        }

        activity.searchKeyword = str.subSequence(startIndex, endIndex + 1).toString()
        if (activity.searchKeyword.isBlank()) {
            activity.findHeaderView()?.searchKeywordReset?.visibility = View.GONE
            activity.recommendKeywordRecyclerView.visibility = View.GONE
        } else {
            activity.findHeaderView()?.searchKeywordReset?.visibility = View.VISIBLE
            activity.searchPageViewModel.removeKeyword(activity.searchKeyword)
        }
    }
}
