/*
 * bind looks up eight required child views by id under the given root, in a fixed order. It stops
 * at the first one not found and throws a NullPointerException naming that id's resource. If all
 * eight are found, it casts the root to VipTabIndicator and builds the binding, whose constructor
 * just stores every view. The root field is typed View, but the constructor accepts only a
 * VipTabIndicator, so any instance's root is always that type.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionHorizontalScrollView;
import com.ebay.kr.auction.ui.views.component.item.VipTabIndicator;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class VipTabIndicatorBinding implements ViewBinding {

    /**
     * Typed View, although the constructor only accepts a VipTabIndicator; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout btnShowGroupItems;

    @NonNull
    public final AuctionHorizontalScrollView hsvVipTabMenu;

    @NonNull
    public final ImageView ivGroupMark;

    @NonNull
    public final LinearLayout llVipTabMenu;

    @NonNull
    public final RelativeLayout rlVipTabIndicatorRoot;

    @NonNull
    public final View vIndicatorBottomLine;

    @NonNull
    public final View vLeftShadow;

    @NonNull
    public final View vRightShadow;

    public VipTabIndicatorBinding(
        @NonNull VipTabIndicator rootView,
        @NonNull RelativeLayout btnShowGroupItems,
        @NonNull AuctionHorizontalScrollView hsvVipTabMenu,
        @NonNull ImageView ivGroupMark,
        @NonNull LinearLayout llVipTabMenu,
        @NonNull RelativeLayout rlVipTabIndicatorRoot,
        @NonNull View vIndicatorBottomLine,
        @NonNull View vLeftShadow,
        @NonNull View vRightShadow) {
        this.rootView = rootView;
        this.btnShowGroupItems = btnShowGroupItems;
        this.hsvVipTabMenu = hsvVipTabMenu;
        this.ivGroupMark = ivGroupMark;
        this.llVipTabMenu = llVipTabMenu;
        this.rlVipTabIndicatorRoot = rlVipTabIndicatorRoot;
        this.vIndicatorBottomLine = vIndicatorBottomLine;
        this.vLeftShadow = vLeftShadow;
        this.vRightShadow = vRightShadow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static VipTabIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the view that was missing.
        // For example, if the first two views are found but ivGroupMark is not, id equals
        // R.id.ivGroupMark and the message ends with its resource name.
        missingId: {
            id = R.id.btnShowGroupItems;
            // The result type is inferred from the variable. A view that has the right id but the
            // wrong class throws ClassCastException here instead of taking the missing-view path.
            RelativeLayout btnShowGroupItems = ViewBindings.findChildViewById(rootView, id);
            if (btnShowGroupItems == null) {
                break missingId;
            }
            id = R.id.hsvVipTabMenu;
            AuctionHorizontalScrollView hsvVipTabMenu = ViewBindings.findChildViewById(rootView, id);
            if (hsvVipTabMenu == null) {
                break missingId;
            }
            id = R.id.ivGroupMark;
            ImageView ivGroupMark = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupMark == null) {
                break missingId;
            }
            id = R.id.llVipTabMenu;
            LinearLayout llVipTabMenu = ViewBindings.findChildViewById(rootView, id);
            if (llVipTabMenu == null) {
                break missingId;
            }
            id = R.id.rlVipTabIndicatorRoot;
            RelativeLayout rlVipTabIndicatorRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlVipTabIndicatorRoot == null) {
                break missingId;
            }
            id = R.id.vIndicatorBottomLine;
            View vIndicatorBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vIndicatorBottomLine == null) {
                break missingId;
            }
            id = R.id.vLeftShadow;
            View vLeftShadow = ViewBindings.findChildViewById(rootView, id);
            if (vLeftShadow == null) {
                break missingId;
            }
            id = R.id.vRightShadow;
            View vRightShadow = ViewBindings.findChildViewById(rootView, id);
            if (vRightShadow == null) {
                break missingId;
            }
            // The root cast runs only after all eight lookups succeed. It throws
            // ClassCastException if the root is not a VipTabIndicator.
            return new VipTabIndicatorBinding((VipTabIndicator) rootView, btnShowGroupItems, hsvVipTabMenu, ivGroupMark, llVipTabMenu, rlVipTabIndicatorRoot, vIndicatorBottomLine, vLeftShadow, vRightShadow);
        }
        // Turns the numeric id held in id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind need no try block but get a crash
        // when the layout lacks a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
