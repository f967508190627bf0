/*
 * Binds one category entry in the header list. It is highlighted when its text equals the hosting
 * adapter's selected category name, and clicks go through a SearchClickListener with the element.
 * The host adapter must be a CategoryItemAdapter, because setData casts getAdapter() to it. The
 * cell's own content description is set on every bind, whether or not the entry is selected.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner as BindingHolder
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CategoryItemBinding2
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.UxElement
import uiutil.ColorParser as ColorHelper

internal class CategoryCell(context: Context) :
    BindingViewModelCell<UxElement, SearchBrowseViewModel>(context), BindingHolder<CategoryItemBinding2> {
    override var binding: CategoryItemBinding2? = null

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        // The binding is built by hand from views found by id, so the layout's root must be a
        // ConstraintLayout or the cast fails.
        val root = inflater.inflate(R.layout.category_item_2, this, false) as ConstraintLayout
        return CategoryItemBinding2(root, root.findViewById(R.id.ivCategoryActivate), root.findViewById(R.id.tv_category_name)).let {
            binding = it
            it.root
        }
    }

    override fun setData(data: UxElement?) = binding?.let {
        super.setData(data)
        it.tvCategoryName.text = data?.text
        // Example: with selectedCategoryName "Shoes", the "Shoes" entry gets black text, the
        // selected suffix in its description and a visible indicator. Every other entry gets grey
        // text and the indicator set to GONE.
        if ((getAdapter() as CategoryItemAdapter).selectedCategoryName == data?.text) {
            it.tvCategoryName.setTextColor(ColorHelper.parseHexColorOrDefault("#000000"))
            it.tvCategoryName.contentDescription = data?.text + " " + "선택됨"
            it.ivCategoryActivate.visibility = View.VISIBLE
        } else {
            it.tvCategoryName.setTextColor(ColorHelper.parseHexColorOrDefault("#858c9a"))
            it.ivCategoryActivate.visibility = View.GONE
        }
        this@CategoryCell.contentDescription = data?.text + " " + "검색 버튼"
        setOnClickListener(
            SearchClickListener(19, this, data)
        )
    } ?: Unit
}
