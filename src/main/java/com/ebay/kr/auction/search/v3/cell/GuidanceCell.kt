/*
 * Shows a full-width keyword guidance block. It contains a description line built as HTML from an
 * optional prefix and the description, and a flexbox holding one GuidanceCell2 child per keyword,
 * each sharing this cell's view model.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v3.data.KeywordSectionSub
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.common.extension.toSpanned
import com.google.android.flexbox.FlexboxLayout
import app.ui.binding.ClickBinding
import app.ui.binding.ViewClickBinder

class GuidanceCell @JvmOverloads constructor(
    context: Context,
) : BindingViewModelCell<KeywordSectionSub, SearchBrowseViewModel>(context) {
    override fun isFullSpan(): Boolean = true

    /**
     * setData reads these lateinit views, so it must run only after createContentsView has handed
     * the inflated layout to ViewClickBinder.
     */
    @ClickBinding(id = R.id.guidanceVerticalListView)
    private lateinit var guidanceVerticalListView: FlexboxLayout

    @ClickBinding(id = R.id.guidanceDesc)
    private lateinit var guidanceDesc: TextView

    override fun createContentsView(
        context: Context,
        inflater: LayoutInflater,
    ): View = inflater.inflate(R.layout.keyword_guidance_item2, this, false).also { ViewClickBinder.bindClickListeners(it, this) }

    override fun setData(data: KeywordSectionSub?) {
        // super.setData receives the value even when it is null; only the rest of the method is
        // skipped.
        super.setData(data)
        val data = data ?: return

        val des = data.description
        val prefixDes = data.prefixDes
        // Both parts must be non-blank for the coloured prefix to appear; for example, prefix "A"
        // and description "B" give a font-tagged "A" followed by "B", while a blank prefix leaves
        // just "B".
        val descriptionText =
            if (!des.isNullOrBlank() && !prefixDes.isNullOrBlank()) {
                "<font color='#2e8de5'>${data.prefixDes}</font>${data.description}"
            } else {
                data.description ?: ""
            }
        // A blank result, such as one from a null description, hides the line.
        if (descriptionText.isNotBlank()) {
            guidanceDesc.text = descriptionText.toSpanned()
            guidanceDesc.visibility = View.VISIBLE
        } else {
            guidanceDesc.visibility = View.GONE
        }

        // Children are rebuilt only when isChangeData is true, and the old ones are removed first
        // so keywords are not added twice.
        if (isChangeData) {
            guidanceVerticalListView.removeAllViews()

            data.keywordList?.forEachIndexed { index, entry ->
                val cell =
                    GuidanceCell2(context).apply {
                        // The view model is set before initContentsView and setData so the child
                        // has it while it builds and binds.
                        viewModel = this@GuidanceCell.viewModel
                        initContentsView(context)
                        setData(entry, index)
                    }
                guidanceVerticalListView.addView(cell)
            }
        }
    }
}
