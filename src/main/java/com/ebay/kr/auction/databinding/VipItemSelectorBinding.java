package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.common.groupitem.VipGroupItemSelectorView;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * VIP item selector screen: the selector view, its Group and guide, and a list inside a
 * SwipeRefreshLayout.
 */
public final class VipItemSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VipGroupItemSelectorView groupItemSelector;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references together.
     */
    @NonNull
    public final Group groupItemSelectorGroup;
    @NonNull
    public final View groupItemSelectorGuide;
    @NonNull
    public final RecyclerViewCompat list;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameters are stored in the order given; reordering the View-typed ones still compiles.
     */
    public VipItemSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull VipGroupItemSelectorView groupItemSelector, @NonNull Group groupItemSelectorGroup, @NonNull View groupItemSelectorGuide, @NonNull RecyclerViewCompat list, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.groupItemSelector = groupItemSelector;
        this.groupItemSelectorGroup = groupItemSelectorGroup;
        this.groupItemSelectorGuide = groupItemSelectorGuide;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
