/*
 * Gives typed access to a coupon layout whose ConstraintLayout root holds a single text view.
 * inflate builds the views without attaching, adds them to the parent only when asked, and then
 * calls bind, which resolves the text view by id or throws NullPointerException with its resource
 * name.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class MyCouponBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMyCoupon;

    public MyCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMyCoupon) {
        this.rootView = rootView;
        this.tvMyCoupon = tvMyCoupon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the call returns the new root, which bind needs, while the
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvMyCoupon;
            TextView tvMyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCoupon == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; a layout with another root type fails here
            // with ClassCastException.
            return new MyCouponBinding((ConstraintLayout) rootView, tvMyCoupon);
        }
        // Reached only through the break, with id still holding the id of tvMyCoupon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
