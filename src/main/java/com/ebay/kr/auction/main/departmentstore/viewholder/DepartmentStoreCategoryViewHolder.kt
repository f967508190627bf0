/*
 * Hosts a horizontal RecyclerView of category entries as one row of the outer department store
 * list. The nested adapter, its view holder factory, the layout manager and the divider decoration
 * are built once per holder in init. Each bind then only swaps the adapter's items. Entries are
 * drawn by DepartmentStoreBannerViewHolder2.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.department.DepartmentStoreCategoryContentListItem
import app.department.DepartmentStoreLargeCategoryListItem
import com.ebay.kr.auction.databinding.DepartmentCategoryBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class DepartmentStoreCategoryViewHolder(
    private val parent: ViewGroup
) : BindingViewHolder<DiffItem<*>, ViewBinding>(DepartmentCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    /**
     * Owned by this holder and reused across binds, so scrolling the outer list does not rebuild
     * the nested list setup.
     */
    private val categoryAdapter: ListAdapter2

    init {
        categoryAdapter = ListAdapter2(
            viewHolderFactory = ViewHolderFactory().apply {
                // The mapper matches only DepartmentStoreCategoryContentListItem. Items of any
                // other type get no view holder from this factory.
                addMapper(Mapper(DepartmentStoreBannerViewHolder2::class, { it is DepartmentStoreCategoryContentListItem }) { DepartmentStoreBannerViewHolder2(it)
            })})

        // The cast holds because the constructor always inflates a DepartmentCategoryBinding.
        with(binding as DepartmentCategoryBinding) {
            rvList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = categoryAdapter
                // The decoration takes the list so it can read its context for the divider colour.
                addItemDecoration(DepartmentStoreItemDecoration(this))
            }
        }
    }

    override fun bindItemOnBinding(binding: ViewBinding, diffItem: DiffItem<*>) {
        with(binding as DepartmentCategoryBinding) {
            with(diffItem as DepartmentStoreLargeCategoryListItem) {
                // Every bind replaces the whole nested list. Wrapping each category in
                // DepartmentStoreCategoryContentListItem lets the factory map it to
                // DepartmentStoreBannerViewHolder2.
                categoryAdapter.setItems(this.categories.map { DepartmentStoreCategoryContentListItem(it) })
            }
        }
    }
}
