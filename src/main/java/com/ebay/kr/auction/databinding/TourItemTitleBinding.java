/*
 * Declares the abstract data-binding type for a tour item title, holding its single TextView; zero
 * is passed to the base constructor as the count of observed local fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TourItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTourItemTitle;

    public TourItemTitleBinding(DataBindingComponent _bindingComponent, View _root, TextView tvTourItemTitle) {
        super(_bindingComponent, _root, 0);
        this.tvTourItemTitle = tvTourItemTitle;
    }
}
