/*
 * Full-width cell that shows a KeywordSectionSub as a description line above a RecyclerView of
 * keyword entries driven by GuidanceKeywordAdapter. setData needs the binding from
 * createContentsView. The description is refreshed on every bind. A new adapter holding a copy of
 * the keyword list is built only when isChangeData is true.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.databinding.GuidanceListBinding
import com.ebay.kr.auction.search.v3.data.KeywordSectionSub
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.common.extension.toSpanned

/**
 * 가이던스 리스트 셀
 * - 설명 텍스트와 키워드 리스트 표시
 */
class GuidanceListCell(context: Context) :
    BindingViewModelCell<KeywordSectionSub, SearchBrowseViewModel>(context),
    BindingOwner<GuidanceListBinding> {

    override var binding: GuidanceListBinding? = null

    override fun isFullSpan(): Boolean = true

    /**
     * Replaced, not updated, when the keyword list changes; this is the adapter last attached to
     * rvGuidanceList.
     */
    private var listAdapter: GuidanceKeywordAdapter? = null

    override fun createContentsView(context: Context, inflater: LayoutInflater): View =
        GuidanceListBinding.inflate(inflater, this, false)
            .also { binding = it }
            .root

    override fun setData(item: KeywordSectionSub?) {
        binding?.apply {
            super.setData(item)

            item?.let {
                // 설명 텍스트 설정
                it.description.let { description ->
                    val prefix = it.prefixDes
                    // With prefix "A" and description "B" the text is a font tag coloring A, then
                    // a space and B; a blank description gives an empty string even when a prefix
                    // is set.
                    val descriptionStr = when {
                        !description.isNullOrBlank() && !prefix.isNullOrBlank() -> """<font color='#2e8de5'>${prefix}</font> ${description}"""
                        !description.isNullOrBlank() -> description
                        else -> ""
                    }
                    // A blank result makes the view GONE, so it takes no space.
                    if (descriptionStr.isNotBlank()) {
                        tvGuidanceDesc.text = descriptionStr.toSpanned()
                        tvGuidanceDesc.visibility = View.VISIBLE
                    } else {
                        tvGuidanceDesc.visibility = View.GONE
                    }
                }

                // 어댑터 초기화 및 데이터 설정
                if (isChangeData) {
                    // A null keyword list leaves the previous adapter in place.
                    it.keywordList?.let { keywordList ->
                        listAdapter = GuidanceKeywordAdapter(viewModel).apply {
                            // Copied into a new ArrayList, so later changes to the item's list do
                            // not reach the adapter.
                            setDataList(ArrayList(keywordList))
                        }
                        rvGuidanceList.adapter = listAdapter
                    }
                }
            }
        }
    }
}
