/*
 * Declares the data-binding base type for the srp_premium_partner_filter_item_viewholder layout,
 * exposing its two container layouts, checkbox image and two text views as public final fields.
 * The constructor stores views that a concrete subclass passes in. inflate delegates the inflation
 * and view lookup to ViewDataBinding, so callers get a ready binding without finding views
 * themselves.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class FilterItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFilterContainer;
    @NonNull
    public final ConstraintLayout clFilterTagContainer;
    @NonNull
    public final ImageView ivFilterCheckBox;
    @NonNull
    public final TextView tvFilterName;
    @NonNull
    public final TextView tvFilterTag;

    public FilterItemBinding2(
            DataBindingComponent bindingComponent
            , View root

            , ConstraintLayout ClFilterContainer

            , ConstraintLayout ClFilterTagContainer

            , ImageView IvFilterCheckBox

            , TextView TvFilterName

            , TextView TvFilterTag

    ) {
        // The third argument is the number of observable local fields the binding tracks; zero
        // means this base observes none itself.
        super((Object) bindingComponent, root, 0
        );
        this.clFilterContainer = ClFilterContainer;
        this.clFilterTagContainer = ClFilterTagContainer;
        this.ivFilterCheckBox = IvFilterCheckBox;
        this.tvFilterName = TvFilterName;
        this.tvFilterTag = TvFilterTag;
    }

    @NonNull
    public static FilterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the default binding component and returns the
        // binding created for it, cast to this type. attachToRoot decides whether the view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.srp_premium_partner_filter_item_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
