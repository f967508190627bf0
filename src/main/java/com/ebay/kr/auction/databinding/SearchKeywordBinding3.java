/*
 * Holds the views of a search keyword layout under a ConstraintLayout root: a close image button,
 * two image views and three text views. The constructor only stores views its caller has already
 * located, and the root is exposed both as a View and as a ConstraintLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchKeywordBinding3 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibSpeechClose;

    @NonNull
    public final ImageView ivSearchKeywordBtnUnderline;

    @NonNull
    public final ImageView ivSearchVoice;

    @NonNull
    public final TextView tvSearchGuideKeyword;

    @NonNull
    public final TextView tvSearchKeywordButton;

    @NonNull
    public final TextView tvSearchMain;

    public SearchKeywordBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibSpeechClose, @NonNull ImageView ivSearchKeywordBtnUnderline, @NonNull ImageView ivSearchVoice, @NonNull TextView tvSearchGuideKeyword, @NonNull TextView tvSearchKeywordButton, @NonNull TextView tvSearchMain) {
        this.rootView = rootView;
        this.ibSpeechClose = ibSpeechClose;
        this.ivSearchKeywordBtnUnderline = ivSearchKeywordBtnUnderline;
        this.ivSearchVoice = ivSearchVoice;
        this.tvSearchGuideKeyword = tvSearchGuideKeyword;
        this.tvSearchKeywordButton = tvSearchKeywordButton;
        this.tvSearchMain = tvSearchMain;
    }

    /**
     * Returns the same root as getRoot without widening it to View.
     */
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
