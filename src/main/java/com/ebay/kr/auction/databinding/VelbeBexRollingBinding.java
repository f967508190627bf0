package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.item.ContentViewFlipper;

/**
 * View binding whose LinearLayout root holds a ContentViewFlipper, two images, a RecyclerView, a
 * time label and a divider.
 */
public final class VelbeBexRollingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContentViewFlipper cvfVelbeBexRolling;

    @NonNull
    public final ImageView ivVelbeBex;

    @NonNull
    public final ImageView ivVelbeBexShevron;

    @NonNull
    public final RecyclerView rvVelbeBexList;

    @NonNull
    public final TextView tvVelbeBexTime;

    @NonNull
    public final View vDivider;

    /**
     * The two ImageView arguments share a type, so swapping them still compiles but silently swaps
     * the icons.
     */
    public VelbeBexRollingBinding(@NonNull LinearLayout linearLayout, @NonNull ContentViewFlipper contentViewFlipper, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = linearLayout;
        this.cvfVelbeBexRolling = contentViewFlipper;
        this.ivVelbeBex = imageView;
        this.ivVelbeBexShevron = imageView2;
        this.rvVelbeBexList = recyclerView;
        this.tvVelbeBexTime = textView;
        this.vDivider = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
