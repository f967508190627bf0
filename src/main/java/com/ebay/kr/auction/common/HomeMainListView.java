/*
 * A ListViewCompat that turns on nested scrolling after the parent class sets up its scroll
 * listener, so its scrolls can reach a nested-scrolling parent.
 */
package com.ebay.kr.auction.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.ebay.kr.widget.ListViewCompat;

public class HomeMainListView extends ListViewCompat {

    public HomeMainListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initScrollListener() {
        super.initScrollListener();
        ViewCompat.setNestedScrollingEnabled(this, true);
    }
}
