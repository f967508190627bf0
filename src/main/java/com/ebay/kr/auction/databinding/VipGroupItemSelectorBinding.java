/*
 * Gives typed access to a layout whose ConstraintLayout root holds a VipGroupItemSelectorView, a
 * constraint Group, a guide view, a RecyclerViewCompat and a SwipeRefreshLayout. bind resolves the
 * five views by id in a fixed order and throws NullPointerException naming the first one it cannot
 * find. There is no inflate factory, so the caller must inflate the layout first.
 */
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

public final class VipGroupItemSelectorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VipGroupItemSelectorView groupItemSelector;

    /**
     * A constraint Group is itself a view with an id, so it must be present in the layout just
     * like the visible views, or bind fails.
     */
    @NonNull
    public final Group groupItemSelectorGroup;

    /**
     * Typed as a plain View, so the lookup accepts any view carrying this id.
     */
    @NonNull
    public final View groupItemSelectorGuide;

    /**
     * The generic lookup casts its result to the declared type, so a plain RecyclerView under this
     * id fails with ClassCastException in bind.
     */
    @NonNull
    public final RecyclerViewCompat rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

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

    @NonNull
    public static VipGroupItemSelectorBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path can name the view that was missing.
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
            id = R.id.rvList;
            RecyclerViewCompat rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // All five views were found; the root must be a ConstraintLayout or this cast throws.
            return new VipGroupItemSelectorBinding((ConstraintLayout) rootView, groupItemSelector, groupItemSelectorGroup, groupItemSelectorGuide, rvList, swipeRefresh);
        }
        // Reached only through a break, with id set to the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
