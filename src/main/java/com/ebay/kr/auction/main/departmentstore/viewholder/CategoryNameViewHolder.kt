/*
 * Shows one category name in the bottom category grid and wires its click handling on every bind.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.CategoryBinding2
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import app.department.DepartmentStoreCategoryContentListItem

class CategoryNameViewHolder(private val parent: ViewGroup)
    : BindingViewHolder<DepartmentStoreCategoryContentListItem, CategoryBinding2>(CategoryBinding2.inflate(LayoutInflater.from(parent.context), parent)) {

    override fun bindItemOnBinding(binding: CategoryBinding2, diffItem: DepartmentStoreCategoryContentListItem) {
        binding as CategoryBinding2
        val categoryItem = diffItem as DepartmentStoreCategoryContentListItem

        // Hides the blank image and shows the name on each bind, so the shared cell layout shows
        // only the text.
        binding.ivBlank.visibility = View.GONE
        binding.tvCategoryName.visibility = View.VISIBLE
        binding.tvCategoryName.text = categoryItem.content.categoryName

        // Runs CategoryClickBinder against the binding, replacing any click listener left from an
        // earlier bind.
        withBinding(CategoryClickBinder(this))
    }
}
