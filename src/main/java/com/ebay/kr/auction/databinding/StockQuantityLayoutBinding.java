/*
 * Binds a stock-quantity control rooted in a LinearLayout: a custom quantity edit text plus
 * decrease and increase images. bind looks up the three children in nested order. Any lookup that
 * returns null falls through to the shared error path, which throws a NullPointerException with
 * the resource name of the first missing id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.item.option.views.stock.StockQuantityEditText;

public final class StockQuantityLayoutBinding implements ViewBinding {

    @NonNull
    public final StockQuantityEditText etStockQuantity;

    @NonNull
    public final ImageView ivStockQuantityDecrease;

    @NonNull
    public final ImageView ivStockQuantityIncrease;

    @NonNull
    private final LinearLayout rootView;

    public StockQuantityLayoutBinding(@NonNull LinearLayout rootView, @NonNull StockQuantityEditText etStockQuantity, @NonNull ImageView ivStockQuantityDecrease, @NonNull ImageView ivStockQuantityIncrease) {
        this.rootView = rootView;
        this.etStockQuantity = etStockQuantity;
        this.ivStockQuantityDecrease = ivStockQuantityDecrease;
        this.ivStockQuantityIncrease = ivStockQuantityIncrease;
    }

    @NonNull
    public static StockQuantityLayoutBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup so it still names the failing view at the throw; for
        // example, if the increase image is missing, the first two nested checks pass and the
        // message names iv_stock_quantity_increase.
        int id = R.id.et_stock_quantity;
        StockQuantityEditText etStockQuantity = (StockQuantityEditText) ViewBindings.findChildViewById(rootView, R.id.et_stock_quantity);
        if (etStockQuantity != null) {
            id = R.id.iv_stock_quantity_decrease;
            ImageView ivStockQuantityDecrease = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_stock_quantity_decrease);
            if (ivStockQuantityDecrease != null) {
                id = R.id.iv_stock_quantity_increase;
                ImageView ivStockQuantityIncrease = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_stock_quantity_increase);
                if (ivStockQuantityIncrease != null) {
                    // All three views were found here; the root must be a LinearLayout for this
                    // cast to succeed.
                    return new StockQuantityLayoutBinding((LinearLayout) rootView, etStockQuantity, ivStockQuantityDecrease, ivStockQuantityIncrease);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
