/*
 * Gives typed access to the recent-item list screen. inflate loads the layout, and bind finds the
 * app header, the bottom navigation, the scroll-top image and the RecyclerViewCompat list by id,
 * then returns them with the ConstraintLayout root. Binding stops at the first id not found and
 * throws an exception naming it. The one-argument inflate yields a root that is not attached to
 * anything.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class RecentItemListBinding implements ViewBinding {

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;

    @NonNull
    public final ImageView ivScrollTop;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerViewCompat rvRecentItemList;

    public RecentItemListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AuctionAppHeader auctionAppHeader, @NonNull AuctionAppBottomNavigation auctionAppBottomNavigation, @NonNull ImageView imageView, @NonNull RecyclerViewCompat recyclerViewCompat) {
        this.rootView = constraintLayout;
        this.appHeaderBar = auctionAppHeader;
        this.appNavigationBar = auctionAppBottomNavigation;
        this.ivScrollTop = imageView;
        this.rvRecentItemList = recyclerViewCompat;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static RecentItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, no parent layout parameters are generated, and the caller
        // must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent supplies layout parameters only; attaching, if requested, happens through
        // addView.
        View root = inflater.inflate(R.layout.recent_item_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentItemListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view not found. For
        // example, an absent appNavigationBar is reported, and ivScrollTop is never looked up.
        missingId: {
            id = R.id.appHeaderBar;
            AuctionAppHeader appHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderBar == null) {
                break missingId;
            }
            id = R.id.appNavigationBar;
            AuctionAppBottomNavigation appNavigationBar = ViewBindings.findChildViewById(rootView, id);
            if (appNavigationBar == null) {
                break missingId;
            }
            id = R.id.ivScrollTop;
            ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollTop == null) {
                break missingId;
            }
            id = R.id.rvRecentItemList;
            RecyclerViewCompat rvRecentItemList = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentItemList == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RecentItemListBinding((ConstraintLayout) rootView, appHeaderBar, appNavigationBar, ivScrollTop, rvRecentItemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
