/*
 * Binds the detail_layout screen: a header bar, a side menu, a tab indicator with a view pager,
 * five FrameLayout containers, a placeholder group with four texts, a sold-out text and three
 * plain views. inflate builds the tree, optionally adds it to parent, and passes the root to bind.
 * bind checks nineteen children by id in field order and builds the binding only when all are
 * present. The first absent child ends bind with a NullPointerException that carries its resource
 * name, so a layout that drops or renames any of these ids fails at bind time rather than on later
 * use.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.ui.views.component.item.VipTabIndicator;
import com.ebay.kr.mage.ui.widget.FragmentLoopStateViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class DetailLayoutBinding implements ViewBinding {
    /**
     * The root is not looked up; bind casts the passed view, so it must be the ConstraintLayout at
     * the top of detail_layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppSideMenuView appSideMenu;

    /**
     * clFakeDimmedLayout and clPlaceholderContainer are typed ConstraintLayout, so the views with
     * these ids must be ConstraintLayouts or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clFakeDimmedLayout;

    @NonNull
    public final ConstraintLayout clPlaceholderContainer;

    /**
     * The five FrameLayout fields are bound only by id and type; bind checks that they exist, not
     * what they contain.
     */
    @NonNull
    public final FrameLayout flCouponLayer;

    @NonNull
    public final FrameLayout flDetailLayer;

    @NonNull
    public final FrameLayout flOptionContainer;

    @NonNull
    public final FrameLayout flReviewViewer;

    @NonNull
    public final FrameLayout flSoldOutInfoContainer;

    /**
     * The four placeholder texts are bound as separate fields, and each one is required, so
     * removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final AppCompatTextView tvPlaceholder1;

    @NonNull
    public final AppCompatTextView tvPlaceholder2;

    @NonNull
    public final AppCompatTextView tvPlaceholder3;

    @NonNull
    public final AppCompatTextView tvPlaceholder4;

    @NonNull
    public final AppCompatTextView tvSoldOutText;

    /**
     * vBottomArea, vHeaderArea and vWebMask are plain View references, so any view type with these
     * ids passes bind.
     */
    @NonNull
    public final View vBottomArea;

    @NonNull
    public final View vHeaderArea;

    @NonNull
    public final View vWebMask;

    @NonNull
    public final VipTabIndicator vipTabIndicator;

    @NonNull
    public final FragmentLoopStateViewPager vpVipViewPager;

    /**
     * Takes all twenty references positionally; several share a type, so swapping two arguments
     * compiles but binds the wrong view.
     */
    public DetailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AuctionAppHeader appHeaderBar,
            @NonNull AuctionAppSideMenuView appSideMenu, @NonNull ConstraintLayout clFakeDimmedLayout,
            @NonNull ConstraintLayout clPlaceholderContainer, @NonNull FrameLayout flCouponLayer,
            @NonNull FrameLayout flDetailLayer, @NonNull FrameLayout flOptionContainer,
            @NonNull FrameLayout flReviewViewer, @NonNull FrameLayout flSoldOutInfoContainer,
            @NonNull AppCompatTextView tvPlaceholder1, @NonNull AppCompatTextView tvPlaceholder2,
            @NonNull AppCompatTextView tvPlaceholder3, @NonNull AppCompatTextView tvPlaceholder4,
            @NonNull AppCompatTextView tvSoldOutText, @NonNull View vBottomArea, @NonNull View vHeaderArea,
            @NonNull View vWebMask, @NonNull VipTabIndicator vipTabIndicator,
            @NonNull FragmentLoopStateViewPager vpVipViewPager) {
        this.rootView = rootView;
        this.appHeaderBar = appHeaderBar;
        this.appSideMenu = appSideMenu;
        this.clFakeDimmedLayout = clFakeDimmedLayout;
        this.clPlaceholderContainer = clPlaceholderContainer;
        this.flCouponLayer = flCouponLayer;
        this.flDetailLayer = flDetailLayer;
        this.flOptionContainer = flOptionContainer;
        this.flReviewViewer = flReviewViewer;
        this.flSoldOutInfoContainer = flSoldOutInfoContainer;
        this.tvPlaceholder1 = tvPlaceholder1;
        this.tvPlaceholder2 = tvPlaceholder2;
        this.tvPlaceholder3 = tvPlaceholder3;
        this.tvPlaceholder4 = tvPlaceholder4;
        this.tvSoldOutText = tvSoldOutText;
        this.vBottomArea = vBottomArea;
        this.vHeaderArea = vHeaderArea;
        this.vWebMask = vWebMask;
        this.vipTabIndicator = vipTabIndicator;
        this.vpVipViewPager = vpVipViewPager;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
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

    /**
     * Shortcut for inflating with no parent and no attachment; the root then gets no layout params
     * from a parent.
     */
    @NonNull
    public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; with
     * false it may be null.
     */
    @NonNull
    public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of the labelled block with id holding that lookup's id,
        // skipping the constructor call.
        missingId: {
            // Custom widget types are bound the same way as platform views; a view with this id
            // but of another class fails the typed assignment.
            id = R.id.appHeaderBar;
            AuctionAppHeader appHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderBar == null) {
                break missingId;
            }
            id = R.id.appSideMenu;
            AuctionAppSideMenuView appSideMenu = ViewBindings.findChildViewById(rootView, id);
            if (appSideMenu == null) {
                break missingId;
            }
            id = R.id.clFakeDimmedLayout;
            ConstraintLayout clFakeDimmedLayout = ViewBindings.findChildViewById(rootView, id);
            if (clFakeDimmedLayout == null) {
                break missingId;
            }
            id = R.id.clPlaceholderContainer;
            ConstraintLayout clPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
            if (clPlaceholderContainer == null) {
                break missingId;
            }
            id = R.id.flCouponLayer;
            FrameLayout flCouponLayer = ViewBindings.findChildViewById(rootView, id);
            if (flCouponLayer == null) {
                break missingId;
            }
            id = R.id.flDetailLayer;
            FrameLayout flDetailLayer = ViewBindings.findChildViewById(rootView, id);
            if (flDetailLayer == null) {
                break missingId;
            }
            id = R.id.flOptionContainer;
            FrameLayout flOptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (flOptionContainer == null) {
                break missingId;
            }
            id = R.id.flReviewViewer;
            FrameLayout flReviewViewer = ViewBindings.findChildViewById(rootView, id);
            if (flReviewViewer == null) {
                break missingId;
            }
            id = R.id.flSoldOutInfoContainer;
            FrameLayout flSoldOutInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (flSoldOutInfoContainer == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder1;
            AppCompatTextView tvPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder1 == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder2;
            AppCompatTextView tvPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder2 == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder3;
            AppCompatTextView tvPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder3 == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder4;
            AppCompatTextView tvPlaceholder4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder4 == null) {
                break missingId;
            }
            id = R.id.tvSoldOutText;
            AppCompatTextView tvSoldOutText = ViewBindings.findChildViewById(rootView, id);
            if (tvSoldOutText == null) {
                break missingId;
            }
            id = R.id.vBottomArea;
            View vBottomArea = ViewBindings.findChildViewById(rootView, id);
            if (vBottomArea == null) {
                break missingId;
            }
            id = R.id.vHeaderArea;
            View vHeaderArea = ViewBindings.findChildViewById(rootView, id);
            if (vHeaderArea == null) {
                break missingId;
            }
            id = R.id.vWebMask;
            View vWebMask = ViewBindings.findChildViewById(rootView, id);
            if (vWebMask == null) {
                break missingId;
            }
            // The tab indicator and the pager are looked up last, so a layout missing both reports
            // the indicator's id.
            id = R.id.vipTabIndicator;
            VipTabIndicator vipTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vipTabIndicator == null) {
                break missingId;
            }
            id = R.id.vpVipViewPager;
            FragmentLoopStateViewPager vpVipViewPager = ViewBindings.findChildViewById(rootView, id);
            if (vpVipViewPager == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups returned views.
            return new DetailLayoutBinding((ConstraintLayout) rootView, appHeaderBar, appSideMenu, clFakeDimmedLayout, clPlaceholderContainer, flCouponLayer, flDetailLayer, flOptionContainer, flReviewViewer, flSoldOutInfoContainer, tvPlaceholder1, tvPlaceholder2, tvPlaceholder3, tvPlaceholder4, tvSoldOutText, vBottomArea, vHeaderArea, vWebMask, vipTabIndicator, vpVipViewPager);
        }
        // getResourceName turns the failed id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
