package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the notice layout's root and child views; every reference is fixed at construction.
 */
public final class NoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat llNoticeContentContainer;
    @NonNull
    public final AppCompatTextView tvNoticeText;
    @NonNull
    public final View vDivider;

    public NoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat llNoticeContentContainer, @NonNull AppCompatTextView tvNoticeText, @NonNull View vDivider) {
        this.rootView = rootView;
        this.llNoticeContentContainer = llNoticeContentContainer;
        this.tvNoticeText = tvNoticeText;
        this.vDivider = vDivider;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
