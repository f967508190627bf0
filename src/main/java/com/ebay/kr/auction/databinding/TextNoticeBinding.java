package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a notice layout with a text, a notice image, close icons and a content list.
 * gImageNotice is a ConstraintLayout Group, so its visibility applies to every view it references.
 */
public final class TextNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTextNotice;

    @NonNull
    public final Group gImageNotice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final AppCompatImageView ivTextNoticeClose;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final AppCompatTextView tvTextNotice;

    /**
     * Two ConstraintLayout and two ImageView parameters share types, and AppCompatImageView is
     * also an ImageView, so a swapped argument still compiles.
     */
    public TextNoticeBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout clTextNotice,
                             @NonNull Group gImageNotice,
                             @NonNull ImageView ivClose,
                             @NonNull ImageView ivNotice,
                             @NonNull AppCompatImageView ivTextNoticeClose,
                             @NonNull RecyclerView rvContent,
                             @NonNull AppCompatTextView tvTextNotice) {
        this.rootView = rootView;
        this.clTextNotice = clTextNotice;
        this.gImageNotice = gImageNotice;
        this.ivClose = ivClose;
        this.ivNotice = ivNotice;
        this.ivTextNoticeClose = ivTextNoticeClose;
        this.rvContent = rvContent;
        this.tvTextNotice = tvTextNotice;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
