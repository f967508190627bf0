/*
 * Binds a promotion list layout: a close image, a RecyclerView and a title under a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument form with no
 * parent, which inflates the layout and passes the root to bind. bind finds the three children in
 * order and either builds the instance or throws naming the first missing id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class PromotionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvPromotionList;

    @NonNull
    public final TextView tvTitle;

    public PromotionListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivClose,
        @NonNull RecyclerView rvPromotionList,
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvPromotionList = rvPromotionList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.promotion_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rvPromotionList;
            RecyclerView rvPromotionList = ViewBindings.findChildViewById(rootView, id);
            if (rvPromotionList == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all three views exist; the root is cast to ConstraintLayout.
            return new PromotionListBinding((ConstraintLayout) rootView, ivClose, rvPromotionList, tvTitle);
        }
        // For example, a layout that has ivClose but lacks rvPromotionList reports
        // rvPromotionList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
