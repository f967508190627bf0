/*
 * Wraps a brand-item view tree whose root is a RelativeLayout and gives typed access to its brand
 * image, new tag, two wrapper layouts and brand-name text. The static bind method looks up each
 * child by id in a fixed order and passes the results to the constructor. The first id that is not
 * found stops the lookups with a NullPointerException naming that id, so a binding object exists
 * only when every view was present.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BrandItemBinding implements ViewBinding {

    @NonNull
    public final ImageView ivBrandImage;

    @NonNull
    public final ImageView ivNewTag;

    @NonNull
    public final RelativeLayout rlBrandImageWrapper;

    @NonNull
    public final RelativeLayout rlGatewayElementWrapper;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvBrandName;

    public BrandItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBrandImage, @NonNull ImageView ivNewTag, @NonNull RelativeLayout rlBrandImageWrapper, @NonNull RelativeLayout rlGatewayElementWrapper, @NonNull AppCompatTextView tvBrandName) {
        this.rootView = rootView;
        this.ivBrandImage = ivBrandImage;
        this.ivNewTag = ivNewTag;
        this.rlBrandImageWrapper = rlBrandImageWrapper;
        this.rlGatewayElementWrapper = rlGatewayElementWrapper;
        this.tvBrandName = tvBrandName;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BrandItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, when a lookup breaks out of this block, it
        // still holds the id that failed; for example, a missing rlGatewayElementWrapper leaves id
        // at that value and the message names it.
        missingId: {
            id = R.id.ivBrandImage;
            ImageView ivBrandImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandImage == null) {
                break missingId;
            }
            id = R.id.ivNewTag;
            ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
            if (ivNewTag == null) {
                break missingId;
            }
            id = R.id.rlBrandImageWrapper;
            RelativeLayout rlBrandImageWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlBrandImageWrapper == null) {
                break missingId;
            }
            id = R.id.rlGatewayElementWrapper;
            RelativeLayout rlGatewayElementWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlGatewayElementWrapper == null) {
                break missingId;
            }
            id = R.id.tv_brand_name;
            AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a RelativeLayout, because the
            // constructor requires one.
            return new BrandItemBinding((RelativeLayout) rootView, ivBrandImage, ivNewTag, rlBrandImageWrapper, rlGatewayElementWrapper, tvBrandName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
