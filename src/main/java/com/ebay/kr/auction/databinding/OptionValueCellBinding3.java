/*
 * Holds the views of an option value cell whose root is an OptionValueConstraintLayout. Besides
 * the root it holds an optionValueCell view of the same type, the option value text and a shipping
 * condition text. inflate builds option_value_cell_3 and passes its root to bind. bind looks up
 * the three children by id in a fixed order and constructs the holder, or throws naming the first
 * id it could not find.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.item.option.views.OptionValueConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class OptionValueCellBinding3 implements ViewBinding {

    @NonNull
    private final OptionValueConstraintLayout rootView;
    /**
     * Same type as the root but kept in its own field; getRoot returns rootView, not this one.
     */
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

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionValueCellBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so the view given to bind is the layout's own root,
        // which bind casts to OptionValueConstraintLayout.
        View root = inflater.inflate(R.layout.option_value_cell_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionValueCellBinding3 bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it naming the view
        // that was not found.
        missingId: {
            id = R.id.optionValueCell;
            OptionValueConstraintLayout optionValueCell = ViewBindings.findChildViewById(rootView, id);
            if (optionValueCell == null) {
                break missingId;
            }
            id = R.id.optionValueText;
            AppCompatTextView optionValueText = ViewBindings.findChildViewById(rootView, id);
            if (optionValueText == null) {
                break missingId;
            }
            // Checked last, so a layout missing both text views reports optionValueText first.
            id = R.id.shippingConditionText;
            AppCompatTextView shippingConditionText = ViewBindings.findChildViewById(rootView, id);
            if (shippingConditionText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be an OptionValueConstraintLayout; a plain
            // ConstraintLayout root would throw ClassCastException here.
            return new OptionValueCellBinding3((OptionValueConstraintLayout) rootView, optionValueCell, optionValueText, shippingConditionText);
        }
        // The message carries the full resource name of the missing id, e.g. one naming
        // shippingConditionText when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
