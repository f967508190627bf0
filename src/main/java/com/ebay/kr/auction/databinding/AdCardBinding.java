/*
 * Binds the ad card layout. inflate creates the view tree from R.layout.ad_card and hands it to
 * bind, which looks up seven required children by id and builds an immutable holder around the
 * root. If a child is missing, bind stops at the first one and throws with that view's resource
 * name, so a layout edit that drops or renames an id fails at bind time rather than later, when
 * the view is used.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AdCardBinding implements ViewBinding {
    /**
     * Private; exposed through getRootView with its real type and through getRoot as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clCardContainer;
    @NonNull
    public final LinearLayout llAdLastDivider;
    @NonNull
    public final TextView tvAdDesc;
    @NonNull
    public final TextView tvAdLink;
    @NonNull
    public final TextView tvAdRank;
    @NonNull
    public final TextView tvAdTitle;
    @NonNull
    public final View vAdDivider;

    public AdCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCardContainer, @NonNull LinearLayout llAdLastDivider, @NonNull TextView tvAdDesc, @NonNull TextView tvAdLink, @NonNull TextView tvAdRank, @NonNull TextView tvAdTitle, @NonNull View vAdDivider) {
        this.rootView = rootView;
        this.clCardContainer = clCardContainer;
        this.llAdLastDivider = llAdLastDivider;
        this.tvAdDesc = tvAdDesc;
        this.tvAdLink = tvAdLink;
        this.tvAdRank = tvAdRank;
        this.tvAdTitle = tvAdTitle;
        this.vAdDivider = vAdDivider;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false, so the root gets layout params from parent without being
     * added to it. The add happens below only when requested, and in that case parent must not be
     * null because addView is called on it.
     */
    @NonNull
    public static AdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdCardBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // Labeled block: each null check breaks out and skips the constructor call, while full
        // success returns from inside the block.
        missingId: {
            id = R.id.clCardContainer;
            ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (clCardContainer == null) {
                break missingId;
            }
            id = R.id.llAdLastDivider;
            LinearLayout llAdLastDivider = ViewBindings.findChildViewById(rootView, id);
            if (llAdLastDivider == null) {
                break missingId;
            }
            id = R.id.tvAdDesc;
            TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAdDesc == null) {
                break missingId;
            }
            id = R.id.tvAdLink;
            TextView tvAdLink = ViewBindings.findChildViewById(rootView, id);
            if (tvAdLink == null) {
                break missingId;
            }
            id = R.id.tvAdRank;
            TextView tvAdRank = ViewBindings.findChildViewById(rootView, id);
            if (tvAdRank == null) {
                break missingId;
            }
            id = R.id.tvAdTitle;
            TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitle == null) {
                break missingId;
            }
            id = R.id.vAdDivider;
            View vAdDivider = ViewBindings.findChildViewById(rootView, id);
            if (vAdDivider == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout, so a root of any other type throws
            // ClassCastException here even when every child was found.
            return new AdCardBinding((ConstraintLayout) rootView, clCardContainer, llAdLastDivider, tvAdDesc, tvAdLink, tvAdRank, tvAdTitle, vAdDivider);
        }
        // Reached only through a break. Example: if tvAdLink is missing, the first three lookups
        // succeed, id is R.id.tvAdLink, and the message ends with that id's full name in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
