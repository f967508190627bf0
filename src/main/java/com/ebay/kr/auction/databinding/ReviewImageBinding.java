/*
 * View binding for a review image item. inflate creates the layout and hands the root to bind,
 * which looks up the single ImageView and wraps it with the ConstraintLayout root. If the image
 * view is missing, bind throws and names the view's resource.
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

public final class ReviewImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivReviewImage;

    public ReviewImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReviewImage) {
        this.rootView = rootView;
        this.ivReviewImage = ivReviewImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still takes layout params from the parent, and the
        // view is added only on request. If attachToParent is true and the parent is null, the
        // addView call fails.
        View root = inflater.inflate(R.layout.review_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewImageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block skips the return and reaches the throw, with id still
        // holding the view that was not found.
        missingId: {
            id = R.id.ivReviewImage;
            ImageView ivReviewImage = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewImage == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of another type fails with a
            // ClassCastException.
            return new ReviewImageBinding((ConstraintLayout) rootView, ivReviewImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
