package com.ebay.kr.auction.main.departmentstore.viewholder

import com.ebay.kr.auction.databinding.CategoryBinding

/**
 * Binds a cell tap to DepartmentStoreClickListener with the binding and holder.
 */
internal class CategoryClickBinder(
    private val viewHolder: CategoryNameViewHolder
) : (CategoryBinding) -> Unit {
    override fun invoke(binding: CategoryBinding) {
        binding.root.setOnClickListener(DepartmentStoreClickListener(binding, viewHolder))
    }
}
