/*
 * Holds a RelativeLayout root, a TextView and an ImageView in non-final fields, and getRoot
 * returns whatever root the field holds.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 더보기 아이템
 */
public final class ShowMoreTalkBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    /**
     * 더보기
     */
    @NonNull
    public TextView tvShowMoreTalk;

    @NonNull
    public ImageView ivShowMoreTalk;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
