/*
 * Wraps the search_result_2 layout, whose root is a DrawerLayout, and exposes twenty of its
 * descendant views of several widget types. inflate creates the tree and hands it to bind. bind
 * looks up each view in a fixed order under the root, stops at the first one that is missing and
 * throws with that ID's resource name. The constructor only stores references, so an instance
 * built through bind holds non-null views of the declared types.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.auction.search.v3.SearchRecyclerView;
import com.ebay.kr.auction.search.v3.view.ColorProgressBar;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SearchResultBinding2 implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarMaterialLayout;
    @NonNull
    public final AuctionAppHeader appHeaderBar;
    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clSrpFilterLayout;
    @NonNull
    public final ConstraintLayout clSrpFloatingRegion;
    @NonNull
    public final ConstraintLayout clSrpLoadingLayout;
    @NonNull
    public final ColorProgressBar cpbSrpLoadingProgressBar;
    /**
     * A DrawerLayout found by its own ID among the descendants, separate from the DrawerLayout
     * root held in rootView.
     */
    @NonNull
    public final DrawerLayout dlSrpFilterLayoutDrawer;
    @NonNull
    public final FrameLayout flSrpLoadingProgress;
    @NonNull
    public final ImageView ivSrpFloatHeaderViewShadow;
    @NonNull
    public final ImageView ivSrpLoadingLayoutBlink;
    @NonNull
    public final ImageView ivSrpLoadingLayoutMask;
    @NonNull
    public final ImageView ivSrpScrollTop;
    @NonNull
    public final LottieAnimationViewEx lavSrpBigSmileFilter;
    @NonNull
    public final LottieAnimationViewEx lavSrpBigSmileSwitch;
    @NonNull
    public final LinearLayout llSrpFilterHeaderView;
    @NonNull
    public final LinearLayout llSrpFloatHeaderView;
    @NonNull
    public final RecyclerViewCompat rvSrpFilterRecyclerView;
    @NonNull
    public final SearchRecyclerView rvSrpRecyclerView;
    /**
     * The inflated root; getRoot and getRootView both return it, and the latter is typed as
     * DrawerLayout so callers need no cast.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Stores references only and does no null or type checks, which is why bind verifies every
     * lookup before calling it.
     */
    public SearchResultBinding2(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarMaterialLayout, @NonNull AuctionAppHeader appHeaderBar, @NonNull AuctionAppBottomNavigation appNavigationBar, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clSrpFilterLayout, @NonNull ConstraintLayout clSrpFloatingRegion, @NonNull ConstraintLayout clSrpLoadingLayout, @NonNull ColorProgressBar cpbSrpLoadingProgressBar, @NonNull DrawerLayout dlSrpFilterLayoutDrawer, @NonNull FrameLayout flSrpLoadingProgress, @NonNull ImageView ivSrpFloatHeaderViewShadow, @NonNull ImageView ivSrpLoadingLayoutBlink, @NonNull ImageView ivSrpLoadingLayoutMask, @NonNull ImageView ivSrpScrollTop, @NonNull LottieAnimationViewEx lavSrpBigSmileFilter, @NonNull LottieAnimationViewEx lavSrpBigSmileSwitch, @NonNull LinearLayout llSrpFilterHeaderView, @NonNull LinearLayout llSrpFloatHeaderView, @NonNull RecyclerViewCompat rvSrpFilterRecyclerView, @NonNull SearchRecyclerView rvSrpRecyclerView) {
        this.rootView = rootView;
        this.appBarMaterialLayout = appBarMaterialLayout;
        this.appHeaderBar = appHeaderBar;
        this.appNavigationBar = appNavigationBar;
        this.clContainer = clContainer;
        this.clSrpFilterLayout = clSrpFilterLayout;
        this.clSrpFloatingRegion = clSrpFloatingRegion;
        this.clSrpLoadingLayout = clSrpLoadingLayout;
        this.cpbSrpLoadingProgressBar = cpbSrpLoadingProgressBar;
        this.dlSrpFilterLayoutDrawer = dlSrpFilterLayoutDrawer;
        this.flSrpLoadingProgress = flSrpLoadingProgress;
        this.ivSrpFloatHeaderViewShadow = ivSrpFloatHeaderViewShadow;
        this.ivSrpLoadingLayoutBlink = ivSrpLoadingLayoutBlink;
        this.ivSrpLoadingLayoutMask = ivSrpLoadingLayoutMask;
        this.ivSrpScrollTop = ivSrpScrollTop;
        this.lavSrpBigSmileFilter = lavSrpBigSmileFilter;
        this.lavSrpBigSmileSwitch = lavSrpBigSmileSwitch;
        this.llSrpFilterHeaderView = llSrpFilterHeaderView;
        this.llSrpFloatHeaderView = llSrpFloatHeaderView;
        this.rvSrpFilterRecyclerView = rvSrpFilterRecyclerView;
        this.rvSrpRecyclerView = rvSrpRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final DrawerLayout getRootView() {
        return this.rootView;
    }

    /**
     * Shorthand that inflates with no parent and no attaching, so the root takes no layout params
     * from a parent.
     */
    @NonNull
    public static SearchResultBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView separately keeps parent's layout params on the
        // root while leaving attachment to the caller's flag; a true flag requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.search_result_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultBinding2 bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after any break it still holds the ID
        // of the lookup that failed.
        int id;
        missingId: {
            id = R.id.appBarMaterialLayout;
            // findChildViewById searches the root's descendants only, so the root itself never
            // matches; a null result sends control to the exception below.
            AppBarLayout appBarMaterialLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarMaterialLayout == null) {
                break missingId;
            }
            // Looked up under app_header, a name that differs from the field, so renaming this ID
            // in the layout must be mirrored here.
            id = R.id.app_header;
            AuctionAppHeader appHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderBar == null) {
                break missingId;
            }
            id = R.id.appNavigationBar;
            AuctionAppBottomNavigation appNavigationBar = ViewBindings.findChildViewById(rootView, id);
            if (appNavigationBar == null) {
                break missingId;
            }
            // Likewise found under cl_container, while the field is named clContainer.
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }
            id = R.id.clSrpFilterLayout;
            ConstraintLayout clSrpFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (clSrpFilterLayout == null) {
                break missingId;
            }
            id = R.id.clSrpFloatingRegion;
            ConstraintLayout clSrpFloatingRegion = ViewBindings.findChildViewById(rootView, id);
            if (clSrpFloatingRegion == null) {
                break missingId;
            }
            id = R.id.clSrpLoadingLayout;
            ConstraintLayout clSrpLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (clSrpLoadingLayout == null) {
                break missingId;
            }
            id = R.id.cpbSrpLoadingProgressBar;
            // The generic lookup casts on assignment, so a view with this ID that is not a
            // ColorProgressBar raises ClassCastException rather than the missing-ID error.
            ColorProgressBar cpbSrpLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (cpbSrpLoadingProgressBar == null) {
                break missingId;
            }
            id = R.id.dlSrpFilterLayoutDrawer;
            DrawerLayout dlSrpFilterLayoutDrawer = ViewBindings.findChildViewById(rootView, id);
            if (dlSrpFilterLayoutDrawer == null) {
                break missingId;
            }
            id = R.id.flSrpLoadingProgress;
            FrameLayout flSrpLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (flSrpLoadingProgress == null) {
                break missingId;
            }
            id = R.id.ivSrpFloatHeaderViewShadow;
            ImageView ivSrpFloatHeaderViewShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivSrpFloatHeaderViewShadow == null) {
                break missingId;
            }
            id = R.id.ivSrpLoadingLayoutBlink;
            ImageView ivSrpLoadingLayoutBlink = ViewBindings.findChildViewById(rootView, id);
            if (ivSrpLoadingLayoutBlink == null) {
                break missingId;
            }
            id = R.id.ivSrpLoadingLayoutMask;
            ImageView ivSrpLoadingLayoutMask = ViewBindings.findChildViewById(rootView, id);
            if (ivSrpLoadingLayoutMask == null) {
                break missingId;
            }
            id = R.id.ivSrpScrollTop;
            ImageView ivSrpScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (ivSrpScrollTop == null) {
                break missingId;
            }
            id = R.id.lavSrpBigSmileFilter;
            // Both animation views share the LottieAnimationViewEx type, so if their IDs were
            // swapped in the layout each would bind to the other's field with no error.
            LottieAnimationViewEx lavSrpBigSmileFilter = ViewBindings.findChildViewById(rootView, id);
            if (lavSrpBigSmileFilter == null) {
                break missingId;
            }
            id = R.id.lavSrpBigSmileSwitch;
            LottieAnimationViewEx lavSrpBigSmileSwitch = ViewBindings.findChildViewById(rootView, id);
            if (lavSrpBigSmileSwitch == null) {
                break missingId;
            }
            id = R.id.llSrpFilterHeaderView;
            LinearLayout llSrpFilterHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (llSrpFilterHeaderView == null) {
                break missingId;
            }
            id = R.id.llSrpFloatHeaderView;
            LinearLayout llSrpFloatHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (llSrpFloatHeaderView == null) {
                break missingId;
            }
            id = R.id.rvSrpFilterRecyclerView;
            RecyclerViewCompat rvSrpFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvSrpFilterRecyclerView == null) {
                break missingId;
            }
            id = R.id.rvSrpRecyclerView;
            // Last lookup. For example, if only this list is absent, nineteen lookups succeed and
            // the exception names this ID.
            SearchRecyclerView rvSrpRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvSrpRecyclerView == null) {
                break missingId;
            }
            // Reached only when all twenty lookups returned non-null; the root cast throws
            // ClassCastException if the root is not a DrawerLayout.
            return new SearchResultBinding2((DrawerLayout) rootView, appBarMaterialLayout, appHeaderBar, appNavigationBar, clContainer, clSrpFilterLayout, clSrpFloatingRegion, clSrpLoadingLayout, cpbSrpLoadingProgressBar, dlSrpFilterLayoutDrawer, flSrpLoadingProgress, ivSrpFloatHeaderViewShadow, ivSrpLoadingLayoutBlink, ivSrpLoadingLayoutMask, ivSrpScrollTop, lavSrpBigSmileFilter, lavSrpBigSmileSwitch, llSrpFilterHeaderView, llSrpFloatHeaderView, rvSrpFilterRecyclerView, rvSrpRecyclerView);
        }
        // getResourceName gives the ID's full package:type/entry name, so the message points at
        // the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
