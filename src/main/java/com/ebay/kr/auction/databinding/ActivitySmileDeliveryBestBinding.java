package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionAppHeader;

/**
 * The smile-delivery best screen: the app header over the container of the best list fragment.
 */
public final class ActivitySmileDeliveryBestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AuctionAppHeader appHeader;

    @NonNull
    public final FrameLayout frContainer;

    public ActivitySmileDeliveryBestBinding(@NonNull LinearLayout rootView, @NonNull AuctionAppHeader appHeader,
                                            @NonNull FrameLayout frContainer) {
        this.rootView = rootView;
        this.appHeader = appHeader;
        this.frContainer = frContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmileDeliveryBestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmileDeliveryBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_smile_delivery_best, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmileDeliveryBestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_header;
            AuctionAppHeader appHeader = ViewBindings.findChildViewById(rootView, id);
            if (appHeader == null) {
                break missingId;
            }
            id = R.id.fr_container;
            FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
            if (frContainer == null) {
                break missingId;
            }
            return new ActivitySmileDeliveryBestBinding((LinearLayout) rootView, appHeader, frContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
