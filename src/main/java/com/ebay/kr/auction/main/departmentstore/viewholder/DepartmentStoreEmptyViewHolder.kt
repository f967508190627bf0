/*
 * Inflates the empty item layout for divider rows and binds no data to it, so the row's look comes
 * entirely from the layout.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.department.DepartmentStoreDividerItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ItemEmptyBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class DepartmentStoreEmptyViewHolder(
    private val parent: ViewGroup,
    private val viewBinding: ItemEmptyBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.auction_empty_item, parent, false
    )
) : TrackingViewHolder<DiffItem<*>, ViewDataBinding>(viewBinding.root) {

    val binding: ViewDataBinding
        get() = viewBinding

    /**
     * Only the cast to DepartmentStoreDividerItem happens here. An item of another type throws
     * ClassCastException, and a divider sets nothing on the view.
     */
    override fun bindItem(diffItem: DiffItem<*>) {
        with(diffItem as DepartmentStoreDividerItem) {
        }
    }
}
