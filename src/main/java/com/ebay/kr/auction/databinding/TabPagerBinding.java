/*
 * Abstract data-binding base that exposes a TabLayout indicator and a WrapHeightViewPager pager
 * from one layout. Subclasses find the views and pass them up, and the zero given to
 * ViewDataBinding registers no observed fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.zenbetor.ui.widget.WrapHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tlIndicator;

    @NonNull
    public final WrapHeightViewPager vpPager;

    public TabPagerBinding(DataBindingComponent dataBindingComponent, View view, TabLayout tabLayout, WrapHeightViewPager wrapHeightViewPager) {
        super((Object) dataBindingComponent, view, 0);
        this.tlIndicator = tabLayout;
        this.vpPager = wrapHeightViewPager;
    }
}
