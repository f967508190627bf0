/*
 * Wraps a "more" link layout with an AppCompat image and text under a ConstraintLayout root.
 * inflate builds the view detached, optionally attaches it to the parent, and then calls bind.
 * bind finds both children or throws, naming the absent id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class MoreLinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatTextView tvMore;

    public MoreLinkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView tvMore) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.tvMore = tvMore;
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
    public static MoreLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that inflate returns the layout root rather than the parent.
        // Attaching is done manually afterwards.
        View root = inflater.inflate(R.layout.more_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreLinkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivMore;
            // The found view must be an AppCompatImageView, or the assignment fails with a
            // ClassCastException.
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.tvMore;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            // Both children were found, so the binding holds non-null views as its annotations
            // promise.
            return new MoreLinkBinding((ConstraintLayout) rootView, ivMore, tvMore);
        }
        // The message names the id held at the moment of the break: ivMore if the first lookup
        // failed, otherwise tvMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
