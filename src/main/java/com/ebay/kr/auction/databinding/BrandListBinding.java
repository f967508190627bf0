/*
 * Holds typed references to the brand list layout's RelativeLayout root, its
 * UiLogRecyclerViewCompat list and its SwipeRefreshLayout. inflate builds the view tree and passes
 * it to bind, which looks up both children by id and either returns a complete binding or throws
 * an exception naming the first id it could not find.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.main.view.UiLogRecyclerViewCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BrandListBinding implements ViewBinding {
    @NonNull
    public final UiLogRecyclerViewCompat rvBrand;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshWidget;

    /**
     * Stores the three views exactly as given, with no lookup or check, so a caller that skips
     * bind must pass views from the same layout.
     */
    public BrandListBinding(@NonNull RelativeLayout relativeLayout, @NonNull UiLogRecyclerViewCompat uiLogRecyclerViewCompat, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = relativeLayout;
        this.rvBrand = uiLogRecyclerViewCompat;
        this.swipeRefreshWidget = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    public final RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static BrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params while the flag below
        // decides attachment; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.brand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrandListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before checking its result, so a break leaves id on the missing
        // view; a layout without swipeRefreshWidget reports that name, not rvBrand.
        missingId: {
            id = R.id.rvBrand;
            UiLogRecyclerViewCompat rvBrand = ViewBindings.findChildViewById(rootView, id);
            if (rvBrand == null) {
                break missingId;
            }
            id = R.id.swipeRefreshWidget;
            SwipeRefreshLayout swipeRefreshWidget = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshWidget == null) {
                break missingId;
            }
            // rootView must itself be a RelativeLayout or this cast throws ClassCastException.
            return new BrandListBinding((RelativeLayout) rootView, rvBrand, swipeRefreshWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
