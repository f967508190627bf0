package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the list is exposed as a field. The RelativeLayout root is reachable only through
 * getRoot(), typed as View.
 */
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
}
