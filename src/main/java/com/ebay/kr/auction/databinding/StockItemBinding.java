package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a stock row. iStockQuantityLayout is a binding object of its own, not a View,
 * and getRoot returns only the outer ConstraintLayout.
 */
public final class StockItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnStockDelete;

    @NonNull
    public final StockQuantityLayoutBinding iStockQuantityLayout;

    @NonNull
    public final ImageView ivBulletPoint;

    @NonNull
    public final AppCompatTextView tvExtraStock;

    @NonNull
    public final AppCompatTextView tvStockPrice;

    public StockItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStockDelete, @NonNull StockQuantityLayoutBinding iStockQuantityLayout, @NonNull ImageView ivBulletPoint, @NonNull AppCompatTextView tvExtraStock, @NonNull AppCompatTextView tvStockPrice) {
        this.rootView = rootView;
        this.btnStockDelete = btnStockDelete;
        this.iStockQuantityLayout = iStockQuantityLayout;
        this.ivBulletPoint = ivBulletPoint;
        this.tvExtraStock = tvExtraStock;
        this.tvStockPrice = tvStockPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
