/*
 * Binds a layout with two images, a RecyclerView and two TextViews to typed fields. Only bind is
 * offered. It checks the five children in a fixed order and either returns a binding holding all
 * of them or, at the first absent one, throws NullPointerException with that view's resource name.
 * The constructor just stores the references, and both root getters return the same
 * ConstraintLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GroupMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGroupMoreArrow;

    @NonNull
    public final ImageView ivGroupMoreBtn;

    /**
     * Looked up through R.id.rvGroupItems, the same id GroupItemsBinding uses; resource ids are
     * shared across layouts.
     */
    @NonNull
    public final RecyclerView rvGroupItems;

    @NonNull
    public final TextView tvGroupMoreText;

    @NonNull
    public final TextView tvGroupTitle;

    public GroupMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupMoreArrow, @NonNull ImageView ivGroupMoreBtn, @NonNull RecyclerView rvGroupItems, @NonNull TextView tvGroupMoreText, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.ivGroupMoreArrow = ivGroupMoreArrow;
        this.ivGroupMoreBtn = ivGroupMoreBtn;
        this.rvGroupItems = rvGroupItems;
        this.tvGroupMoreText = tvGroupMoreText;
        this.tvGroupTitle = tvGroupTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMoreBinding bind(@NonNull View rootView) {
        int id;
        // The order of these lookups decides which id the exception reports when several views are
        // missing: the first one in this sequence.
        missingId: {
            id = R.id.ivGroupMoreArrow;
            ImageView ivGroupMoreArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupMoreArrow == null) {
                break missingId;
            }
            id = R.id.ivGroupMoreBtn;
            ImageView ivGroupMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupMoreBtn == null) {
                break missingId;
            }
            id = R.id.rvGroupItems;
            RecyclerView rvGroupItems = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupItems == null) {
                break missingId;
            }
            id = R.id.tvGroupMoreText;
            TextView tvGroupMoreText = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupMoreText == null) {
                break missingId;
            }
            id = R.id.tvGroupTitle;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws after all five lookups
            // succeed.
            return new GroupMoreBinding((ConstraintLayout) rootView, ivGroupMoreArrow, ivGroupMoreBtn, rvGroupItems, tvGroupMoreText, tvGroupTitle);
        }
        // Builds the message from the resource name of the id that failed last, which is the first
        // missing view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
