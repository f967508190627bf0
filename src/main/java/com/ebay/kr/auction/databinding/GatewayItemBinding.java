package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

/**
 * View binding for one gateway item: an image, a new-item icon and a name.
 */
public final class GatewayItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivGatewayItemImage;
    @NonNull
    public final ImageView ivNewIcon;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvGatewayItemName;

    public GatewayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGatewayItemImage, @NonNull ImageView ivNewIcon, @NonNull TextView tvGatewayItemName) {
        this.rootView = rootView;
        this.ivGatewayItemImage = ivGatewayItemImage;
        this.ivNewIcon = ivNewIcon;
        this.tvGatewayItemName = tvGatewayItemName;
    }

    /**
     * Returns the same object as getRoot(), typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GatewayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gateway_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GatewayItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivGatewayItemImage;
            ImageView ivGatewayItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGatewayItemImage == null) {
                break missingId;
            }
            id = R.id.ivNewIcon;
            ImageView ivNewIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNewIcon == null) {
                break missingId;
            }
            id = R.id.tvGatewayItemName;
            TextView tvGatewayItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvGatewayItemName == null) {
                break missingId;
            }
            return new GatewayItemBinding((RelativeLayout) rootView, ivGatewayItemImage, ivNewIcon, tvGatewayItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
