/*
 * Holds typed references to the close icon and description text of the ad_close layout, whose root
 * is a ConstraintLayout. Both inflate and bind end in bind, which looks up each child by id and
 * throws as soon as one is absent, so a returned binding always has every field set.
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

public final class AdCloseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAdClose;

    @NonNull
    public final AppCompatTextView tvAdDesc;

    public AdCloseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAdClose,
                           @NonNull AppCompatTextView tvAdDesc) {
        this.rootView = rootView;
        this.ivAdClose = ivAdClose;
        this.tvAdDesc = tvAdDesc;
    }

    /**
     * Returns the same object as getRoot, already typed as ConstraintLayout, so callers need no
     * cast.
     */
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
    public static AdCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false so the returned view is the layout root itself,
        // not the parent; with attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.ad_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCloseBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves the id of the first missing
        // view; for example, if ivAdClose is found and tvAdDesc is not, the message names
        // tvAdDesc.
        missingId: {
            id = R.id.ivAdClose;
            AppCompatImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAdClose == null) {
                break missingId;
            }
            id = R.id.tvAdDesc;
            AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAdDesc == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new AdCloseBinding((ConstraintLayout) rootView, ivAdClose, tvAdDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
