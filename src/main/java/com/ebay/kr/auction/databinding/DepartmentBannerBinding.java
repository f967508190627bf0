package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;

/**
 * View binding for the department store banner: a pager, a play/pause image and a count text
 */
public final class DepartmentBannerBinding implements ViewBinding {

    @NonNull
    public final ImageView ivPlayPager;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBannerCount;

    @NonNull
    public final ViewPagerEx vpDepartmentStoreBannerPager;

    /**
     * The root is exposed only through getRoot, typed as View; callers needing ConstraintLayout
     * methods must cast
     */
    public DepartmentBannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ViewPagerEx viewPagerEx) {
        this.rootView = constraintLayout;
        this.ivPlayPager = imageView;
        this.tvBannerCount = textView;
        this.vpDepartmentStoreBannerPager = viewPagerEx;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
