/*
 * Binds an update popup's views from an already inflated tree. bind looks up a content container,
 * two image views, a tab indicator, a text view and a pager by fixed numeric ids and returns them
 * in one holder. The lookups are nested, so the first null decides which id goes into the
 * NullPointerException message. The root view itself serves as both rootView and clUpdatePopup, so
 * those two fields refer to one object.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class UpdatePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentLayout;

    @NonNull
    public final ConstraintLayout clUpdatePopup;

    @NonNull
    public final AppCompatImageView ivUpdateBack;

    @NonNull
    public final AppCompatImageView ivUpdateCancel;

    @NonNull
    public final TabLayout tlIndicator;

    @NonNull
    public final TextView tvUpdatePopup;

    @NonNull
    public final ViewPager vpUpdatePopup;

    public UpdatePopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContentLayout,
            @NonNull ConstraintLayout clUpdatePopup, @NonNull AppCompatImageView ivUpdateBack,
            @NonNull AppCompatImageView ivUpdateCancel, @NonNull TabLayout tlIndicator, @NonNull TextView tvUpdatePopup,
            @NonNull ViewPager vpUpdatePopup) {
        this.rootView = rootView;
        this.clContentLayout = clContentLayout;
        this.clUpdatePopup = clUpdatePopup;
        this.ivUpdateBack = ivUpdateBack;
        this.ivUpdateCancel = ivUpdateCancel;
        this.tlIndicator = tlIndicator;
        this.tvUpdatePopup = tvUpdatePopup;
        this.vpUpdatePopup = vpUpdatePopup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UpdatePopupBinding bind(@NonNull View rootView) {
        // Set only on failure paths, to the id of the lookup that returned null.
        int id;
        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131296595);
        if (constraintLayout != null) {
            // The root is reused as clUpdatePopup rather than looked up, so a root that is not a
            // ConstraintLayout fails with ClassCastException once the first lookup succeeds.
            ConstraintLayout constraintLayout1 = (ConstraintLayout)rootView;
            AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131297269);
            if (appCompatImageView1 != null) {
                AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131297270);
                if (appCompatImageView2 != null) {
                    // This is the same id that TabPagerBinding2 registers for its TabLayout slot.
                    TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, 2131297899);
                    if (tabLayout != null) {
                        TextView textView = (TextView)ViewBindings.findChildViewById(rootView, 2131298288);
                        if (textView != null) {
                            ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(rootView, 2131298444);
                            // Success path; every other branch sets id and falls through to the
                            // throw below.
                            if (viewPager != null)
                                return new UpdatePopupBinding(constraintLayout1, constraintLayout, constraintLayout1, appCompatImageView1, appCompatImageView2, tabLayout, textView, viewPager); 
                            id = 2131298444;
                        } else {
                            id = 2131298288;
                        } 
                    } else {
                        id = 2131297899;
                    } 
                } else {
                    id = 2131297270;
                } 
            } else {
                id = 2131297269;
            } 
        } else {
            id = 2131296595;
        } 
        // For example, when the tab indicator lookup fails, id is 2131297899 here and the message
        // names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
