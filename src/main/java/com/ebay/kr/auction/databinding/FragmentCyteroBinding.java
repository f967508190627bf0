package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * The coupon tab: its pull-to-refresh layout, the expandable coupon list, the loading progress bar, the scroll-to-top button and
 * the side menu.
 */
public final class FragmentCyteroBinding implements ViewBinding {

    @NonNull
    public final ExpandableListView expandableListView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView scrollTop;

    @NonNull
    public final RelativeLayout sideMenuView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshWidget;

    public FragmentCyteroBinding(@NonNull ConstraintLayout rootView, @NonNull ExpandableListView expandableListView, @NonNull ProgressBar progressBar, @NonNull ImageView scrollTop, @NonNull RelativeLayout sideMenuView, @NonNull SwipeRefreshLayout swipeRefreshWidget) {
        this.rootView = rootView;
        this.expandableListView = expandableListView;
        this.progressBar = progressBar;
        this.scrollTop = scrollTop;
        this.sideMenuView = sideMenuView;
        this.swipeRefreshWidget = swipeRefreshWidget;
    }

    @NonNull
    public static FragmentCyteroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cytero, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyteroBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.expandableListView;
            ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
            if (expandableListView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.scrollTop;
            ImageView scrollTop = ViewBindings.findChildViewById(rootView, id);
            if (scrollTop == null) {
                break missingId;
            }
            id = R.id.sideMenuView;
            RelativeLayout sideMenuView = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuView == null) {
                break missingId;
            }
            id = R.id.swipeRefreshWidget;
            SwipeRefreshLayout swipeRefreshWidget = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshWidget == null) {
                break missingId;
            }
            return new FragmentCyteroBinding((ConstraintLayout) rootView, expandableListView, progressBar, scrollTop, sideMenuView, swipeRefreshWidget);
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
