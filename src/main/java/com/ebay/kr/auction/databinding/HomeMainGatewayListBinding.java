/*
 * Binds the home_main_gateway_list layout. inflate builds it and adds it to parent when asked.
 * bind finds the one RecyclerView child and returns it with the RelativeLayout root, or throws
 * with the id's name when the child is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class HomeMainGatewayListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvHomeMainGatewayList;

    public HomeMainGatewayListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvHomeMainGatewayList) {
        this.rootView = rootView;
        this.rvHomeMainGatewayList = rvHomeMainGatewayList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached so parent only supplies layout params; when attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static HomeMainGatewayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_main_gateway_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMainGatewayListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvHomeMainGatewayList;
            RecyclerView rvHomeMainGatewayList = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeMainGatewayList == null) {
                break missingId;
            }
            // The root is cast, not searched, so the layout's top view must be a RelativeLayout.
            return new HomeMainGatewayListBinding((RelativeLayout) rootView, rvHomeMainGatewayList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
