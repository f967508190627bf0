/*
 * Holds typed references to the four ImageViews of the range bar layout (ivRangebarStartButton,
 * ivRangebarEndButton and the two line images) under a ConstraintLayout root. inflate creates
 * R.layout.range_bar, and bind finds each image by id, failing on the first one missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class RangeBarBinding implements ViewBinding {

    @NonNull
    public final ImageView ivRangebarEndButton;

    @NonNull
    public final ImageView ivRangebarLineBackground;

    @NonNull
    public final ImageView ivRangebarLineForeground;

    @NonNull
    public final ImageView ivRangebarStartButton;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The arguments after the root all share the ImageView type, so their order (end button,
     * background, foreground, start button) must match the fields, or views get swapped without
     * any compile error.
     */
    public RangeBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRangebarEndButton, @NonNull ImageView ivRangebarLineBackground, @NonNull ImageView ivRangebarLineForeground, @NonNull ImageView ivRangebarStartButton) {
        this.rootView = rootView;
        this.ivRangebarEndButton = ivRangebarEndButton;
        this.ivRangebarLineBackground = ivRangebarLineBackground;
        this.ivRangebarLineForeground = ivRangebarLineForeground;
        this.ivRangebarStartButton = ivRangebarStartButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RangeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; when attachToParent is true the root is added to parent with
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.range_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RangeBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run end button, background line, foreground line, then start button; the first
        // null breaks out with id still naming that view, and the rest are not searched.
        missingId: {
            id = R.id.ivRangebarEndButton;
            ImageView ivRangebarEndButton = ViewBindings.findChildViewById(rootView, id);
            if (ivRangebarEndButton == null) {
                break missingId;
            }
            id = R.id.ivRangebarLineBackground;
            ImageView ivRangebarLineBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivRangebarLineBackground == null) {
                break missingId;
            }
            id = R.id.ivRangebarLineForeground;
            ImageView ivRangebarLineForeground = ViewBindings.findChildViewById(rootView, id);
            if (ivRangebarLineForeground == null) {
                break missingId;
            }
            id = R.id.ivRangebarStartButton;
            ImageView ivRangebarStartButton = ViewBindings.findChildViewById(rootView, id);
            if (ivRangebarStartButton == null) {
                break missingId;
            }
            // Fails with ClassCastException if rootView is not a ConstraintLayout.
            return new RangeBarBinding((ConstraintLayout) rootView, ivRangebarEndButton, ivRangebarLineBackground, ivRangebarLineForeground, ivRangebarStartButton);
        }
        // The exception message carries the resource name of the missing id rather than its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
