/*
 * Fills the empty-search cell. Main and sub messages are built first, and each text view is
 * visible only if its text is non-empty. The suggestion button follows suggestButton. If either
 * message produced text, the method stops there. Otherwise one fallback text is chosen by keyword
 * priority, and the button gets a second listener.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.ebay.kr.auction.databinding.NoResultBinding
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.mage.common.extension.toSpanned
import com.ebay.kr.mage.common.setAsButton
import com.ebay.kr.mage.ui.common.toCharSequence

class SearchNoResultViewHolder(context: Context) : BindingViewModelCell<SearchEmptyResultData, SearchBrowseViewModel>(context) {
    private lateinit var binding: NoResultBinding

    override fun isFullSpan(): Boolean = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        binding = NoResultBinding.inflate(inflater, this, false)
        return binding.root
    }

    override fun setData(data: SearchEmptyResultData?) {
        super.setData(data)
        data ?: return
        binding.apply {

            // filterNotNull drops null entries. A null list stays null and is passed as is to
            // toCharSequence.
            val mainText = data.mainMessages?.filterNotNull().toCharSequence(context, false, false)
            val subText = data.subMessages?.filterNotNull().toCharSequence(context, true, false)
            // Visibility depends only on whether the built text is empty. The setter object
            // carries that same text into the view.
            tvNoResult.setVisibleAndInvoke(mainText.isNotEmpty(), NoResultMainTextSetter(mainText))
            tvNoResultSub.setVisibleAndInvoke(subText.isNotEmpty(), NoResultSubTextSetter(subText))

            // A null suggestButton hides the container. The suggestedKeyword branch below can show
            // it again, with whatever text it had before.
            data.suggestButton?.let { button ->
                tvSuggestSearchButton.apply {
                    this.text = button.text
                    this.contentDescription = button.altText
                }
                clSuggestSearchButton.apply {
                    setAsButton()
                    // the number selects which action the shared click handler runs
                    setOnClickListener(ViewModelClickListener(this@SearchNoResultViewHolder, data, 0))
                    visibility = View.VISIBLE
                }
            } ?: kotlin.run {
                clSuggestSearchButton.visibility = View.GONE
            }

            // Server messages win over the fallbacks. On this early return, the listener with
            // action 0 stays in place.
            if (mainText.isNotEmpty() || subText.isNotEmpty()) {
                return
            }

            // The order is suggestedKeyword, then currentKeyword, then keyword, then a generic
            // message. Blank strings count as missing. For example, suggestedKeyword "  " with
            // currentKeyword "tv" takes the second branch.
            if (!data.suggestedKeyword.isNullOrBlank()) {
                // The keyword is HTML-encoded before it goes into the markup. This makes a keyword
                // like a<b show literally instead of being read as a tag by toSpanned.
                tvNoResult.text = "검색결과가 없습니다.<br/><b><font color='#e63740'>${TextUtils.htmlEncode(data.suggestedKeyword)}</font></b> (으)로 검색하시겠습니까?".toSpanned()
                tvNoResult.visibility = View.VISIBLE
                clSuggestSearchButton.visibility = View.VISIBLE
                tvNoResultKeyword.visibility = View.GONE
            } else if (!data.currentKeyword.isNullOrBlank()) {
                tvNoResult.text = "현재 <b><font color='#e63740'>${TextUtils.htmlEncode(data.currentKeyword)}</font></b>에 대한 검색결과는<br/>제공하지 않습니다.<br/>고객님의 양해를 구합니다.".toSpanned()
                tvNoResult.visibility = View.VISIBLE
                clSuggestSearchButton.visibility = View.GONE
                tvNoResultKeyword.visibility = View.GONE
            } else if (!data.keyword.isNullOrBlank()) {
                tvNoResult.text = "검색결과가 없습니다."
                tvNoResult.visibility = View.VISIBLE
                tvNoResultKeyword.text = data.keyword
                tvNoResultKeyword.visibility = View.VISIBLE
                clSuggestSearchButton.visibility = View.GONE
            } else {
                tvNoResult.text = "검색결과가 없습니다."
                tvNoResult.visibility = View.VISIBLE
                tvNoResultKeyword.visibility = View.GONE
                clSuggestSearchButton.visibility = View.GONE
            }

            // Runs after every fallback branch and replaces the action-0 listener set above with
            // action 1, even where the container is hidden.
            clSuggestSearchButton.setOnClickListener(
                ViewModelClickListener(this@SearchNoResultViewHolder, data, 1)
            )
        }
    }
}
