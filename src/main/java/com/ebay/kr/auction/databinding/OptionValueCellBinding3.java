package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.item.option.views.OptionValueConstraintLayout;

/**
 * View binding whose root is an OptionValueConstraintLayout. optionValueCell is a separate field
 * of the same type, next to two AppCompatTextViews.
 */
public final class OptionValueCellBinding3 implements ViewBinding {

    @NonNull
    private final OptionValueConstraintLayout rootView;
    @NonNull
    public final OptionValueConstraintLayout optionValueCell;
    @NonNull
    public final AppCompatTextView optionValueText;
    @NonNull
    public final AppCompatTextView shippingConditionText;

    public OptionValueCellBinding3(
            @NonNull OptionValueConstraintLayout rootView,
            @NonNull OptionValueConstraintLayout optionValueCell,
            @NonNull AppCompatTextView optionValueText,
            @NonNull AppCompatTextView shippingConditionText
    ) {
        this.rootView = rootView;
        this.optionValueCell = optionValueCell;
        this.optionValueText = optionValueText;
        this.shippingConditionText = shippingConditionText;
    }

    /**
     * Only getRoot is offered; there is no typed getRootView here.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
