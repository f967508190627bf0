/*
 * Handles a click on a filter category row. It sets the row's radio indicator to the opposite of
 * the selection state captured when the listener was built, then reports the category name to the
 * host cell's view model as a UX event. `selected` is final, so every click on the same listener
 * sets the indicator to the same value.
 */
package com.ebay.kr.auction.search.v3.cell;

import android.view.View;

import com.ebay.kr.auction.databinding.FilterCategoryItemBinding;
import com.ebay.kr.auction.search.v3.data.BannerModelHolder;
import com.ebay.kr.auction.search.v3.data.BrandCategoryData;
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel;

public final class FilterCategoryClickListener implements View.OnClickListener {
    public final FilterCategoryItemBinding binding;
    /**
     * Selection state at construction; the click shows its inverse.
     */
    public final boolean selected;
    public final FilterCategoryCell host;
    public final BannerModelHolder category;

    public FilterCategoryClickListener(FilterCategoryItemBinding filterCategoryItemBinding, boolean z, FilterCategoryCell filterCategoryCell, BannerModelHolder bannerModelHolder) {
        this.binding = filterCategoryItemBinding;
        this.selected = z;
        this.host = filterCategoryCell;
        this.category = bannerModelHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.binding.ivFilterCategoryRadio.setSelected(!this.selected);
        SearchBrowseViewModel viewModel = this.host.getViewModel();
        // When the host cell has no view model, only the indicator changes and no event is sent.
        if (viewModel != null) {
            BannerModelHolder bannerModelHolder = this.category;
            BrandCategoryData.CategoryOption categoryData;
            // A null holder or null category data sends null to onClickUxEvent.
            viewModel.onClickUxEvent(bannerModelHolder != null && (categoryData = bannerModelHolder.getModel()) != null ? categoryData.getCategoryName() : null);
        }
    }
}
