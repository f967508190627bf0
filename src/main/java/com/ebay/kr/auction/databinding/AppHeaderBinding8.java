/*
 * Holds direct references to the views of the app_header_8 layout: a RelativeLayout root with a
 * cart button and count, logo and search images, a title text, a title button and an underline.
 * inflate builds the view tree from that layout and can add it to a parent. It then hands the root
 * to bind, which looks up each child by resource id in turn. bind throws on the first id it cannot
 * find, and otherwise passes every view to the constructor. The fields are set once in the
 * constructor and never reassigned.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppHeaderBinding8 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout appHeaderCartBtn;
    @NonNull
    public final TextView appHeaderCartCount;
    @NonNull
    public final ImageView appHeaderLogoBtn;
    @NonNull
    public final ImageView appHeaderSearchBtn;
    @NonNull
    public final TextView appHeaderTitle;
    @NonNull
    public final RelativeLayout appHeaderTitleBtn;
    @NonNull
    public final View appHeaderUnderline;

    /**
     * Takes the views by position, so bind must pass them in this exact order. Pairs share a type
     * (two RelativeLayouts, two ImageViews, two TextViews), so swapping one of these arguments
     * still compiles but hands callers the wrong view.
     */
    public AppHeaderBinding8(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout appHeaderCartBtn,
            @NonNull TextView appHeaderCartCount,
            @NonNull ImageView appHeaderLogoBtn,
            @NonNull ImageView appHeaderSearchBtn,
            @NonNull TextView appHeaderTitle,
            @NonNull RelativeLayout appHeaderTitleBtn,
            @NonNull View appHeaderUnderline
    ) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderTitle = appHeaderTitle;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderUnderline = appHeaderUnderline;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout given as rootView, which is the inflated layout root and not
        // the parent passed to inflate.
        return rootView;
    }

    @NonNull
    public static AppHeaderBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root instead of
        // parent. Attaching is done separately below, so bind always receives the RelativeLayout
        // it casts to.
        View root = inflater.inflate(R.layout.app_header_8, parent, false);
        // When attachToParent is true, parent must be non-null despite its annotation, or addView
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppHeaderBinding8 bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so when a lookup returns null the break leaves id
        // holding that view's id, and the remaining lookups are skipped.
        missingId: {
            id = R.id.appHeaderCartBtn;
            RelativeLayout appHeaderCartBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderCartBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderCartCount;
            TextView appHeaderCartCount = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderCartCount == null) {
                break missingId;
            }
            id = R.id.btn_header_home;
            // The logo image is found under the id btn_header_home, and the search image and title
            // button below use snake_case ids, so these field names do not match their ids.
            ImageView appHeaderLogoBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderLogoBtn == null) {
                break missingId;
            }
            id = R.id.app_header_search_btn;
            ImageView appHeaderSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSearchBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderTitle;
            TextView appHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitle == null) {
                break missingId;
            }
            id = R.id.app_header_title_btn;
            RelativeLayout appHeaderTitleBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitleBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderUnderline;
            View appHeaderUnderline = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderUnderline == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so a root of another type throws
            // ClassCastException here even when every child was found.
            return new AppHeaderBinding8((RelativeLayout) rootView, appHeaderCartBtn, appHeaderCartCount, appHeaderLogoBtn, appHeaderSearchBtn, appHeaderTitle, appHeaderTitleBtn, appHeaderUnderline);
        }
        // Reached only through a break. It turns the numeric id of the first missing view into its
        // package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
