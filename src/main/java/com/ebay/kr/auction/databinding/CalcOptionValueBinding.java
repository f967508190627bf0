/*
 * Wraps an option-value layout made up of a custom calculation layout, a RecyclerView of values
 * and a title text, under a ConstraintLayout root. bind resolves the three children in order and
 * throws, naming the first id not found. getRootView and getRoot return the same view, one typed
 * and one as the interface requires.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.item.option.views.optionvaluelayout.CalcOptionValueLayout;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CalcOptionValueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CalcOptionValueLayout calcOptionLayout;
    @NonNull
    public final RecyclerView rvOptionValue;
    @NonNull
    public final TextView tvOtionValueTitleText;

    public CalcOptionValueBinding(@NonNull ConstraintLayout rootView, @NonNull CalcOptionValueLayout calcOptionLayout, @NonNull RecyclerView rvOptionValue, @NonNull TextView tvOtionValueTitleText) {
        this.rootView = rootView;
        this.calcOptionLayout = calcOptionLayout;
        this.rvOptionValue = rvOptionValue;
        this.tvOtionValueTitleText = tvOtionValueTitleText;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CalcOptionValueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.calcOptionLayout;
            CalcOptionValueLayout calcOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (calcOptionLayout == null) {
                break missingId;
            }
            id = R.id.rvOptionValue;
            RecyclerView rvOptionValue = ViewBindings.findChildViewById(rootView, id);
            if (rvOptionValue == null) {
                break missingId;
            }
            id = R.id.tvOtionValueTitleText;
            TextView tvOtionValueTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvOtionValueTitleText == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, since the constructor stores it under that
            // type.
            return new CalcOptionValueBinding((ConstraintLayout) rootView, calcOptionLayout, rvOptionValue, tvOtionValueTitleText);
        }
        // This point is reached only through a break, with id naming the view that could not be
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
