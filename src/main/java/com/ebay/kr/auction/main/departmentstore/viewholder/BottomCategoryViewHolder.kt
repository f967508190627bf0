/*
 * Shows a category list as a four-column grid inside a single list row. Binding wraps each
 * category in a content item, pads the last row with blank items, and submits that list to an
 * inner adapter whose factory picks a name cell or a blank cell by item class. The filter and
 * factory classes below are the pieces those mappers use.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.auction.databinding.RecyclerBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.ui.decoration.GridSpacingDecoration
import app.department.DepartmentStoreCategoryContentListItem
import app.department.DepartmentStoreBottomCategoryListItem
import app.department.SingletonListItem

class BottomCategoryViewHolder(private val parent: ViewGroup)
    : BindingViewHolder<DiffItem<*>, RecyclerBinding>(inflateBinding(parent)) {

    /**
     * Used for the grid columns, the spacing decoration and the padding count, so all three agree.
     */
    private val spanCount = 4
    private val bottomCategoryAdapter: ListAdapter2

    /**
     * Each mapper picks a holder by item class. DepartmentStoreCategoryContentListItem gets a name cell and
     * SingletonListItem gets a blank cell.
     */
    init {
        val viewHolderFactory = ViewHolderFactory()
        viewHolderFactory.addMapper(
            viewHolderFactory.Mapper(
                CategoryNameViewHolder::class,
                CategoryItemFilter(),
                CategoryNameFactory()
            )
        )
        viewHolderFactory.addMapper(
            viewHolderFactory.Mapper(
                BlankItemViewHolder::class,
                BlankItemFilter(),
                BlankItemFactory()
            )
        )

        bottomCategoryAdapter = ListAdapter2(viewHolderFactory)

        binding.rvList.apply {
            adapter = bottomCategoryAdapter
            layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
            addItemDecoration(
                GridSpacingDecoration(
                    spancount = spanCount,
                    horizontalSpacing = (1 * Resources.getSystem().displayMetrics.density).toInt(),
                    verticalSpacing = (1 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    override fun bindItem(diffItem: DiffItem<*>) {
        // Throws if bound to any other item type.
        diffItem as DepartmentStoreBottomCategoryListItem

        val list = mutableListOf<DiffItem<*>>()
        diffItem.categories.map { list.add(DepartmentStoreCategoryContentListItem(it)) }

        // Pads only a partly filled last row: 6 categories leave 6 % 4 = 2, so 2 blanks follow for
        // 8 cells; 0 or 8 categories add none.
        if (diffItem.categories.isNotEmpty() && diffItem.categories.size % spanCount != 0) {
            for (i in 0 until spanCount - (diffItem.categories.size % spanCount)) {
                list.add(SingletonListItem())
            }
        }
        // The list is rebuilt on every bind, so the adapter gets a fresh list each time.
        bottomCategoryAdapter.submitList(list)
    }

    class CategoryItemFilter : (Any?) -> Boolean {
        /**
         * The argument is cast to DiffItem first, so any other value fails the cast instead of
         * returning false.
         */
        override fun invoke(diffItem: Any?): Boolean = (diffItem as DiffItem<*>) is DepartmentStoreCategoryContentListItem
    }

    class CategoryNameFactory : (Any) -> CategoryNameViewHolder {
        override fun invoke(parent: Any): CategoryNameViewHolder = CategoryNameViewHolder(parent as ViewGroup)
    }

    class BlankItemFilter : (Any?) -> Boolean {
        override fun invoke(diffItem: Any?): Boolean = (diffItem as DiffItem<*>) is SingletonListItem
    }

    class BlankItemFactory : (Any) -> BlankItemViewHolder {
        override fun invoke(parent: Any): BlankItemViewHolder = BlankItemViewHolder(parent as ViewGroup)
    }

    companion object {
        private fun inflateBinding(parent: ViewGroup): RecyclerBinding {
            // attachToParent is false because the RecyclerView adds the row view itself.
            return RecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}
