/*
 * Routes a click on the gallery/list toggle cell to one of two static handlers of
 * `GalleryListToggleCell`, passing along the cell and view-type option captured at construction.
 */
package com.ebay.kr.auction.search.v3.cell;

import android.view.View;

import com.ebay.kr.auction.search.v3.data.ViewTypeOptions;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Chooses the handler: 0 selects the gallery view, and any other value selects the list view.
     */
    public final int variant;
    public final GalleryListToggleCell cell;
    public final ViewTypeOptions option;

    public FilterClickListener(GalleryListToggleCell galleryListToggleCell, ViewTypeOptions option, int i) {
        this.variant = i;
        this.cell = galleryListToggleCell;
        this.option = option;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                GalleryListToggleCell.selectGalleryView(this.cell, this.option);
                break;
            default:
                GalleryListToggleCell.selectListView(this.cell, this.option);
                break;
        }
    }
}
