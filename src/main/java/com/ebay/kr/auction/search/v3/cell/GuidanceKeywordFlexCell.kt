/*
 * Full-width cell that shows a KeywordSectionSub's description and places one GuidanceTextCell per
 * keyword in the binding's flex container. setData does nothing until createContentsView has
 * stored the binding. Child cells are rebuilt only when isChangeData is true after the base
 * setData.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.databinding.GuidanceKeywordBinding
import com.ebay.kr.auction.search.v3.data.KeywordSectionSub
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class GuidanceKeywordFlexCell @JvmOverloads constructor(
    context: Context
) : BindingViewModelCell<KeywordSectionSub, SearchBrowseViewModel>(context), BindingOwner<GuidanceKeywordBinding> {
    override var binding: GuidanceKeywordBinding? = null

    override fun isFullSpan(): Boolean = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View =
        GuidanceKeywordBinding.inflate(inflater, this, false).also { binding = it }.root

    override fun setData(item: KeywordSectionSub?) {
        binding?.run {
            super.setData(item)
            item?.let { keywordSectionSub ->
                tvGuidanceDesc.text = keywordSectionSub.description

                if (isChangeData) {
                    // Clearing first stops old keyword views from piling up when the cell is
                    // rebound with new data.
                    fblGuidanceKeywordList.removeAllViews()
                    // Each child gets the view model before its view is created, then its keyword
                    // together with its position in the list.
                    keywordSectionSub.keywordList?.forEachIndexed { index, keyword ->
                        fblGuidanceKeywordList.addView(
                            GuidanceTextCell(context).also {
                                it.viewModel = viewModel
                                it.initContentsView(context)
                                it.setData(keyword, index)
                            }
                        )
                    }
                }
            }
        }
    }
}
