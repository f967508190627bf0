package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The corner home: top bar, the pull-to-refresh list, the top button and the urgent notice's container.
 */
public final class FragmentSmileDeliveryCornerHomeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmileDeliveryCornerTopBarBinding incHeader;

    @NonNull
    public final SwipeRefreshLayout srlCornerHome;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final FrameLayout noticeContainer;

    public FragmentSmileDeliveryCornerHomeBinding(@NonNull FrameLayout rootView, @NonNull SmileDeliveryCornerTopBarBinding incHeader, @NonNull SwipeRefreshLayout srlCornerHome, @NonNull RecyclerView rvList, @NonNull ImageView ivTop, @NonNull FrameLayout noticeContainer) {
        this.rootView = rootView;
        this.incHeader = incHeader;
        this.srlCornerHome = srlCornerHome;
        this.rvList = rvList;
        this.ivTop = ivTop;
        this.noticeContainer = noticeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmileDeliveryCornerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmileDeliveryCornerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_smile_delivery_corner_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmileDeliveryCornerHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.incHeader;
            View incHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (incHeaderView == null) {
                break missingId;
            }
            SmileDeliveryCornerTopBarBinding incHeader = SmileDeliveryCornerTopBarBinding.bind(incHeaderView);
            id = R.id.srlCornerHome;
            SwipeRefreshLayout srlCornerHome = ViewBindings.findChildViewById(rootView, id);
            if (srlCornerHome == null) {
                break missingId;
            }
            id = R.id.rvCornerHomeList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
            id = R.id.view_302;
            FrameLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
            if (noticeContainer == null) {
                break missingId;
            }
            return new FragmentSmileDeliveryCornerHomeBinding((FrameLayout) rootView, incHeader, srlCornerHome, rvList, ivTop, noticeContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
