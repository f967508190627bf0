/*
 * Arrow click handler for a horizontal category list: it moves the holder's scroll index by one
 * and smooth-scrolls the RecyclerView to that index, with the direction fixed by the position
 * value given at construction. The holder owns the index and the smooth scroller, so this listener
 * reads and writes that shared state instead of keeping its own.
 */
package com.ebay.kr.auction.main.ixroria.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.databinding.CategoryListBinding2;

import mart.food.IxroRiaCategoryListItem;

public final class IxroRiaCategoryClickListener implements View.OnClickListener {
    public final int position;
    public final CategoryListViewHolder viewHolder;
    public final CategoryListBinding2 binding;

    public IxroRiaCategoryClickListener(CategoryListViewHolder categoryListViewHolder, CategoryListBinding2 categoryListBinding2, int i) {
        this.position = i;
        this.viewHolder = categoryListViewHolder;
        this.binding = categoryListBinding2;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 steps left; any other value steps right.
        switch (this.position) {
            case 0:
                CategoryListViewHolder categoryListViewHolder = this.viewHolder;
                // The lower bound and canScrollHorizontally(-1) must both pass before the index
                // moves; at index 0 the check -1 >= 0 fails and the click does nothing.
                if (categoryListViewHolder.getScrollIndex() - 1 >= 0) {
                    CategoryListBinding2 categoryListBinding2 = this.binding;
                    if (categoryListBinding2.rvCategoryList.canScrollHorizontally(-1)) {
                        categoryListViewHolder.setScrollIndex(categoryListViewHolder.getScrollIndex() - 1);
                        // The index is updated before it is read back as the target, so the
                        // scroller aims at the new position.
                        categoryListViewHolder.getSmoothScroller().setTargetPosition(categoryListViewHolder.getScrollIndex());
                        RecyclerView.LayoutManager layoutManager = categoryListBinding2.rvCategoryList.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.startSmoothScroll(categoryListViewHolder.getSmoothScroller());
                        }
                    }
                }
                break;
            default:
                CategoryListViewHolder categoryListViewHolder2 = this.viewHolder;
                // The upper bound is the category count: with 5 categories and index 3, 4 < 5
                // passes and the index becomes 4; a further click fails 5 < 5 and is ignored.
                if (categoryListViewHolder2.getScrollIndex() + 1 < ((IxroRiaCategoryListItem) categoryListViewHolder2.getItem()).getCategoryList().size()) {
                    CategoryListBinding2 categoryListBinding22 = this.binding;
                    if (categoryListBinding22.rvCategoryList.canScrollHorizontally(1)) {
                        categoryListViewHolder2.setScrollIndex(categoryListViewHolder2.getScrollIndex() + 1);
                        categoryListViewHolder2.getSmoothScroller().setTargetPosition(categoryListViewHolder2.getScrollIndex());
                        RecyclerView.LayoutManager layoutManager2 = categoryListBinding22.rvCategoryList.getLayoutManager();
                        if (layoutManager2 != null) {
                            layoutManager2.startSmoothScroll(categoryListViewHolder2.getSmoothScroller());
                        }
                    }
                }
                break;
        }
    }
}
