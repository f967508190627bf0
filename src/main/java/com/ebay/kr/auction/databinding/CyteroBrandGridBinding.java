package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CyteroBrandGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references together.
     */
    @NonNull
    public final Group gMore;

    @NonNull
    public final RecyclerView rvBrandGrid;

    @NonNull
    public final TextView tvCyteroMore;

    @NonNull
    public final View vDivider;

    /**
     * Arguments are positional and stored as given, with no null checks.
     */
    public CyteroBrandGridBinding(@NonNull ConstraintLayout rootView, @NonNull Group gMore,
            @NonNull RecyclerView rvBrandGrid, @NonNull TextView tvCyteroMore,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.gMore = gMore;
        this.rvBrandGrid = rvBrandGrid;
        this.tvCyteroMore = tvCyteroMore;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
