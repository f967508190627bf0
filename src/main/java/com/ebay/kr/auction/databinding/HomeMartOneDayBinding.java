package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * The mart one-day home tab: the list in its pull-to-refresh layout, and the coach mark over it.
 */
public final class HomeMartOneDayBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerViewCompat rvList;

    @NonNull
    public final View coachView;

    @NonNull
    public final View btnCoachClick;

    private HomeMartOneDayBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RecyclerViewCompat rvList, @NonNull View coachView, @NonNull View btnCoachClick) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvList = rvList;
        this.coachView = coachView;
        this.btnCoachClick = btnCoachClick;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMartOneDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_mart_one_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMartOneDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerViewCompat rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.coachView;
            View coachView = ViewBindings.findChildViewById(rootView, id);
            if (coachView == null) {
                break missingId;
            }
            id = R.id.btnCoachClick;
            View btnCoachClick = ViewBindings.findChildViewById(rootView, id);
            if (btnCoachClick == null) {
                break missingId;
            }
            return new HomeMartOneDayBinding((FrameLayout) rootView, swipeRefreshLayout, rvList, coachView, btnCoachClick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
