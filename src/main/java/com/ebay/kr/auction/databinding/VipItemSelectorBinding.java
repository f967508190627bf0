package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.common.groupitem.VipGroupItemSelectorView;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

/**
 * Wraps the VIP item selector layout: a ConstraintLayout root with a group item selector view, a
 * constraint Group, a guide View, a RecyclerViewCompat list and a SwipeRefreshLayout. Callers
 * inflate the layout and pass the root to bind. bind resolves the five children in field order,
 * then either builds the binding or throws NullPointerException naming the first id it could not
 * find. getRootView offers the root already typed as ConstraintLayout.
 */
public final class VipItemSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VipGroupItemSelectorView groupItemSelector;
    /**
     * A constraint-layout Group changes the visibility of every view it references together, so
     * hiding it hides those views as one.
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
     * groupItemSelectorGuide is typed as plain View, so any view passed in that position compiles.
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
     * Same root as getRoot, typed as ConstraintLayout so callers can work with constraints without
     * a cast.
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

    @NonNull
    public static VipItemSelectorBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup, so the exception reports the earliest missing
        // child. For example, a layout missing both list and swipeRefresh reports list.
        int id;
        missingId: {
            id = R.id.groupItemSelector;
            VipGroupItemSelectorView groupItemSelector = ViewBindings.findChildViewById(rootView, id);
            if (groupItemSelector == null) {
                break missingId;
            }
            id = R.id.groupItemSelectorGroup;
            Group groupItemSelectorGroup = ViewBindings.findChildViewById(rootView, id);
            if (groupItemSelectorGroup == null) {
                break missingId;
            }
            id = R.id.groupItemSelectorGuide;
            View groupItemSelectorGuide = ViewBindings.findChildViewById(rootView, id);
            if (groupItemSelectorGuide == null) {
                break missingId;
            }
            // The list is found under the id list and must be a RecyclerViewCompat.
            id = R.id.list;
            RecyclerViewCompat list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new VipItemSelectorBinding((ConstraintLayout) rootView, groupItemSelector, groupItemSelectorGroup, groupItemSelectorGuide, list, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
