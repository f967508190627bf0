/*
 * Shows a home category row as a horizontal RecyclerView nested inside a list item. The inner
 * adapter, layout manager and divider decoration are set up once when the holder is created, and
 * each bind only submits the category list to that adapter.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CategoryListBinding3
import com.ebay.kr.auction.main.home.data.HomeCategoryListItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class CategoryListViewHolder(parent: ViewGroup) :
    BindingViewHolder<HomeCategoryListItem, CategoryListBinding3>(createBinding(parent)) {

    private val categoryListAdapter: ListAdapter2

    /**
     * Done in init rather than in bind, so a recycled holder that is bound again does not add a
     * second decoration or replace the adapter.
     */
    init {
        val viewHolderFactory = ViewHolderFactory().apply {
            addMapper(
                Mapper(CategoryViewHolder::class, IsCategoryItem(), CategoryItemFactory())
            )
        }
        categoryListAdapter = ListAdapter2(viewHolderFactory)
        with(binding.rvCategory) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = categoryListAdapter
            addItemDecoration(CategoryDividerDecoration(this@with))
        }
    }

    override fun bindItemOnBinding(binding: CategoryListBinding3, item: HomeCategoryListItem) {
        // A null or empty category list returns before submitList, so the adapter keeps its
        // current contents; otherwise the first entry is flagged with markFirst before the list is
        // submitted.
        val list = item.categories?.takeIf { it.isNotEmpty() } ?: return
        list[0].markFirst()
        categoryListAdapter.submitList(list)
    }

    companion object {
        private fun createBinding(parent: ViewGroup): CategoryListBinding3 {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.category_list_3, parent, false) as ConstraintLayout
            return CategoryListBinding3(root, root.findViewById(R.id.ll_root_view), root.findViewById(R.id.rvCategory), root.findViewById(R.id.vHeaderCategoryTopDivider))
        }
    }
}
