/*
 * Renders one category row of a search filter list. It inflates the row binding, shows the
 * category name, and sets the radio state from isActive. It also indents the row by category level
 * and, when the data has changed, attaches accessibility text and a FilterCategoryClickListener.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.databinding.FilterCategoryItemBinding
import com.ebay.kr.auction.search.v3.data.BannerModelHolder
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import app.ui.binding2.BindingOwner as BindingHolder

class FilterCategoryCell @JvmOverloads constructor(
    context: Context,
) : BindingViewModelCell<BannerModelHolder, SearchBrowseViewModel>(context),
    BindingHolder<FilterCategoryItemBinding> {
    override var binding: FilterCategoryItemBinding? = null

    override fun createContentsView(
        context: Context,
        inflater: LayoutInflater,
    ): View {
        val binding = FilterCategoryItemBinding.inflate(inflater, this, false).also { binding = it }
        return binding.root
    }

    override fun setData(data: BannerModelHolder?) {
        // Nothing runs, not even super.setData, until createContentsView has stored the binding.
        binding?.apply {
            super.setData(data)
            // A missing holder or model counts as inactive.
            val isActive = data?.model?.isActive ?: false
            tvFilterCategoryName.text = data?.model?.categoryName?.text
            ivFilterCategoryRadio.isSelected = isActive

            // Level 3 indents 68, level 2 indents 52 and any other or missing level indents 36,
            // each scaled by the system display density; for example, level 2 at density 3.0 gives
            // 156 px of left padding.
            val leftMargin: Float =
                when (data?.model?.categoryLevel) {
                    3 -> 68.toFloat()
                    2 -> 52.toFloat()
                    else -> 36.toFloat()
                }
            // The description, padding and listener are set only when isChangeData is true, while
            // the name and radio state are refreshed on every bind.
            if (isChangeData) {
                clCategoryContainer.contentDescription = "${data?.model?.categoryName?.text} 카테고리 검색버튼"

                clCategoryContainer.setPadding(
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
                // Here this is the row binding; it is passed along with the current active flag,
                // the cell and the data.
                clCategoryContainer.setOnClickListener(FilterCategoryClickListener(this, isActive, this@FilterCategoryCell, data))
            }
        }
    }
}
