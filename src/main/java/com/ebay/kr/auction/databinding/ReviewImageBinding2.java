package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding that wraps a PhotoView for a review image inside a ConstraintLayout root, which
 * getRoot returns.
 */
public final class ReviewImageBinding2 implements ViewBinding {

    @NonNull
    public final PhotoView reviewImage;
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public ReviewImageBinding2(@NonNull ConstraintLayout rootView2, @NonNull PhotoView reviewImage2) {
        rootView = rootView2;
        reviewImage = reviewImage2;
    }
}
