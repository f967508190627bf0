/*
 * Exposes the views of a category tab header for data binding: a gender text, a root layout for
 * the gender and age part, a root layout for the sub category part, and three tab rows (age, main
 * category and sub category). Each tab row has an AuctionHorizontalScrollView, a LinearLayout for
 * its tabs and a left and right View. The constructor only stores the fifteen references it is
 * given, and the class sets no data on them.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.AuctionHorizontalScrollView;

public abstract class CategoryTabBinding extends ViewDataBinding  {

    /**
     * Age tab row, paired with svAgeHorizontalScrollView and the vAgeTabMask views.
     */
    @NonNull
    public final LinearLayout llAgeTabLayout;

    @NonNull
    public final LinearLayout llGenderAgeRootLayout;

    /**
     * Main category tab row, paired with svMainCategoryHorizontalScrollView and the
     * vMainCategoryMask views.
     */
    @NonNull
    public final LinearLayout llMainCategoryTabLayout;

    @NonNull
    public final LinearLayout llSubCategoryRootLayout;

    /**
     * Sub category tab row, inside llSubCategoryRootLayout and paired with
     * svSubCategoryHorizontalScrollView.
     */
    @NonNull
    public final LinearLayout llSubCategoryTabLayout;

    @NonNull
    public final AuctionHorizontalScrollView svAgeHorizontalScrollView;

    @NonNull
    public final AuctionHorizontalScrollView svMainCategoryHorizontalScrollView;

    @NonNull
    public final AuctionHorizontalScrollView svSubCategoryHorizontalScrollView;

    @NonNull
    public final TextView tvGenderText;

    /**
     * Each row has a left and right View; there are six in all, two per row.
     */
    @NonNull
    public final View vAgeTabMaskLeft;

    @NonNull
    public final View vAgeTabMaskRight;

    @NonNull
    public final View vMainCategoryMaskLeft;

    @NonNull
    public final View vMainCategoryMaskRight;

    @NonNull
    public final View vSubCategoryMaskLeft;

    @NonNull
    public final View vSubCategoryMaskRight;

    public CategoryTabBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayout llAgeTabLayout, LinearLayout llGenderAgeRootLayout,
        LinearLayout llMainCategoryTabLayout, LinearLayout llSubCategoryRootLayout,
        LinearLayout llSubCategoryTabLayout, AuctionHorizontalScrollView svAgeHorizontalScrollView,
        AuctionHorizontalScrollView svMainCategoryHorizontalScrollView,
        AuctionHorizontalScrollView svSubCategoryHorizontalScrollView, TextView tvGenderText,
        View vAgeTabMaskLeft, View vAgeTabMaskRight, View vMainCategoryMaskLeft,
        View vMainCategoryMaskRight, View vSubCategoryMaskLeft, View vSubCategoryMaskRight) {
        // The 0 passed here means no observable local fields are tracked, so nothing in this
        // binding triggers a rebind by itself.
        super((Object) _bindingComponent, _root, 0);
        // Plain stores in parameter order; the caller must pass the views in the same order the
        // parameters list them, since several share a type and a swap would not be caught.
        this.llAgeTabLayout = llAgeTabLayout;
        this.llGenderAgeRootLayout = llGenderAgeRootLayout;
        this.llMainCategoryTabLayout = llMainCategoryTabLayout;
        this.llSubCategoryRootLayout = llSubCategoryRootLayout;
        this.llSubCategoryTabLayout = llSubCategoryTabLayout;
        this.svAgeHorizontalScrollView = svAgeHorizontalScrollView;
        this.svMainCategoryHorizontalScrollView = svMainCategoryHorizontalScrollView;
        this.svSubCategoryHorizontalScrollView = svSubCategoryHorizontalScrollView;
        this.tvGenderText = tvGenderText;
        this.vAgeTabMaskLeft = vAgeTabMaskLeft;
        this.vAgeTabMaskRight = vAgeTabMaskRight;
        this.vMainCategoryMaskLeft = vMainCategoryMaskLeft;
        this.vMainCategoryMaskRight = vMainCategoryMaskRight;
        this.vSubCategoryMaskLeft = vSubCategoryMaskLeft;
        this.vSubCategoryMaskRight = vSubCategoryMaskRight;
    }
}
