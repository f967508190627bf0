/*
 * Abstract base for a banner pager binding that exposes two arrow buttons, a count row and a
 * ViewPagerEx as final fields, with a concrete subclass supplying the views it maps from the
 * layout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BannerPagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton btnLeftArrow;
    @NonNull
    public final android.widget.ImageButton btnRightArrow;
    @NonNull
    public final android.widget.LinearLayout llBannerCount;
    @NonNull
    public final com.ebay.kr.mage.ui.widget.ViewPagerEx vpBannerImagePager;

    public BannerPagerBinding(DataBindingComponent component, View view
        , android.widget.ImageButton btnLeftArrow
        , android.widget.ImageButton btnRightArrow
        , android.widget.LinearLayout llBannerCount
        , com.ebay.kr.mage.ui.widget.ViewPagerEx vpBannerImagePager
    ) {
        // Passes 0 as the local field count, so this binding observes no observable fields.
        super((Object) component, view, 0);
        this.btnLeftArrow = btnLeftArrow;
        this.btnRightArrow = btnRightArrow;
        this.llBannerCount = llBannerCount;
        this.vpBannerImagePager = vpBannerImagePager;
    }
}
