package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the price breakdown views. Duty use, install price, total price and warehouse price each
 * have their own container. The rental label and price have no container field.
 */
public final class PriceDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDutyUse;

    @NonNull
    public final ConstraintLayout clInstallPrice;

    @NonNull
    public final ConstraintLayout clTotalPrice;

    @NonNull
    public final ConstraintLayout clWarehousePrice;

    @NonNull
    public final AppCompatTextView tvDutyUseDate;

    @NonNull
    public final AppCompatTextView tvDutyUseLabel;

    @NonNull
    public final AppCompatTextView tvInstallPrice;

    @NonNull
    public final AppCompatTextView tvInstallPriceLabel;

    @NonNull
    public final AppCompatTextView tvRentalLabel;

    @NonNull
    public final AppCompatTextView tvRentalPrice;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    @NonNull
    public final AppCompatTextView tvTotalPriceDescription;

    @NonNull
    public final AppCompatTextView tvTotalPriceLabel;

    @NonNull
    public final AppCompatTextView tvWarehousePrice;

    @NonNull
    public final AppCompatTextView tvWarehousePriceLabel;

    /**
     * The five dividers are only numbered; nothing in this class says which rows they separate.
     */
    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    @NonNull
    public final View vDivider3;

    @NonNull
    public final View vDivider4;

    @NonNull
    public final View vDivider5;

    /**
     * Parameters follow the field order, which is alphabetical. Many arguments share a type, for
     * example tvInstallPrice and tvInstallPriceLabel, so a swap still compiles and puts a value in
     * a label slot.
     */
    public PriceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDutyUse,
                               @NonNull ConstraintLayout clInstallPrice, @NonNull ConstraintLayout clTotalPrice,
                               @NonNull ConstraintLayout clWarehousePrice, @NonNull AppCompatTextView tvDutyUseDate,
                               @NonNull AppCompatTextView tvDutyUseLabel, @NonNull AppCompatTextView tvInstallPrice,
                               @NonNull AppCompatTextView tvInstallPriceLabel, @NonNull AppCompatTextView tvRentalLabel,
                               @NonNull AppCompatTextView tvRentalPrice, @NonNull AppCompatTextView tvTotalPrice,
                               @NonNull AppCompatTextView tvTotalPriceDescription,
                               @NonNull AppCompatTextView tvTotalPriceLabel, @NonNull AppCompatTextView tvWarehousePrice,
                               @NonNull AppCompatTextView tvWarehousePriceLabel, @NonNull View vDivider1,
                               @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vDivider4,
                               @NonNull View vDivider5) {
        this.rootView = rootView;
        this.clDutyUse = clDutyUse;
        this.clInstallPrice = clInstallPrice;
        this.clTotalPrice = clTotalPrice;
        this.clWarehousePrice = clWarehousePrice;
        this.tvDutyUseDate = tvDutyUseDate;
        this.tvDutyUseLabel = tvDutyUseLabel;
        this.tvInstallPrice = tvInstallPrice;
        this.tvInstallPriceLabel = tvInstallPriceLabel;
        this.tvRentalLabel = tvRentalLabel;
        this.tvRentalPrice = tvRentalPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceDescription = tvTotalPriceDescription;
        this.tvTotalPriceLabel = tvTotalPriceLabel;
        this.tvWarehousePrice = tvWarehousePrice;
        this.tvWarehousePriceLabel = tvWarehousePriceLabel;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vDivider4 = vDivider4;
        this.vDivider5 = vDivider5;
    }

    /**
     * Returns the rootView passed in, typed as View to meet the ViewBinding contract.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
