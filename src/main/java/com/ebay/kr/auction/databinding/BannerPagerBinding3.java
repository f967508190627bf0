/*
 * Holds the five views of a banner pager layout, including two arrow ImageButtons and a
 * ViewPagerEx, as public final fields for data binding. The constructor forwards the binding
 * component and root to ViewDataBinding with 0 observed local fields and stores the views. It
 * declares no bindable variables or abstract setters, so a concrete subclass only has
 * ViewDataBinding's own abstract methods to supply.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;

abstract public class BannerPagerBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final ImageButton btnLeftArrow;
    @NonNull
    public final ImageButton btnRightArrow;
    @NonNull
    public final LinearLayout llBannerCount;
    @NonNull
    public final RelativeLayout rlCyteroBannerWrapper;
    @NonNull
    public final ViewPagerEx vpBannerImagePager;

    public BannerPagerBinding3(DataBindingComponent bindingComponent, View root, ImageButton btnLeftArrow, ImageButton btnRightArrow, LinearLayout llBannerCount, RelativeLayout rlCyteroBannerWrapper, ViewPagerEx vpBannerImagePager) {
        super((Object) bindingComponent, root, 0);
        this.btnLeftArrow = btnLeftArrow;
        this.btnRightArrow = btnRightArrow;
        this.llBannerCount = llBannerCount;
        this.rlCyteroBannerWrapper = rlCyteroBannerWrapper;
        this.vpBannerImagePager = vpBannerImagePager;
    }

}
