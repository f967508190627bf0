package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.text.TextUtils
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
        // The interpolated values are HTML-encoded before being placed into the markup.
        headerText.text = "<b>${TextUtils.htmlEncode(data.text1.orEmpty())}</b>을(를) <b><font color='#e63740'>${TextUtils.htmlEncode(data.text2.orEmpty())}</font></b>(으)로 변환하여 검색한 결과입니다\u200B".toSpanned()
    }
}
