package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.CategoryListBinding
import com.ebay.kr.auction.main.home.data.HomeCategoryListItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

/**
 * Horizontal strip of category cells; one adapter is built per holder and reused across binds.
 */
class CategoryListViewHolder(parent: ViewGroup) :
    BindingViewHolder<HomeCategoryListItem, CategoryListBinding>(createBinding(parent)) {

    private val categoryListAdapter: ListAdapter2

    init {
        val viewHolderFactory = ViewHolderFactory().apply {
            addMapper(
                CategoryViewHolder::class.to(IsCategoryItem(), CategoryItemFactory())
            )
        }
        categoryListAdapter = ListAdapter2(viewHolderFactory)
        with(binding.rvCategory) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = categoryListAdapter
            // The decoration takes this RecyclerView only to resolve the divider colour from its
            // context.
            addItemDecoration(CategoryDividerDecoration(this@with))
        }
    }

    override fun bindItemOnBinding(binding: CategoryListBinding, item: HomeCategoryListItem) {
        // A null or empty list returns before submitList, so the adapter keeps whatever list it
        // showed before.
        val list = item.categories?.takeIf { it.isNotEmpty() } ?: return
        // Marked before submitting, so the flag is already set when the adapter binds the first
        // cell.
        list[0].markFirst()
        categoryListAdapter.submitList(list)
    }

    companion object {
        private inline fun createBinding(parent: ViewGroup) =
            CategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
