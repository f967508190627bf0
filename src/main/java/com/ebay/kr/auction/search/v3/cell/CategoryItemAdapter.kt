/*
 * Shows UxElement entries as CategoryCell views and, after the base bind, resets each cell's
 * horizontal padding by its position so the outermost cells get a wider margin than the gaps
 * between cells.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.UxElement
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

class CategoryItemAdapter(viewModel: ViewModel?) : MvvmRecyclerViewAdapter<UxElement, SearchBrowseViewModel>(viewModel) {


    var selectedCategoryName: String? = null

    override fun initItemViewTypes() {
        addItemViewType(UxElement::class.java, CategoryCell::class.java)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val paddingLeft = if (position == 0) {
            14f
        } else {
            8f
        }
        // Left and right are chosen on their own, so a single-item list gets 14dp on both sides,
        // while a middle item gets 8dp left and 7dp right.
        val paddingRight = if (position + 1 == itemCount) {
            14f
        } else {
            7f
        }
        // Values are in dp and are scaled by the system display density, not the view's own
        // context; at density 3.0 the first item gets 42px left and 21px right, and middle items
        // get 24px and 21px.
        holder.itemView.setPadding(
            (paddingLeft * Resources.getSystem().displayMetrics.density).toInt(),
            0,
            (paddingRight * Resources.getSystem().displayMetrics.density).toInt(),
            0
        )
    }


}
