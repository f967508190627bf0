package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the notice layout's root and its title and content text views. getRoot returns the root
 * given to the constructor.
 */
public final class NoticeBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvNoticeContentText;

    @NonNull
    public final AppCompatTextView tvNoticeTitleText;

    public NoticeBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView tvNoticeContentText,
        @NonNull AppCompatTextView tvNoticeTitleText
    ) {
        this.rootView = rootView;
        this.tvNoticeContentText = tvNoticeContentText;
        this.tvNoticeTitleText = tvNoticeTitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
