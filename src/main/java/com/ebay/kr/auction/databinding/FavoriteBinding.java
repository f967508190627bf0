/*
 * Binds the favorite layout, whose root is a ConstraintLayout holding an icon, a LinearLayout and
 * a label. Inflation and binding are separate steps: inflate builds the view tree without
 * attaching it, optionally adds it to the parent, then calls bind. bind looks the three children
 * up by id in a fixed order and stops at the first one that is absent. In that case it throws a
 * NullPointerException naming the resource, so a layout that drops any of these ids fails as soon
 * as it is bound.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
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

public final class FavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final LinearLayout llFavorite;
    @NonNull
    public final TextView tvFavorite;

    public FavoriteBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.ivFavorite = imageView;
        this.llFavorite = linearLayout;
        this.tvFavorite = textView;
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
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned view is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root,
        // which bind casts to ConstraintLayout; the parent only supplies layout params here.
        View root = inflater.inflate(R.layout.favorite, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating; when attachToParent is true, parent must
            // be non-null or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so a break leaves id holding the first
        // missing view, checked in the order ivFavorite, llFavorite, tvFavorite.
        missingId: {
            id = R.id.ivFavorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }
            id = R.id.llFavorite;
            LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llFavorite == null) {
                break missingId;
            }
            id = R.id.tvFavorite;
            TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorite == null) {
                break missingId;
            }
            // The cast requires the bound root itself to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new FavoriteBinding((ConstraintLayout) rootView, ivFavorite, llFavorite, tvFavorite);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
