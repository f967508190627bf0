package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * The progress header: the layout that holds the progress bar, shown or hidden by its users.
 */
public final class ProgressHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout llProgressBarLayout;

    @NonNull
    private final LinearLayout rootView;

    public ProgressHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProgressBarLayout) {
        this.rootView = rootView;
        this.llProgressBarLayout = llProgressBarLayout;
    }

    @NonNull
    public static ProgressHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.llProgressBarLayout;
        LinearLayout llProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (llProgressBarLayout != null) {
            return new ProgressHeaderBinding((LinearLayout) rootView, llProgressBarLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
