/*
 * Keeps a LinearLayoutCompat root, a HorizontalScrollViewCompat and a LinearLayoutCompat handed to
 * the constructor, with getRoot returning the root as a View.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.HorizontalScrollViewCompat;

/**
 * Unlike the other bindings here, these fields are not final.
 */
public final class PopularKeywordBinding implements ViewBinding {
    @NonNull
    private LinearLayoutCompat rootView;

    @NonNull
    public HorizontalScrollViewCompat hsvPopularKeywordList;

    @NonNull
    public LinearLayoutCompat llPopularKeyword;

    public PopularKeywordBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull HorizontalScrollViewCompat hsvPopularKeywordList,
            @NonNull LinearLayoutCompat llPopularKeyword) {
        this.rootView = rootView;
        this.hsvPopularKeywordList = hsvPopularKeywordList;
        this.llPopularKeyword = llPopularKeyword;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
