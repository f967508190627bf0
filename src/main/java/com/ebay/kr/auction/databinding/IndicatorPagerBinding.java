/*
 * Abstract binding for a pager with a tab indicator and a title. It holds a TabLayout, an
 * AppCompatTextView and a WrapHeightViewPager, declares no bindable variables, and passes 0
 * observable local fields to the parent. A subclass supplies the three views to the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.zenbetor.ui.widget.WrapHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tlIndicator;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final WrapHeightViewPager vpPager;

    public IndicatorPagerBinding(DataBindingComponent _bindingComponent, View _root, TabLayout tlIndicator,
            AppCompatTextView tvTitle, WrapHeightViewPager vpPager) {
        super((Object) _bindingComponent, _root, 0);
        this.tlIndicator = tlIndicator;
        this.tvTitle = tvTitle;
        this.vpPager = vpPager;
    }
}
