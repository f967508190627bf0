/*
 * View-binding holder for a group item indicator whose root is a GroupItemDetailIndicator holding
 * a horizontal scroll menu, its LinearLayout and a RelativeLayout. inflate puts the layout's views
 * straight into parent and binds against parent, so parent must be the GroupItemDetailIndicator
 * itself. bind finds the three children by ID and fails on the first one that is missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionHorizontalScrollView;
import com.ebay.kr.auction.ui.views.component.item.GroupItemDetailIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GroupItemDetailIndicatorBinding implements ViewBinding {

    @NonNull
    public final AuctionHorizontalScrollView hsvGroupItemMenu;

    @NonNull
    public final LinearLayout llGroupItemMenu;

    @NonNull
    public final RelativeLayout rlGroupItemIndicatorRoot;

    /**
     * Typed as View, though it only ever holds the GroupItemDetailIndicator passed to the
     * constructor.
     */
    @NonNull
    private final View rootView;

    public GroupItemDetailIndicatorBinding(@NonNull GroupItemDetailIndicator groupItemDetailIndicator, @NonNull AuctionHorizontalScrollView auctionHorizontalScrollView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout) {
        this.rootView = groupItemDetailIndicator;
        this.hsvGroupItemMenu = auctionHorizontalScrollView;
        this.llGroupItemMenu = linearLayout;
        this.rlGroupItemIndicatorRoot = relativeLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GroupItemDetailIndicatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check turns a null parent into an exception that names the argument, since
        // the annotation alone does not stop nulls at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the inflated children end up inside
        // parent. That is why the binding is built from parent and not from the returned view.
        inflater.inflate(R.layout.group_item_detail_indicator, parent);
        return bind(parent);
    }

    @NonNull
    public static GroupItemDetailIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is reassigned before each one so the shared error
        // path reports the first view that was missing. For example, if hsvGroupItemMenu exists
        // but llGroupItemMenu does not, the message names llGroupItemMenu.
        missingId: {
            id = R.id.hsvGroupItemMenu;
            AuctionHorizontalScrollView hsvGroupItemMenu = ViewBindings.findChildViewById(rootView, id);
            if (hsvGroupItemMenu == null) {
                break missingId;
            }
            id = R.id.llGroupItemMenu;
            LinearLayout llGroupItemMenu = ViewBindings.findChildViewById(rootView, id);
            if (llGroupItemMenu == null) {
                break missingId;
            }
            id = R.id.rlGroupItemIndicatorRoot;
            RelativeLayout rlGroupItemIndicatorRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupItemIndicatorRoot == null) {
                break missingId;
            }
            // The cast requires rootView to be a GroupItemDetailIndicator; any other type throws
            // ClassCastException even when all three children exist.
            return new GroupItemDetailIndicatorBinding((GroupItemDetailIndicator) rootView, hsvGroupItemMenu, llGroupItemMenu, rlGroupItemIndicatorRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
