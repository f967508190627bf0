/*
 * Binds an existing guide view: a ConstraintLayout root holding a guidance button image, a
 * guidance text and an inner ConstraintLayout container. There is no inflate method, so callers
 * inflate the layout themselves and pass its root to bind. bind searches for the three children by
 * id in a fixed order, builds the binding only when all are found, and otherwise throws a
 * NullPointerException naming the first missing id. getRootView and getRoot both return the same
 * stored root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clGuideContainer;
    @NonNull
    public final ImageView ivGuidanceButton;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvGuidanceText;

    /**
     * Parameter order differs from the field order: image, text, root, then inner container; bind
     * passes them in exactly this order.
     */
    public GuideBinding(@NonNull ImageView imageView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.clGuideContainer = constraintLayout2;
        this.ivGuidanceButton = imageView;
        this.tvGuidanceText = textView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the missing view, checked as
        // ivGuidanceButton, tvGuidanceText, clGuideContainer.
        missingId: {
            id = R.id.ivGuidanceButton;
            ImageView ivGuidanceButton = ViewBindings.findChildViewById(rootView, id);
            if (ivGuidanceButton == null) {
                break missingId;
            }
            id = R.id.tvGuidanceText;
            TextView tvGuidanceText = ViewBindings.findChildViewById(rootView, id);
            if (tvGuidanceText == null) {
                break missingId;
            }
            id = R.id.clGuideContainer;
            ConstraintLayout clGuideContainer = ViewBindings.findChildViewById(rootView, id);
            if (clGuideContainer == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout, so a different root type throws
            // ClassCastException instead of the missing-id error.
            return new GuideBinding(ivGuidanceButton, tvGuidanceText, (ConstraintLayout) rootView, clGuideContainer);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
