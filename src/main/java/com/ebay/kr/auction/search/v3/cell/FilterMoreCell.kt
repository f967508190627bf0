/*
 * Renders a 'more' row in the search filter list from a LevelInfo. It shows the title, indents the
 * row by level and sends clicks to a SearchClickListener built with this cell and its data.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.databinding.FilterMoreItemBinding
import com.ebay.kr.auction.search.v3.data.LevelInfo
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import app.ui.binding2.BindingOwner as BindingHolder

class FilterMoreCell @JvmOverloads constructor(
    context: Context,
) : BindingViewModelCell<LevelInfo, SearchBrowseViewModel>(context),
    BindingHolder<FilterMoreItemBinding> {
    override var binding: FilterMoreItemBinding? = null

    override fun createContentsView(
        context: Context,
        inflater: LayoutInflater,
    ): View {
        val binding = FilterMoreItemBinding.inflate(inflater, this, false).also { binding = it }
        return binding.root
    }

    override fun setData(data: LevelInfo?) {
        // Nothing happens before createContentsView stores the binding; null data reaches only
        // super.setData.
        binding?.apply {
            super.setData(data)
            if (data != null) {
                tvFilterMoreName.text = data.title
                // Uses the same level-to-indent rule as the category row: 3 gives 68, 2 gives 52
                // and anything else 36, times the system density, so level 3 at density 2.0 pads
                // 136 px.
                val leftMargin: Float =
                    when (data.level) {
                        3 -> 68.toFloat()
                        2 -> 52.toFloat()
                        else -> 36.toFloat()
                    }
                clMoreContainer.setPadding(
                    (
                        leftMargin *
                            Resources
                                .getSystem()
                                .displayMetrics.density
                    ).toInt(),
                    0,
                    0,
                    0,
                )
                // Unlike the category row, this listener is replaced on every bind with non-null
                // data, not only when isChangeData is true.
                clMoreContainer.setOnClickListener(SearchClickListener(9, this@FilterMoreCell, data))
            }
        }
    }
}
