/*
 * Holds a RankKeywordsLayout field alongside a RankKeywordsLayout root for view binding, and
 * getRoot hands back that root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.velbebex.RankKeywordsLayout;

public final class RankKeywordsListBinding implements ViewBinding {

    @NonNull
    public RankKeywordsLayout velbeBexLayout;

    @NonNull
    private RankKeywordsLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
