package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionAppHeader;

/**
 * The smile-delivery search page: the app header over the container of the search page fragment.
 */
public final class SmileDeliverySearchPageActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final FrameLayout fragmentContainer;

    public SmileDeliverySearchPageActivityBinding(@NonNull LinearLayout rootView, @NonNull AuctionAppHeader appHeaderBar,
                                                  @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.appHeaderBar = appHeaderBar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmileDeliverySearchPageActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_header;
            AuctionAppHeader appHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderBar == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new SmileDeliverySearchPageActivityBinding((LinearLayout) rootView, appHeaderBar, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
