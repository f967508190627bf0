package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Calculator layout: two edit fields, a multiply icon, labels and a submit button.
 */
public final class CalculatorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView calcAddPriceText;

    @NonNull
    public final ImageView calcMultiplyImage;

    @NonNull
    public final Button calcSubmitButton;

    @NonNull
    public final AppCompatTextView calcTitleText;

    @NonNull
    public final AppCompatTextView calcUnitLabelText;

    @NonNull
    public final AppCompatEditText calcValue1Edit;

    /**
     * This is an AppCompatEditText, so the user can edit it.
     */
    @NonNull
    public final AppCompatEditText calcValue2Text;

    /**
     * Argument order must match the parameter list exactly; several neighbouring parameters share
     * a type, so a swap would still compile.
     */
    public CalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView calcAddPriceText,
                              @NonNull ImageView calcMultiplyImage, @NonNull Button calcSubmitButton,
                              @NonNull AppCompatTextView calcTitleText, @NonNull AppCompatTextView calcUnitLabelText,
                              @NonNull AppCompatEditText calcValue1Edit, @NonNull AppCompatEditText calcValue2Text) {
        this.rootView = rootView;
        this.calcAddPriceText = calcAddPriceText;
        this.calcMultiplyImage = calcMultiplyImage;
        this.calcSubmitButton = calcSubmitButton;
        this.calcTitleText = calcTitleText;
        this.calcUnitLabelText = calcUnitLabelText;
        this.calcValue1Edit = calcValue1Edit;
        // No null checks are made. @NonNull is advisory only.
        this.calcValue2Text = calcValue2Text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
