/*
 * Shows categories as a two-column grid nested inside a parent list. The lazily built inner
 * adapter creates one CategoryItemViewHolder per category. Each holder gets a callback that opens
 * CLPActivity with the chosen category and the whole list. bindItem attaches the layout, adapter
 * and divider decoration, then replaces the items.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.auction.data.serviceMenu.CategoryItemListItem
import com.ebay.kr.auction.data.serviceMenu.CategoryListItem
import com.ebay.kr.auction.databinding.CategoryListBinding
import com.ebay.kr.auction.gnb.screen.activity.CLPActivity
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class CategoryListViewHolder(group: ViewGroup, private val binding: CategoryListBinding = CategoryListBinding.inflate(LayoutInflater.from(group.context), group, false)) :
    BaseViewHolder<DiffItem<*>>(binding.root) {
    private val categoryItemAdapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(
                    ViewHolderMapper(
                        viewHolderClass = CategoryItemViewHolder::class,
                        viewTypeChecker = { it is CategoryItemListItem },
                        factory = { viewGroup ->
                            CategoryItemViewHolder(
                                viewGroup,
                                { categoryHeaderChild ->
                                    CLPActivity.start(itemView.context, categoryHeaderChild.id, categoryHeaderChild.name, categoryHeaderChild.type, ArrayList((getItem() as CategoryListItem).data))
                                }
                            )
                        }
                    )
                )
            },
            *arrayOf<PagingHelper>()
        )
    }
    /**
     * Created with this holder so the divider paint can take its colour from the item view's
     * context.
     */
    private val itemDecoration = CategoryDividerItemDecoration(this)

    override fun bindItem(diffItem: DiffItem<*>) {
        diffItem as CategoryListItem
        binding.rcCategoryList.apply {
            // Two columns, matching the two span positions that CategoryDividerItemDecoration
            // handles.
            layoutManager = GridLayoutManager(context, 2)
            adapter = categoryItemAdapter
            // Guarded so that rebinding does not add the decoration a second time.
            if(itemDecorationCount == 0) addItemDecoration(itemDecoration)
        }
        // Each bind replaces the whole inner list, wrapping every category in a
        // CategoryItemListItem.
        categoryItemAdapter.setItems( diffItem.data.map { CategoryItemListItem(it) } )
    }
}
