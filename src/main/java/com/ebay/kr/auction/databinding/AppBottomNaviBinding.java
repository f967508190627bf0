/*
 * Holds typed references to the views of a bottom navigation bar whose root is a RelativeLayout.
 * The static bind method looks up each required child of an already inflated view by resource id,
 * in a fixed order. Only when every lookup succeeds does it call the constructor, so a built
 * instance never holds a null view. getRoot then returns the same root that was passed to bind. No
 * inflate helper is declared here, so callers inflate the layout themselves and pass the result to
 * bind.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.view.RecentItemView;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppBottomNaviBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout appBottomNaviBackBtn;
    @NonNull
    public final LinearLayout appBottomNaviContainer;
    @NonNull
    public final RelativeLayout appBottomNaviForwardBtn;
    @NonNull
    public final RelativeLayout appBottomNaviLogoBtn;
    @NonNull
    public final RelativeLayout appBottomNaviMenuBtn;
    @NonNull
    public final RelativeLayout appBottomNaviMyauctionBtn;
    @NonNull
    public final RelativeLayout appBottomNaviRecentItemBtn;
    @NonNull
    public final RecentItemView appBottomNaviRecentItemView;
    @NonNull
    public final View appBottomNaviTopLine;
    /**
     * Kept private and exposed only through getRoot, which widens it to View as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Stores the references as given without checking them; the non-null guarantee comes from
     * bind, which only calls this after every lookup has returned a view.
     */
    public AppBottomNaviBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appBottomNaviBackBtn, @NonNull LinearLayout appBottomNaviContainer, @NonNull RelativeLayout appBottomNaviForwardBtn, @NonNull RelativeLayout appBottomNaviLogoBtn, @NonNull RelativeLayout appBottomNaviMenuBtn, @NonNull RelativeLayout appBottomNaviMyauctionBtn, @NonNull RelativeLayout appBottomNaviRecentItemBtn, @NonNull RecentItemView appBottomNaviRecentItemView, @NonNull View appBottomNaviTopLine) {
        this.rootView = rootView;
        this.appBottomNaviBackBtn = appBottomNaviBackBtn;
        this.appBottomNaviContainer = appBottomNaviContainer;
        this.appBottomNaviForwardBtn = appBottomNaviForwardBtn;
        this.appBottomNaviLogoBtn = appBottomNaviLogoBtn;
        this.appBottomNaviMenuBtn = appBottomNaviMenuBtn;
        this.appBottomNaviMyauctionBtn = appBottomNaviMyauctionBtn;
        this.appBottomNaviRecentItemBtn = appBottomNaviRecentItemBtn;
        this.appBottomNaviRecentItemView = appBottomNaviRecentItemView;
        this.appBottomNaviTopLine = appBottomNaviTopLine;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppBottomNaviBinding bind(@NonNull View rootView) {
        // Always holds the id currently being checked, so the failure path after the labeled block
        // can name the exact view that was not found.
        int id;
        // Each break leaves this block and skips the return, which makes the resource-name lookup
        // and the throw below the only exit on failure.
        missingId: {
            id = R.id.appBottomNaviBackBtn;
            RelativeLayout appBottomNaviBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (appBottomNaviBackBtn == null) {
                break missingId;
            }
            id = R.id.appBottomNaviContainer;
            LinearLayout appBottomNaviContainer = ViewBindings.findChildViewById(rootView, id);
            if (appBottomNaviContainer == null) {
                break missingId;
            }
            id = R.id.appBottomNaviForwardBtn;
            RelativeLayout appBottomNaviForwardBtn = ViewBindings.findChildViewById(rootView, id);
            if (appBottomNaviForwardBtn == null) {
                break missingId;
            }
            id = R.id.appBottomNaviLogoBtn;
            RelativeLayout appBottomNaviLogoBtn = ViewBindings.findChildViewById(rootView, id);
            if (appBottomNaviLogoBtn == null) {
                break missingId;
            }
            id = R.id.appBottomNaviMenuBtn;
            RelativeLayout appBottomNaviMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (appBottomNaviMenuBtn == null) {
                break missingId;
            }
            id = R.id.appBottomNaviMyauctionBtn;
            RelativeLayout appBottomNaviMyauctionBtn = ViewBindings.findChildViewById(rootView, id);
            if (appBottomNaviMyauctionBtn == null) {
                break missingId;
            }
            id = R.id.appBottomNaviRecentItemBtn;
            RelativeLayout appBottomNaviRecentItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (appBottomNaviRecentItemBtn == null) {
                break missingId;
            }
            id = R.id.appBottomNaviRecentItemView;
            // findChildViewById is generic, so the result is cast to RecentItemView when it is
            // assigned. A view with this id but of another class raises ClassCastException here
            // instead of the NullPointerException below.
            RecentItemView appBottomNaviRecentItemView = ViewBindings.findChildViewById(rootView, id);
            if (appBottomNaviRecentItemView == null) {
                break missingId;
            }
            id = R.id.appBottomNaviTopLine;
            View appBottomNaviTopLine = ViewBindings.findChildViewById(rootView, id);
            if (appBottomNaviTopLine == null) {
                break missingId;
            }
            // The root is cast only after all children are found. A root that is not a
            // RelativeLayout fails with ClassCastException even when every child exists.
            return new AppBottomNaviBinding((RelativeLayout) rootView, appBottomNaviBackBtn, appBottomNaviContainer, appBottomNaviForwardBtn, appBottomNaviLogoBtn, appBottomNaviMenuBtn, appBottomNaviMyauctionBtn, appBottomNaviRecentItemBtn, appBottomNaviRecentItemView, appBottomNaviTopLine);
        }
        // Turns the numeric id into its full resource name so the message says which view is
        // absent instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // If both the back and forward buttons are absent, only the back button's id appears here,
        // because the checks stop at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
