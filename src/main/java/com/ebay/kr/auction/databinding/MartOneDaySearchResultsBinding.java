package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

/**
 * A mart one-day list page: the list and its back-to-top button.
 */
public final class MartOneDaySearchResultsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ImageView ivButtonTop;

    private MartOneDaySearchResultsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList, @NonNull ImageView ivButtonTop) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.ivButtonTop = ivButtonTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MartOneDaySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MartOneDaySearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mart_one_day_search_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MartOneDaySearchResultsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.ivButtonTop;
            ImageView ivButtonTop = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonTop == null) {
                break missingId;
            }
            return new MartOneDaySearchResultsBinding((FrameLayout) rootView, rvList, ivButtonTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
