/*
 * Renders a full-width subtitle row showing a TitleModelItemB's name and description. The two
 * @ClickBinding TextViews are handled by ViewClickBinder on the inflated layout, and setData
 * depends on that having happened.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.TitleModelItemB
import app.ui.binding.ClickBinding
import app.ui.binding.ViewClickBinder

class SubtitleCell(context: Context) : ExpandableItem<TitleModelItemB, SearchBrowseViewModel>(context) {

    override fun isFullSpan() = true

    @ClickBinding(id = R.id.tvName)
    private lateinit var tvName: TextView

    @ClickBinding(id = R.id.tvDescription)
    private lateinit var tvDesc: TextView

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.item_search_title_alt2, this,false).also {
            ViewClickBinder.bindClickListeners(it, this)
        }
    }

    override fun setData(data: TitleModelItemB?) {
        super.setData(data)
        data ?: return

        with(data.model) {
            // A null name leaves the previous name text unchanged.
            name?.let {
                tvName.text = it.text
            }

            // The description's own text is used first, then defaultDescription. If both are null,
            // the old text stays.
            val desc = description?.text ?: defaultDescription
            desc?.let {
                tvDesc.text = it
            }
        }
    }
}
