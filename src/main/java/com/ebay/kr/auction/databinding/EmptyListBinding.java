/*
 * Holds typed references to a list screen under a RelativeLayout root: an included empty-state
 * layout, a loading spinner, a UiLogRecyclerViewCompat list and a SwipeRefreshLayout. bind is the
 * only factory; it finds the views in a fixed order, wraps the included empty layout in its own
 * ItemEmptyBinding, and throws NullPointerException naming the first id it cannot find.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.main.view.UiLogRecyclerViewCompat;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class EmptyListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ItemEmptyBinding iEmptyItem;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final UiLogRecyclerViewCompat rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public EmptyListBinding(@NonNull RelativeLayout rootView, @NonNull ItemEmptyBinding iEmptyItem,
                             @NonNull ProgressBar pbLoading, @NonNull UiLogRecyclerViewCompat rvList,
                             @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.iEmptyItem = iEmptyItem;
        this.pbLoading = pbLoading;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no inflate method here; callers inflate the layout themselves and pass its root.
     */
    @NonNull
    public static EmptyListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The include is found by its include id and wrapped through ItemEmptyBinding.bind
            // before the remaining lookups, so iEmptyItem holds that nested binding and not a raw
            // view.
            id = R.id.iEmptyItem;
            View iEmptyItem = ViewBindings.findChildViewById(rootView, id);
            if (iEmptyItem == null) {
                break missingId;
            }
            ItemEmptyBinding iEmptyItemBinding = ItemEmptyBinding.bind(iEmptyItem);
            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.rvList;
            UiLogRecyclerViewCompat rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            // The cast requires a RelativeLayout root; another root type throws
            // ClassCastException.
            return new EmptyListBinding((RelativeLayout) rootView, iEmptyItemBinding, pbLoading, rvList, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
