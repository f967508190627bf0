/*
 * Adapter for a row of related-keyword cells that maps every UxElement to a
 * RecommendKeywordViewHolder and pads each item by its position.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.UxElement
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

@StabilityInferred(parameters = 1)
class SearchCellAdapter(model: ViewModel) : MvvmRecyclerViewAdapter<UxElement, SearchBrowseViewModel>(model) {

    override fun initItemViewTypes() {
        addItemViewType(UxElement::class.java, RecommendKeywordViewHolder::class.java)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The first item gets 14dp of left padding and the others 6dp, while the last item gets
        // 14dp of right padding and the others 0. At density 3, the first of several items gets
        // 42px left and 0px right. A single item gets 14dp on both sides. The conversion uses the
        // system density, not the view's own resources.
        val dpLeft = if (position == 0) 14.0f else 6.0f
        val dpRight = if (position + 1 == itemCount) 14.0f else 0.0f
        holder.itemView.setPadding(
            (dpLeft * Resources.getSystem().displayMetrics.density).toInt(),
            0,
            (dpRight * Resources.getSystem().displayMetrics.density).toInt(),
            0
        )
    }
}
