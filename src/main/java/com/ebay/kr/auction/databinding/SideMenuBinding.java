/*
 * Builds a typed handle on the side menu layout through inflate or bind; these are the only ways
 * to get an instance, since the constructor is private. bind searches the root's children for
 * eight ids in a fixed order, stops at the first one not found, and throws an exception with its
 * resource name. The root must be a RelativeLayout; the binding keeps references and applies no
 * data.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.view.RecentItemView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ebay.kr.auction.R;

/**
 * View binding for the side menu: the special-event and mega-brand buttons, the scroll-top button
 * and the recent item view under a RelativeLayout root.
 */
public final class SideMenuBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout btnMegaBrandEvent;

    @NonNull
    public final FrameLayout btnSpecialEvent;

    @NonNull
    public final ImageView gifMegaBrandEvent;

    @NonNull
    public final ImageView gifSpecialEvent;

    @NonNull
    public final ImageView ivMegaBrandEvent;

    @NonNull
    public final ImageView ivScrollTop;

    @NonNull
    public final ImageView ivSpecialEvent;

    @NonNull
    public final RecentItemView vRecentItem;

    /**
     * The constructor is private, so every instance comes from bind with all views already found.
     * Five parameters share the ImageView type, so their order here and in the call at the end of
     * bind must match, or the fields get crossed.
     */
    private SideMenuBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnMegaBrandEvent,
            @NonNull FrameLayout btnSpecialEvent, @NonNull ImageView gifMegaBrandEvent,
            @NonNull ImageView gifSpecialEvent, @NonNull ImageView ivMegaBrandEvent,
            @NonNull ImageView ivScrollTop, @NonNull ImageView ivSpecialEvent,
            @NonNull RecentItemView vRecentItem) {
        this.rootView = rootView;
        this.btnMegaBrandEvent = btnMegaBrandEvent;
        this.btnSpecialEvent = btnSpecialEvent;
        this.gifMegaBrandEvent = gifMegaBrandEvent;
        this.gifSpecialEvent = gifSpecialEvent;
        this.ivMegaBrandEvent = ivMegaBrandEvent;
        this.ivScrollTop = ivScrollTop;
        this.ivSpecialEvent = ivSpecialEvent;
        this.vRecentItem = vRecentItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only gives layout parameters. addView follows when
        // attachToParent is true, and throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.side_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SideMenuBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; the throw after the labeled block reads it to name the view
        // not found.
        int id;
        missingId: {
            // The search order shows up in the error only: if both gif views are absent, the error
            // names gifMegaBrandEvent because it is searched first.
            id = R.id.btnMegaBrandEvent;
            // The typed lookups cast on assignment, so a view with the right id but another class
            // throws ClassCastException instead of taking the missing-id path.
            FrameLayout btnMegaBrandEvent = ViewBindings.findChildViewById(rootView, id);
            if (btnMegaBrandEvent == null) {
                break missingId;
            }
            id = R.id.btnSpecialEvent;
            FrameLayout btnSpecialEvent = ViewBindings.findChildViewById(rootView, id);
            if (btnSpecialEvent == null) {
                break missingId;
            }
            id = R.id.gifMegaBrandEvent;
            ImageView gifMegaBrandEvent = ViewBindings.findChildViewById(rootView, id);
            if (gifMegaBrandEvent == null) {
                break missingId;
            }
            id = R.id.gifSpecialEvent;
            ImageView gifSpecialEvent = ViewBindings.findChildViewById(rootView, id);
            if (gifSpecialEvent == null) {
                break missingId;
            }
            id = R.id.ivMegaBrandEvent;
            ImageView ivMegaBrandEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivMegaBrandEvent == null) {
                break missingId;
            }
            id = R.id.ivScrollTop;
            ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollTop == null) {
                break missingId;
            }
            id = R.id.ivSpecialEvent;
            ImageView ivSpecialEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialEvent == null) {
                break missingId;
            }
            id = R.id.vRecentItem;
            RecentItemView vRecentItem = ViewBindings.findChildViewById(rootView, id);
            if (vRecentItem == null) {
                break missingId;
            }
            // Casts the root to RelativeLayout; a root of any other class throws
            // ClassCastException.
            return new SideMenuBinding((RelativeLayout) rootView, btnMegaBrandEvent, btnSpecialEvent,
                    gifMegaBrandEvent, gifSpecialEvent, ivMegaBrandEvent, ivScrollTop, ivSpecialEvent, vRecentItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
