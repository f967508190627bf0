package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TopMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llTopMenu;

    /**
     * rootView and llTopMenu are both LinearLayouts, so passing them in swapped order still
     * compiles.
     */
    public TopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopMenu) {
        this.rootView = rootView;
        this.llTopMenu = llTopMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
