/*
 * Collects the views of a home tab strip whose root is a RelativeLayout: a horizontal scroll view,
 * an indicator container and, for every tab, a container, a label and an under-bar view. bind
 * fetches all 29 children by id in one fixed sequence: the scroll view, then the ten
 * LinearLayouts, then the nine labels, then the nine under-bars. It hands them positionally to the
 * constructor, which stores each in a final field. If any lookup returns null, bind throws a
 * NullPointerException naming that id and no holder is made. Callers reach the root either as a
 * RelativeLayout through getRootView or as a View through getRoot.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionHorizontalScrollView;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

/**
 * Holds the home tab strip. Each tab has three views that belong together: a LinearLayout
 * container, its TextView label and a vUnderBar view. The tabs are Best, Brand, Department,
 * CyteRo, FreshFood, Home, HomeShopping, SmileDelivery and Tour.
 */
public final class HomeTabBinding implements ViewBinding {
    /**
     * bind supplies the view passed to it here, cast to RelativeLayout, so a root of any other
     * type makes that cast throw.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view found under hsvHomeIndicator must be of this class, or the assignment in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final AuctionHorizontalScrollView hsvHomeIndicator;

    /**
     * Tab fields follow a naming rule: for tab X the container is llX, the label tvX and the
     * under-bar vUnderBarX. Adding a tab means adding all three here, in the constructor and in
     * bind.
     */
    @NonNull
    public final LinearLayout llBest;

    @NonNull
    public final LinearLayout llBrand;

    @NonNull
    public final LinearLayout llDepartment;

    @NonNull
    public final LinearLayout llCyteRo;

    @NonNull
    public final LinearLayout llFreshFood;

    @NonNull
    public final LinearLayout llHome;

    /**
     * Not one of the tabs, since no label or under-bar field shares its suffix.
     */
    @NonNull
    public final LinearLayout llHomeIndicator;

    @NonNull
    public final LinearLayout llHomeShopping;

    @NonNull
    public final LinearLayout llSmileDelivery;

    @NonNull
    public final LinearLayout llTour;

    /**
     * Labels, one per tab, in the same tab order as the containers above.
     */
    @NonNull
    public final TextView tvBest;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvCyteRo;

    @NonNull
    public final TextView tvFreshFood;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvHomeShopping;

    @NonNull
    public final TextView tvSmileDelivery;

    @NonNull
    public final TextView tvTour;

    /**
     * Under-bar views, one per tab, again in the same tab order. They are plain Views, so any view
     * type in the layout satisfies bind.
     */
    @NonNull
    public final View vUnderBarBest;

    @NonNull
    public final View vUnderBarBrand;

    @NonNull
    public final View vUnderBarDepartment;

    @NonNull
    public final View vUnderBarCyteRo;

    @NonNull
    public final View vUnderBarFreshFood;

    @NonNull
    public final View vUnderBarHome;

    @NonNull
    public final View vUnderBarHomeShopping;

    @NonNull
    public final View vUnderBarSmileDelivery;

    @NonNull
    public final View vUnderBarTour;

    /**
     * All thirty parameters are positional and most share one of three types, so the order here
     * must match the argument list in bind exactly. A swap between two LinearLayouts, TextViews or
     * Views compiles and silently wires one tab's view to another tab's field.
     */
    public HomeTabBinding(@NonNull RelativeLayout rootView,
            @NonNull AuctionHorizontalScrollView hsvHomeIndicator, @NonNull LinearLayout llBest,
            @NonNull LinearLayout llBrand, @NonNull LinearLayout llDepartment,
            @NonNull LinearLayout llCyteRo, @NonNull LinearLayout llFreshFood,
            @NonNull LinearLayout llHome, @NonNull LinearLayout llHomeIndicator,
            @NonNull LinearLayout llHomeShopping, @NonNull LinearLayout llSmileDelivery,
            @NonNull LinearLayout llTour, @NonNull TextView tvBest, @NonNull TextView tvBrand,
            @NonNull TextView tvDepartment, @NonNull TextView tvCyteRo,
            @NonNull TextView tvFreshFood, @NonNull TextView tvHome,
            @NonNull TextView tvHomeShopping, @NonNull TextView tvSmileDelivery,
            @NonNull TextView tvTour, @NonNull View vUnderBarBest, @NonNull View vUnderBarBrand,
            @NonNull View vUnderBarDepartment, @NonNull View vUnderBarCyteRo,
            @NonNull View vUnderBarFreshFood, @NonNull View vUnderBarHome,
            @NonNull View vUnderBarHomeShopping, @NonNull View vUnderBarSmileDelivery,
            @NonNull View vUnderBarTour) {
        this.rootView = rootView;
        this.hsvHomeIndicator = hsvHomeIndicator;
        this.llBest = llBest;
        this.llBrand = llBrand;
        this.llDepartment = llDepartment;
        this.llCyteRo = llCyteRo;
        this.llFreshFood = llFreshFood;
        this.llHome = llHome;
        this.llHomeIndicator = llHomeIndicator;
        this.llHomeShopping = llHomeShopping;
        this.llSmileDelivery = llSmileDelivery;
        this.llTour = llTour;
        this.tvBest = tvBest;
        this.tvBrand = tvBrand;
        this.tvDepartment = tvDepartment;
        this.tvCyteRo = tvCyteRo;
        this.tvFreshFood = tvFreshFood;
        this.tvHome = tvHome;
        this.tvHomeShopping = tvHomeShopping;
        this.tvSmileDelivery = tvSmileDelivery;
        this.tvTour = tvTour;
        this.vUnderBarBest = vUnderBarBest;
        this.vUnderBarBrand = vUnderBarBrand;
        this.vUnderBarDepartment = vUnderBarDepartment;
        this.vUnderBarCyteRo = vUnderBarCyteRo;
        this.vUnderBarFreshFood = vUnderBarFreshFood;
        this.vUnderBarHome = vUnderBarHome;
        this.vUnderBarHomeShopping = vUnderBarHomeShopping;
        this.vUnderBarSmileDelivery = vUnderBarSmileDelivery;
        this.vUnderBarTour = vUnderBarTour;
    }

    /**
     * Same object as getRoot, returned with its RelativeLayout type so callers avoid a cast.
     */
    @NonNull
    public final RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must be the layout's root as inflated. Handing in an inner view yields a
     * NullPointerException for the first child that is not below it.
     */
    @NonNull
    public static HomeTabBinding bind(@NonNull View rootView) {
        int id;
        // A break from anywhere in this block carries the current id to the throw below. The
        // return inside the block is the only way out without an exception.
        missingId: {
            // findChildViewById searches below rootView, not the root itself, so every one of the
            // 29 ids must belong to a descendant.
            id = R.id.hsvHomeIndicator;
            AuctionHorizontalScrollView hsvHomeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (hsvHomeIndicator == null) {
                break missingId;
            }
            id = R.id.llBest;
            LinearLayout llBest = ViewBindings.findChildViewById(rootView, id);
            if (llBest == null) {
                break missingId;
            }
            id = R.id.llBrand;
            LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
            if (llBrand == null) {
                break missingId;
            }
            id = R.id.llDepartment;
            LinearLayout llDepartment = ViewBindings.findChildViewById(rootView, id);
            if (llDepartment == null) {
                break missingId;
            }
            // llCyteRo is checked after llDepartment and before llFreshFood. The same tab order
            // repeats in the label and under-bar groups, so keep the three groups aligned when
            // adding a tab.
            id = R.id.llCyteRo;
            LinearLayout llCyteRo = ViewBindings.findChildViewById(rootView, id);
            if (llCyteRo == null) {
                break missingId;
            }
            id = R.id.llFreshFood;
            LinearLayout llFreshFood = ViewBindings.findChildViewById(rootView, id);
            if (llFreshFood == null) {
                break missingId;
            }
            id = R.id.llHome;
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }
            // The indicator container is checked between llHome and llHomeShopping, so if both it
            // and a later tab are missing, the error names llHomeIndicator.
            id = R.id.llHomeIndicator;
            LinearLayout llHomeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llHomeIndicator == null) {
                break missingId;
            }
            id = R.id.llHomeShopping;
            LinearLayout llHomeShopping = ViewBindings.findChildViewById(rootView, id);
            if (llHomeShopping == null) {
                break missingId;
            }
            id = R.id.llSmileDelivery;
            LinearLayout llSmileDelivery = ViewBindings.findChildViewById(rootView, id);
            if (llSmileDelivery == null) {
                break missingId;
            }
            id = R.id.llTour;
            LinearLayout llTour = ViewBindings.findChildViewById(rootView, id);
            if (llTour == null) {
                break missingId;
            }
            // Labels are checked only after all ten containers pass. For example, with llTour and
            // tvBest both missing, the error names llTour.
            id = R.id.tvBest;
            TextView tvBest = ViewBindings.findChildViewById(rootView, id);
            if (tvBest == null) {
                break missingId;
            }
            id = R.id.tvBrand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }
            id = R.id.tvDepartment;
            TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }
            id = R.id.tvCyteRo;
            TextView tvCyteRo = ViewBindings.findChildViewById(rootView, id);
            if (tvCyteRo == null) {
                break missingId;
            }
            id = R.id.tvFreshFood;
            TextView tvFreshFood = ViewBindings.findChildViewById(rootView, id);
            if (tvFreshFood == null) {
                break missingId;
            }
            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }
            id = R.id.tvHomeShopping;
            TextView tvHomeShopping = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeShopping == null) {
                break missingId;
            }
            id = R.id.tvSmileDelivery;
            TextView tvSmileDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvSmileDelivery == null) {
                break missingId;
            }
            id = R.id.tvTour;
            TextView tvTour = ViewBindings.findChildViewById(rootView, id);
            if (tvTour == null) {
                break missingId;
            }
            // Under-bars come last, so a missing under-bar is reported only when the scroll view,
            // every container and every label were found.
            id = R.id.vUnderBarBest;
            View vUnderBarBest = ViewBindings.findChildViewById(rootView, id);
            if (vUnderBarBest == null) {
                break missingId;
            }
            id = R.id.vUnderBarBrand;
            View vUnderBarBrand = ViewBindings.findChildViewById(rootView, id);
            if (vUnderBarBrand == null) {
                break missingId;
            }
            id = R.id.vUnderBarDepartment;
            View vUnderBarDepartment = ViewBindings.findChildViewById(rootView, id);
            if (vUnderBarDepartment == null) {
                break missingId;
            }
            id = R.id.vUnderBarCyteRo;
            View vUnderBarCyteRo = ViewBindings.findChildViewById(rootView, id);
            if (vUnderBarCyteRo == null) {
                break missingId;
            }
            id = R.id.vUnderBarFreshFood;
            View vUnderBarFreshFood = ViewBindings.findChildViewById(rootView, id);
            if (vUnderBarFreshFood == null) {
                break missingId;
            }
            id = R.id.vUnderBarHome;
            View vUnderBarHome = ViewBindings.findChildViewById(rootView, id);
            if (vUnderBarHome == null) {
                break missingId;
            }
            id = R.id.vUnderBarHomeShopping;
            View vUnderBarHomeShopping = ViewBindings.findChildViewById(rootView, id);
            if (vUnderBarHomeShopping == null) {
                break missingId;
            }
            id = R.id.vUnderBarSmileDelivery;
            View vUnderBarSmileDelivery = ViewBindings.findChildViewById(rootView, id);
            if (vUnderBarSmileDelivery == null) {
                break missingId;
            }
            id = R.id.vUnderBarTour;
            View vUnderBarTour = ViewBindings.findChildViewById(rootView, id);
            if (vUnderBarTour == null) {
                break missingId;
            }
            // The cast happens only after all 29 lookups succeed, so a root that is not a
            // RelativeLayout but has every child present fails here with a ClassCastException
            // rather than a NullPointerException.
            return new HomeTabBinding((RelativeLayout) rootView, hsvHomeIndicator, llBest, llBrand, llDepartment, llCyteRo, llFreshFood, llHome, llHomeIndicator, llHomeShopping, llSmileDelivery, llTour, tvBest, tvBrand, tvDepartment, tvCyteRo, tvFreshFood, tvHome, tvHomeShopping, tvSmileDelivery, tvTour, vUnderBarBest, vUnderBarBrand, vUnderBarDepartment, vUnderBarCyteRo, vUnderBarFreshFood, vUnderBarHome, vUnderBarHomeShopping, vUnderBarSmileDelivery, vUnderBarTour);
        }
        // getResourceName gives the full package:type/name form. For example, when only the last
        // lookup fails, the message shows a name ending in id/vUnderBarTour.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
