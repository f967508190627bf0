/*
 * Wraps the promotion item layout, a ConstraintLayout with two AppCompatImageView children.
 * inflate builds it from R.layout.item_promotion and calls bind, which finds both children by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ItemPromotionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItem;

    @NonNull
    public final AppCompatImageView ivPromotion;

    public ItemPromotionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivItem, @NonNull AppCompatImageView ivPromotion) {
        this.rootView = rootView;
        this.ivItem = ivItem;
        this.ivPromotion = ivPromotion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The view is attached to parent through addView only when attachToParent is true, which
     * requires a non-null parent in that case.
     */
    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ivItem is looked up by R.id.iv_item and ivPromotion by R.id.ivPromotion. If the first is
     * absent, the second is never searched and the message names iv_item's resource.
     */
    @NonNull
    public static ItemPromotionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_item;
            AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }
            id = R.id.ivPromotion;
            AppCompatImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotion == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout for this cast.
            return new ItemPromotionBinding((ConstraintLayout) rootView, ivItem, ivPromotion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
