/*
 * Holds references to the views of a keyword chip: the keyword text, a remove button, two
 * LinearLayouts and a holder view. Only a constructor is provided, so the caller must locate every
 * view and pass it in.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KeywordItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivKeywordRemoveBtn;

    @NonNull
    public final LinearLayout llKeywordContainer;

    /**
     * Kept as its own field, apart from rootView; the constructor does not check whether both
     * refer to the same view.
     */
    @NonNull
    public final LinearLayout llKeywordRoot;

    @NonNull
    public final TextView tvKeyword;

    @NonNull
    public final View vKeywordHolder;

    public KeywordItemBinding2(@NonNull LinearLayout rootView,
            @NonNull ImageView ivKeywordRemoveBtn, @NonNull LinearLayout llKeywordContainer,
            @NonNull LinearLayout llKeywordRoot, @NonNull TextView tvKeyword,
            @NonNull View vKeywordHolder) {
        this.rootView = rootView;
        this.ivKeywordRemoveBtn = ivKeywordRemoveBtn;
        this.llKeywordContainer = llKeywordContainer;
        this.llKeywordRoot = llKeywordRoot;
        this.tvKeyword = tvKeyword;
        this.vKeywordHolder = vKeywordHolder;
    }

    /**
     * Returns the root typed as LinearLayout; getRoot returns the same object as a View.
     */
    @NonNull
    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
