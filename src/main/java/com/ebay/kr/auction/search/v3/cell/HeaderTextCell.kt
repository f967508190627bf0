/*
 * Renders a full-width header row showing the two strings of a TextPairModel joined by one space.
 * setData uses the TextView captured in createContentsView, so inflation must come first.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.databinding.HeaderBinding
import com.ebay.kr.auction.search.v3.data.TextPairModel
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class HeaderTextCell(context: Context) : ExpandableItem<TextPairModel, SearchBrowseViewModel>(context) {

    private lateinit var headerText: TextView
    override fun isFullSpan(): Boolean {
        return true
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return HeaderBinding.inflate(inflater, this, false).also {
            headerText = it.tvHeader
        }.root
    }

    override fun setData(data: TextPairModel?) {
        super.setData(data)

        // A null model skips the update and leaves the previous header text on screen.
        data ?: return

        headerText.text = "${data.text1} ${data.text2}"
    }
}
