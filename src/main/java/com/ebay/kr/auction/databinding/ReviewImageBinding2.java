/*
 * View binding for a review image layout, a ConstraintLayout root holding one PhotoView. inflate
 * creates the layout, adds it to the parent only when asked, and passes its root to bind. bind
 * looks up the PhotoView by id and throws a NullPointerException naming that id if the view is
 * absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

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

    @NonNull
    public static ReviewImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; addView below attaches it
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.review_image_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewImageBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before the lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when the image view exists.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.reviewImage;
            PhotoView reviewImage2 = ViewBindings.findChildViewById(rootView, id);
            if (reviewImage2 == null) {
                break missingId;
            }
            return new ReviewImageBinding2(rootView2, reviewImage2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
