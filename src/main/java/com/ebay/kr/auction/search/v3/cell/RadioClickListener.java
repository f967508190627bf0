/*
 * Forwards a click on a filter chip radio button to `FilterChipCell.selectTab`, together with the
 * tab index, the button and the search result binding captured when the listener was built.
 */
package com.ebay.kr.auction.search.v3.cell;

import android.view.View;
import android.widget.RadioButton;

import com.ebay.kr.auction.databinding.SearchResultBinding;

public final class RadioClickListener implements View.OnClickListener {
    public final SearchResultBinding binding;
    public final RadioButton radioButton;
    public final FilterChipCell cell;
    /**
     * Position of the tab that this button selects.
     */
    public final int index;

    public RadioClickListener(FilterChipCell filterChipCell, int i, RadioButton radioButton, SearchResultBinding searchResultBinding) {
        this.cell = filterChipCell;
        this.index = i;
        this.radioButton = radioButton;
        this.binding = searchResultBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterChipCell.selectTab(this.cell, this.index, this.radioButton, this.binding);
    }
}
