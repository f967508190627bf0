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

/**
 * The smile-delivery best list with its failure view, top button and the containers of the group-item sheet and its dim.
 */
public final class FragmentSmileDeliveryBestBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView bestDealList;

    @NonNull
    public final IncludeFailureBinding failureLayout;

    @NonNull
    public final ImageView topButton;

    @NonNull
    public final FrameLayout clGroupItemDim;

    @NonNull
    public final FrameLayout groupItemLayer;

    public FragmentSmileDeliveryBestBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bestDealList, @NonNull IncludeFailureBinding failureLayout, @NonNull ImageView topButton, @NonNull FrameLayout clGroupItemDim, @NonNull FrameLayout groupItemLayer) {
        this.rootView = rootView;
        this.bestDealList = bestDealList;
        this.failureLayout = failureLayout;
        this.topButton = topButton;
        this.clGroupItemDim = clGroupItemDim;
        this.groupItemLayer = groupItemLayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmileDeliveryBestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmileDeliveryBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_smile_delivery_best, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmileDeliveryBestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bestDealList;
            RecyclerView bestDealList = ViewBindings.findChildViewById(rootView, id);
            if (bestDealList == null) {
                break missingId;
            }
            id = R.id.failureLayout;
            View failureLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (failureLayoutView == null) {
                break missingId;
            }
            IncludeFailureBinding failureLayout = IncludeFailureBinding.bind(failureLayoutView);
            id = R.id.topButton;
            ImageView topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }
            id = R.id.clGroupItemDim;
            FrameLayout clGroupItemDim = ViewBindings.findChildViewById(rootView, id);
            if (clGroupItemDim == null) {
                break missingId;
            }
            id = R.id.groupItemLayer;
            FrameLayout groupItemLayer = ViewBindings.findChildViewById(rootView, id);
            if (groupItemLayer == null) {
                break missingId;
            }
            return new FragmentSmileDeliveryBestBinding((FrameLayout) rootView, bestDealList, failureLayout, topButton, clGroupItemDim, groupItemLayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
