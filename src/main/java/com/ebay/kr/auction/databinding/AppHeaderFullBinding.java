/*
 * Wraps the full header layout, rooted at a ConstraintLayout, and exposes thirteen child views as
 * typed final fields. inflate builds the tree from R.layout.app_header_full and passes it to bind.
 * bind resolves the thirteen children in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that carries that id's resource name; otherwise it constructs
 * the binding. The foreground and the logo each have both an AppCompatImageView field and a
 * LottieAnimationViewEx field, and bind requires all four views to be present.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppHeaderFullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout appHeaderCartBtn;

    @NonNull
    public final TextView appHeaderCartCount;

    @NonNull
    public final AppCompatImageView appHeaderFullForeground;

    @NonNull
    public final LottieAnimationViewEx appHeaderFullForegroundLottie;

    @NonNull
    public final AppCompatImageView appHeaderFullLogo;

    @NonNull
    public final LottieAnimationViewEx appHeaderFullLogoLottie;

    /**
     * Resolved by R.id.appHeaderHmSearchBar. The search button appHeaderHmSearchBtn is looked up
     * separately from the root, not inside this container.
     */
    @NonNull
    public final ConstraintLayout appHeaderHmSearchBar;

    @NonNull
    public final ImageView appHeaderHmSearchBtn;

    @NonNull
    public final ImageView appHeaderLogoBtn;

    @NonNull
    public final ImageView appHeaderMenuBtn;

    @NonNull
    public final RelativeLayout appHeaderMyauctionBtn;

    @NonNull
    public final ConstraintLayout clComponentLayout;

    @NonNull
    public final View vBottomMargin;

    public AppHeaderFullBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout appHeaderCartBtn, @NonNull TextView appHeaderCartCount,
            @NonNull AppCompatImageView appHeaderFullForeground,
            @NonNull LottieAnimationViewEx appHeaderFullForegroundLottie,
            @NonNull AppCompatImageView appHeaderFullLogo,
            @NonNull LottieAnimationViewEx appHeaderFullLogoLottie,
            @NonNull ConstraintLayout appHeaderHmSearchBar, @NonNull ImageView appHeaderHmSearchBtn,
            @NonNull ImageView appHeaderLogoBtn, @NonNull ImageView appHeaderMenuBtn,
            @NonNull RelativeLayout appHeaderMyauctionBtn, @NonNull ConstraintLayout clComponentLayout,
            @NonNull View vBottomMargin) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderFullForeground = appHeaderFullForeground;
        this.appHeaderFullForegroundLottie = appHeaderFullForegroundLottie;
        this.appHeaderFullLogo = appHeaderFullLogo;
        this.appHeaderFullLogoLottie = appHeaderFullLogoLottie;
        this.appHeaderHmSearchBar = appHeaderHmSearchBar;
        this.appHeaderHmSearchBtn = appHeaderHmSearchBtn;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderMenuBtn = appHeaderMenuBtn;
        this.appHeaderMyauctionBtn = appHeaderMyauctionBtn;
        this.clComponentLayout = clComponentLayout;
        this.vBottomMargin = vBottomMargin;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes false to inflate, so the root gets the parent's layout parameters but is not
     * attached. Attaching happens only through addView when attachToParent is true, which needs a
     * non-null parent.
     */
    @NonNull
    public static AppHeaderFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_header_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first writes its id into id, so when a null result breaks out of the missingId
     * block, the reported id is the one that failed. For example, a layout lacking only
     * vBottomMargin passes the first twelve checks and throws with the resource name of
     * R.id.vBottomMargin.
     */
    @NonNull
    public static AppHeaderFullBinding bind(@NonNull View rootView) {
        int id;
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
            id = R.id.appHeaderFullForeground;
            AppCompatImageView appHeaderFullForeground = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderFullForeground == null) {
                break missingId;
            }
            id = R.id.appHeaderFullForegroundLottie;
            LottieAnimationViewEx appHeaderFullForegroundLottie = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderFullForegroundLottie == null) {
                break missingId;
            }
            id = R.id.appHeaderFullLogo;
            AppCompatImageView appHeaderFullLogo = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderFullLogo == null) {
                break missingId;
            }
            id = R.id.appHeaderFullLogoLottie;
            LottieAnimationViewEx appHeaderFullLogoLottie = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderFullLogoLottie == null) {
                break missingId;
            }
            id = R.id.appHeaderHmSearchBar;
            ConstraintLayout appHeaderHmSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderHmSearchBar == null) {
                break missingId;
            }
            id = R.id.appHeaderHmSearchBtn;
            ImageView appHeaderHmSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderHmSearchBtn == null) {
                break missingId;
            }
            // From here on, three fields take ids unlike their names: appHeaderLogoBtn uses
            // btn_header_home, appHeaderMenuBtn uses btn_header_cate_menu and
            // appHeaderMyauctionBtn uses btn_header_alter.
            id = R.id.btn_header_home;
            ImageView appHeaderLogoBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderLogoBtn == null) {
                break missingId;
            }
            id = R.id.btn_header_cate_menu;
            ImageView appHeaderMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderMenuBtn == null) {
                break missingId;
            }
            id = R.id.btn_header_alter;
            // Typed as RelativeLayout, so the view at btn_header_alter must be a RelativeLayout or
            // a subclass of it. A mismatch surfaces as a ClassCastException at this assignment,
            // not as a null.
            RelativeLayout appHeaderMyauctionBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderMyauctionBtn == null) {
                break missingId;
            }
            id = R.id.clComponentLayout;
            ConstraintLayout clComponentLayout = ViewBindings.findChildViewById(rootView, id);
            if (clComponentLayout == null) {
                break missingId;
            }
            id = R.id.vBottomMargin;
            // vBottomMargin is a plain View, so any view type at this id satisfies the lookup.
            View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
            if (vBottomMargin == null) {
                break missingId;
            }
            // Built only when none of the thirteen lookups returned null. The root must itself be
            // a ConstraintLayout for the cast to succeed.
            return new AppHeaderFullBinding((ConstraintLayout) rootView, appHeaderCartBtn, appHeaderCartCount, appHeaderFullForeground, appHeaderFullForegroundLottie, appHeaderFullLogo, appHeaderFullLogoLottie, appHeaderHmSearchBar, appHeaderHmSearchBtn, appHeaderLogoBtn, appHeaderMenuBtn, appHeaderMyauctionBtn, clComponentLayout, vBottomMargin);
        }
        // Turns the numeric id into its resource name so the message identifies the view.
        // getResourceName throws Resources.NotFoundException instead if those resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
