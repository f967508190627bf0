/*
 * Hosts a horizontal RecyclerView of category chips inside one row of the outer list. Each bind
 * maps the category list into IxroRiaCategoryItem rows and jumps to the view model's
 * selectedPosition. When a chip reports a click, the holder rebinds the old and new positions and
 * stores the new one. The back and forward buttons use the same listener type and differ only by
 * the last argument.
 */
package com.ebay.kr.auction.main.ixroria.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.CategoryListBinding2
import com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import mart.food.IxroRiaCategoryItem
import mart.food.IxroRiaCategoryListItem

class CategoryListViewHolder(
    private val parent: ViewGroup,
    val viewModel: IxroRiaViewModel
) : BindingViewHolder<DiffItem<*>, CategoryListBinding2>(
    CategoryListBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    var scrollIndex = 0;

    /**
     * Created on first access; it snaps its target item to the start of the strip.
     */
    val smoothScroller: RecyclerView.SmoothScroller by lazy {
        CategorySmoothScroller(itemView.context)
    }

    init {
        binding.rvCategoryList.layoutManager = LinearLayoutManager(binding.rvCategoryList.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Must be declared above the second init block. Kotlin runs initializers in source order, so
     * the adapter would still be null when that block assigns it.
     */
    private val categoryListAdapter = ListAdapter2(ViewHolderFactory().apply {
        addMapper(
            Mapper(
                CategoryItemViewHolder::class,
                { it is IxroRiaCategoryItem },
                { group ->
                    CategoryItemViewHolder(
                        parent = group,
                        viewModel = viewModel,
                        saveScrollState = { position ->
                            // refresh both the previously and the newly selected category
                            withBinding {
                                // Example: with position 2 stored and chip 5 clicked, rows 2 and 5
                                // are both rebound and selectedPosition becomes 5.
                                rvCategoryList.adapter?.notifyItemChanged(viewModel.selectedPosition)
                                viewModel.selectedPosition = position
                                rvCategoryList.adapter?.notifyItemChanged(viewModel.selectedPosition)
                            }
                        }
                    )
                }
            )
        )
    })

    init {
        binding.rvCategoryList.run {
            adapter = categoryListAdapter
            // With no item animator, the notifyItemChanged calls rebind rows without a change
            // animation.
            itemAnimator = null
        }
        withBinding {
            ivBack.setOnClickListener(
                IxroRiaCategoryClickListener(this@CategoryListViewHolder, this, 0)
            )
            ivForward.setOnClickListener(
                IxroRiaCategoryClickListener(this@CategoryListViewHolder, this, 1)
            )
        }
    }

    override fun bindItemOnBinding(binding: CategoryListBinding2, item: DiffItem<*>) {
        item as IxroRiaCategoryListItem
        binding as CategoryListBinding2

        categoryListAdapter.submitList(item.categoryList.map { IxroRiaCategoryItem(it) })
        // scrollToPosition jumps without animating, so a rebound strip reopens at the stored
        // selection, and scrollIndex starts from that same position.
        this.binding.rvCategoryList.scrollToPosition(viewModel.selectedPosition)
        scrollIndex = viewModel.selectedPosition
    }
}
