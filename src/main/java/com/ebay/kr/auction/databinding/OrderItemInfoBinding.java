/*
 * Binds the order_item_info layout, whose root is a LinearLayout, to thirteen typed child views:
 * images, containers and text fields for brand, item and dates. inflate creates the view detached
 * and passes it to bind. bind looks up every child in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first absent id. getRoot and getRootLayout both
 * return the same root, one typed as View and one as LinearLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class OrderItemInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBrandImage;
    @NonNull
    public final ImageView ivDeleteIcon;
    @NonNull
    public final ImageView ivItemImage;
    @NonNull
    public final LinearLayout llBrandName;
    @NonNull
    public final LinearLayout llItemInfo;
    @NonNull
    public final LinearLayout llUseMethodDetail;
    /**
     * The root of the inflated layout. It is exposed only through getRoot and getRootLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBrandName;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvExpireDate;
    @NonNull
    public final TextView tvItemInfoMessage;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvMap;
    @NonNull
    public final TextView tvOrderDate;

    /**
     * Takes the root and all thirteen children in a fixed positional order. bind must pass them in
     * exactly this order, because many parameters share a type, so a swap would still compile and
     * bind the wrong view.
     */
    public OrderItemInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrandImage, @NonNull ImageView ivDeleteIcon, @NonNull ImageView ivItemImage, @NonNull LinearLayout llBrandName, @NonNull LinearLayout llItemInfo, @NonNull LinearLayout llUseMethodDetail, @NonNull TextView tvBrandName, @NonNull TextView tvDetail, @NonNull TextView tvExpireDate, @NonNull TextView tvItemInfoMessage, @NonNull TextView tvItemName, @NonNull TextView tvMap, @NonNull TextView tvOrderDate) {
        this.rootView = rootView;
        this.ivBrandImage = ivBrandImage;
        this.ivDeleteIcon = ivDeleteIcon;
        this.ivItemImage = ivItemImage;
        this.llBrandName = llBrandName;
        this.llItemInfo = llItemInfo;
        this.llUseMethodDetail = llUseMethodDetail;
        this.tvBrandName = tvBrandName;
        this.tvDetail = tvDetail;
        this.tvExpireDate = tvExpireDate;
        this.tvItemInfoMessage = tvItemInfoMessage;
        this.tvItemName = tvItemName;
        this.tvMap = tvMap;
        this.tvOrderDate = tvOrderDate;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBrandImage;
            ImageView ivBrandImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandImage == null) {
                break missingId;
            }
            id = R.id.ivDeleteIcon;
            ImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteIcon == null) {
                break missingId;
            }
            id = R.id.ivItemImage;
            ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }
            id = R.id.llBrandName;
            LinearLayout llBrandName = ViewBindings.findChildViewById(rootView, id);
            if (llBrandName == null) {
                break missingId;
            }
            id = R.id.llItemInfo;
            LinearLayout llItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (llItemInfo == null) {
                break missingId;
            }
            id = R.id.llUseMethodDetail;
            LinearLayout llUseMethodDetail = ViewBindings.findChildViewById(rootView, id);
            if (llUseMethodDetail == null) {
                break missingId;
            }
            // The field tvBrandName is found under the id tv_brand_name, unlike the camel-case ids
            // around it. Layout changes must keep that exact id.
            id = R.id.tv_brand_name;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }
            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }
            id = R.id.tvExpireDate;
            TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDate == null) {
                break missingId;
            }
            id = R.id.tvItemInfoMessage;
            TextView tvItemInfoMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInfoMessage == null) {
                break missingId;
            }
            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }
            id = R.id.tvMap;
            TextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }
            id = R.id.tvOrderDate;
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups succeed. The cast requires the inflated root
            // to be a LinearLayout.
            return new OrderItemInfoBinding((LinearLayout) rootView, ivBrandImage, ivDeleteIcon, ivItemImage, llBrandName, llItemInfo, llUseMethodDetail, tvBrandName, tvDetail, tvExpireDate, tvItemInfoMessage, tvItemName, tvMap, tvOrderDate);
        }
        // Names the id that ended the search, which is always the earliest absent view in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
