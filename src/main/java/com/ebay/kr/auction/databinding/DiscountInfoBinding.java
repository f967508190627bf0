/*
 * Holds the views of a discount info layout: a LinearLayout root with a cover LinearLayout and
 * three TextViews for the discount percent, the discount rate and free shipping. bind resolves the
 * four children in a fixed order and constructs the holder only when all are present. Otherwise it
 * reports the first missing id. Only bind is offered, so the caller must pass a view that is
 * already inflated.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class DiscountInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llDiscountCover;
    @NonNull
    public final TextView tvDiscountPer;
    @NonNull
    public final TextView tvDiscountRate;
    @NonNull
    public final TextView tvFreeShipping;

    public DiscountInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llDiscountCover,
            @NonNull TextView tvDiscountPer,
            @NonNull TextView tvDiscountRate,
            @NonNull TextView tvFreeShipping
    ) {
        this.rootView = rootView;
        this.llDiscountCover = llDiscountCover;
        this.tvDiscountPer = tvDiscountPer;
        this.tvDiscountRate = tvDiscountRate;
        this.tvFreeShipping = tvFreeShipping;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it still holds the id that returned
        // null and the remaining lookups are skipped.
        missingId: {
            id = R.id.llDiscountCover;
            LinearLayout llDiscountCover = ViewBindings.findChildViewById(rootView, id);
            if (llDiscountCover == null) {
                break missingId;
            }
            id = R.id.tvDiscountPer;
            TextView tvDiscountPer = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPer == null) {
                break missingId;
            }
            id = R.id.tvDiscountRate;
            TextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountRate == null) {
                break missingId;
            }
            // The lookup goes by this snake_case resource id, not by the camelCase field name it
            // is stored under.
            id = R.id.tv_free_shipping;
            TextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeShipping == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded, matching the @NonNull fields. The root
            // must be a LinearLayout for the cast.
            return new DiscountInfoBinding((LinearLayout) rootView, llDiscountCover, tvDiscountPer, tvDiscountRate, tvFreeShipping);
        }
        // For example, if tvDiscountRate is absent, the first two lookups pass, id is left at
        // R.id.tvDiscountRate, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
