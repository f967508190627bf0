/*
 * Keeps the left and right fade masks of one horizontally scrolling tab row in step with its
 * scroll offset. The type field chooses the main category row, the sub category row or the age
 * row, and the binding holds all three rows' views. Each row follows the same three-way check:
 * offset zero, offset equal to a width difference, or anything else.
 */
package com.ebay.kr.auction.view;

import android.view.View;

import com.ebay.kr.auction.common.AuctionHorizontalScrollView;
import com.ebay.kr.auction.databinding.CategoryTabBinding;

/**
 * Class for ScrollView's mask change
 */
public final class ScrollMaskListener implements AuctionHorizontalScrollView.OnScrollChangedListener {
    // 0: main category tab, 1: sub category tab, otherwise age tab
    public final int type;
    public final CategoryTabBinding binding;

    public ScrollMaskListener(CategoryTabBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    /**
     * Receives the horizontal scroll offset and shows a mask only on a side where tabs are hidden.
     */
    @Override // com.ebay.kr.auction.common.AuctionHorizontalScrollView.OnScrollChangedListener
    public final void onScrolled(int x) {
        CategoryTabBinding categoryTabBinding = this.binding;
        // Only the masks of the selected row are changed. The other rows' masks keep whatever
        // visibility they had before.
        switch (this.type) {
            case 0:
                // A nonzero offset means some tabs are off the left edge, so the left mask is
                // shown in both inner branches.
                if (x != 0) {
                    // Content width minus viewport width is the largest offset, so equality means
                    // the row is scrolled to its right end. For example, with a 1200 px tab layout
                    // in a 400 px scroll view, x = 800 shows only the left mask, while x = 300
                    // shows both masks.
                    if (x == categoryTabBinding.llMainCategoryTabLayout.getWidth() - categoryTabBinding.svMainCategoryHorizontalScrollView.getWidth()) {
                        categoryTabBinding.vMainCategoryMaskLeft.setVisibility(View.VISIBLE);
                        categoryTabBinding.vMainCategoryMaskRight.setVisibility(View.GONE);
                    } else {
                        categoryTabBinding.vMainCategoryMaskLeft.setVisibility(View.VISIBLE);
                        categoryTabBinding.vMainCategoryMaskRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    // At offset zero the row sits at its start, so only the right mask is visible.
                    categoryTabBinding.vMainCategoryMaskLeft.setVisibility(View.GONE);
                    categoryTabBinding.vMainCategoryMaskRight.setVisibility(View.VISIBLE);
                }
                break;
            // Sub category row: the same pattern on the vSubCategory masks, with the end offset
            // taken from the two widths compared here.
            case 1:
                if (x != 0) {
                    if (x == categoryTabBinding.vSubCategoryMaskLeft.getWidth() - categoryTabBinding.svSubCategoryHorizontalScrollView.getWidth()) {
                        categoryTabBinding.vSubCategoryMaskLeft.setVisibility(View.VISIBLE);
                        categoryTabBinding.vSubCategoryMaskRight.setVisibility(View.GONE);
                    } else {
                        categoryTabBinding.vSubCategoryMaskLeft.setVisibility(View.VISIBLE);
                        categoryTabBinding.vSubCategoryMaskRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    categoryTabBinding.vSubCategoryMaskLeft.setVisibility(View.GONE);
                    categoryTabBinding.vSubCategoryMaskRight.setVisibility(View.VISIBLE);
                }
                break;
            // Any type other than 0 or 1 drives the age tab row.
            default:
                if (x != 0) {
                    if (x == categoryTabBinding.llAgeTabLayout.getWidth() - categoryTabBinding.svAgeHorizontalScrollView.getWidth()) {
                        categoryTabBinding.vAgeTabMaskLeft.setVisibility(View.VISIBLE);
                        categoryTabBinding.vAgeTabMaskRight.setVisibility(View.GONE);
                    } else {
                        categoryTabBinding.vAgeTabMaskLeft.setVisibility(View.VISIBLE);
                        categoryTabBinding.vAgeTabMaskRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    categoryTabBinding.vAgeTabMaskLeft.setVisibility(View.GONE);
                    categoryTabBinding.vAgeTabMaskRight.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
