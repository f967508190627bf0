/*
 * Wraps a review image item: a ConstraintLayout root with one ImageView. inflate builds
 * R.layout.review_image_3 without attaching it, adds it to parent only when asked, and delegates
 * to bind. bind finds the image by id and throws a NullPointerException naming that id if the
 * image is missing.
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

/**
 * 리뷰 이미지 아이템
 */
public final class ReviewImageBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 리뷰 이미지
     */
    @NonNull
    public final ImageView ivReviewImage;

    public ReviewImageBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReviewImage) {
        this.rootView = rootView;
        this.ivReviewImage = ivReviewImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewImageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards means inflate returns the inflated view
        // rather than the parent, so bind always receives the item's own root.
        View root = inflater.inflate(R.layout.review_image_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewImageBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivReviewImage;
            ImageView ivReviewImage = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewImage == null) {
                break missingId;
            }
            // The root must be the ConstraintLayout itself; a root of any other type fails this
            // cast.
            return new ReviewImageBinding3((ConstraintLayout) rootView, ivReviewImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
