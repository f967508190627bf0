/*
 * Attaches DepartmentStoreClickListener, built from the cell binding and its view holder, as the
 * click handler of a category name cell.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import com.ebay.kr.auction.databinding.CategoryBinding2

internal class CategoryClickBinder(
    private val viewHolder: CategoryNameViewHolder
) : (CategoryBinding2) -> Unit {
    override fun invoke(binding: CategoryBinding2) {
        binding.root.setOnClickListener(DepartmentStoreClickListener(binding, viewHolder))
    }
}
