package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.databinding.HeaderDividerBinding
import com.ebay.kr.auction.search.v3.data.TextPairModel
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.common.extension.toSpanned

/**
 * Header saying the query was converted before searching.
 */
class SearchHeaderCell(context: Context) : ExpandableItem<TextPairModel, SearchBrowseViewModel>(context) {

    private lateinit var headerText: TextView
    override fun isFullSpan(): Boolean {
        return true
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return HeaderDividerBinding.inflate(inflater, this, false).also {
            headerText = it.tvHeader
        }.root
    }

    override fun setData(data: TextPairModel?) {
        super.setData(data)

        data ?: return

        // Markup string turned into spans: text1 in bold, and text2 in bold with the given colour.
        // The interpolated values are placed into the markup as they are.
        headerText.text = "<b>${data.text1}</b>을(를) <b><font color='#e63740'>${data.text2}</font></b>(으)로 변환하여 검색한 결과입니다\u200B".toSpanned()
    }
}
