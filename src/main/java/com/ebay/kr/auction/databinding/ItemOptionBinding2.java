package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a root LinearLayout whose content comes from an included item option layout.
 */
public final class ItemOptionBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Views of the included layout are reached through this nested binding.
     */
    @NonNull
    public final ItemOptionBinding iItemOption;

    public ItemOptionBinding2(@NonNull LinearLayout linearLayout, @NonNull ItemOptionBinding itemOptionBinding) {
        this.rootView = linearLayout;
        this.iItemOption = itemOptionBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
