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
 * View binding that holds direct references to a layout's views under a ConstraintLayout root. It
 * has no variables and never rebinds.
 */
public final class VipGroupItemSelectorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VipGroupItemSelectorView groupItemSelector;

    @NonNull
    public final Group groupItemSelectorGroup;

    @NonNull
    public final View groupItemSelectorGuide;

    @NonNull
    public final RecyclerViewCompat rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Each view is stored as passed. The caller must supply non-null views in parameter order.
     */
    public VipGroupItemSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull VipGroupItemSelectorView groupItemSelector, @NonNull Group groupItemSelectorGroup, @NonNull View groupItemSelectorGuide, @NonNull RecyclerViewCompat rvList, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.groupItemSelector = groupItemSelector;
        this.groupItemSelectorGroup = groupItemSelectorGroup;
        this.groupItemSelectorGuide = groupItemSelectorGuide;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
