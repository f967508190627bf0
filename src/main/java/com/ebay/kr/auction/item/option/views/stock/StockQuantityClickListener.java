/*
 * Calls decrement or increment on a stock quantity layout's input field when a button is clicked,
 * with the direction fixed by the mode given at construction.
 */
package com.ebay.kr.auction.item.option.views.stock;

import android.view.View;

import com.ebay.kr.auction.databinding.StockQuantityLayoutBinding;

public final class StockQuantityClickListener implements View.OnClickListener {
    public final StockQuantityLayoutBinding binding;
    // Selects whether the quantity is decreased (0) or increased.
    public final int mode;

    public StockQuantityClickListener(StockQuantityLayoutBinding stockQuantityLayoutBinding, int i) {
        this.mode = i;
        this.binding = stockQuantityLayoutBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Only 0 decreases; any other value increases. Both buttons can therefore share this class
        // by passing different modes.
        switch (this.mode) {
            case 0:
                this.binding.etStockQuantity.decrement();
                return;
            default:
                this.binding.etStockQuantity.increment();
                return;
        }
    }
}
