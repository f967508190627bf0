package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * The brand gateway row: the list of brand entries.
 */
public final class BrandGatewayBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBrandGatewayList;

    public BrandGatewayBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBrandGatewayList) {
        this.rootView = rootView;
        this.rvBrandGatewayList = rvBrandGatewayList;
    }

    @NonNull
    public static BrandGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.brand_gateway, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrandGatewayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvBrandGatewayList;
            RecyclerView rvBrandGatewayList = ViewBindings.findChildViewById(rootView, id);
            if (rvBrandGatewayList == null) {
                break missingId;
            }
            return new BrandGatewayBinding((ConstraintLayout) rootView, rvBrandGatewayList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
