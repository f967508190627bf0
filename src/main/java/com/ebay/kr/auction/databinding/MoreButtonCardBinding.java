/*
 * Wraps a "more" button card layout with an arrow image, a label and a container, under a
 * ConstraintLayout root. inflate creates the layout detached, optionally adds it to the parent,
 * then hands it to bind. bind resolves the three children or throws, naming the missing id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class MoreButtonCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clCardContainer;
    @NonNull
    public final ImageView ivMoreButtonArrow;
    @NonNull
    public final TextView tvMoreButton;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The parameter order differs from the field order, with the root third and the container
     * last, so callers must pass arguments in this order.
     */
    public MoreButtonCardBinding(@NonNull ImageView ivMoreButtonArrow, @NonNull TextView tvMoreButton, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCardContainer) {
        this.rootView = rootView;
        this.clCardContainer = clCardContainer;
        this.ivMoreButtonArrow = ivMoreButtonArrow;
        this.tvMoreButton = tvMoreButton;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MoreButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false always returns the inflated root itself, which bind
        // needs as its starting view.
        View root = inflater.inflate(R.layout.more_button_card, parent, false);
        if (attachToParent) {
            // parent is nullable, but passing attachToParent as true requires a non-null parent
            // for this call.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws even though the view may already
        // be in the parent.
        return bind(root);
    }

    @NonNull
    public static MoreButtonCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivMoreButtonArrow;
            ImageView ivMoreButtonArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreButtonArrow == null) {
                break missingId;
            }
            id = R.id.tvMoreButton;
            TextView tvMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreButton == null) {
                break missingId;
            }
            id = R.id.clCardContainer;
            ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (clCardContainer == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout and placed third, matching the constructor
            // signature.
            return new MoreButtonCardBinding(ivMoreButtonArrow, tvMoreButton, (ConstraintLayout) rootView, clCardContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
