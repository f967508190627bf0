/*
 * Shows one autocomplete suggestion, colors the part of the keyword that matches its hint, and
 * wires the text and icon to click listeners. The companion handler asks the cell's view model to
 * search the item, then sends tracking from the text view when the item has an area code.
 */
package com.ebay.kr.auction.search.page.cell

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.databinding.SuggestKeywordBinding
import com.ebay.kr.auction.search.page.data.SearchPageViewModel
import com.ebay.kr.auction.search.page.data.SearchSuggestKeywordData

/**
 * 검색 자동완성 키워드 셀
 */
class SuggestKeywordCell(context: Context) : PageCell<SearchSuggestKeywordData.RecommendKeyword, SearchPageViewModel>(context) {

    /**
     * Set in createContentsView; every use goes through ?. so a bind before creation changes no
     * view.
     */
    private var suggestKeyword: TextView? = null
    private var suggestKeywordIcon: ImageView? = null

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val binding = SuggestKeywordBinding.inflate(inflater, this, false)
        suggestKeyword = binding.tvSuggestKeyword
        suggestKeywordIcon = binding.ivSuggestKeywordIcon
        return binding.root
    }

    override fun setData(data: SearchSuggestKeywordData.RecommendKeyword?) {
        super.setData(data)

        if (data == null) return

        // Position of hint inside keyword. It is -1 when hint is null or empty or keyword does not
        // contain it.
        val index = data.hint?.takeIf { it.isNotEmpty() }?.let {
            data.keyword.orEmpty().indexOf(it)
        } ?: -1
        // Example: keyword "red shoes" with hint "red" gives index 0 and len 3, so characters 0 to
        // 3 are colored; hint "blue" gives -1 and plain text.
        val len = data.hint.orEmpty().length

        // A found index means hint is non-empty and inside keyword, so index + len never passes
        // its end; only the first match is colored.
        if (index > -1) {
            val color = ContextCompat.getColor(context, R.color.blue_color17)
            val spanStr = SpannableStringBuilder(data.keyword)
            spanStr.setSpan(ForegroundColorSpan(color), index, index + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            suggestKeyword?.text = spanStr
        } else {
            suggestKeyword?.text = data.keyword
        }

        suggestKeyword?.setOnClickListener(SearchCellClickListener(this, data, 0))
        suggestKeywordIcon?.setOnClickListener(SearchCellClickListener(this, data, 1))
    }

    companion object {
        // 자동완성 키워드 클릭 시 검색 후 트래킹 전송
        @JvmStatic
        fun handleSuggestClick(cell: SuggestKeywordCell, item: SearchSuggestKeywordData.RecommendKeyword) {
            // Search runs first, then tracking; a null view model skips the search but tracking
            // can still be sent.
            cell.viewModel?.searchRecommendKeyword(item)
            item.areaCode?.let {
                cell.suggestKeyword?.let { keyword -> keyword.sendTracking(it) }
            }
        }
    }
}
