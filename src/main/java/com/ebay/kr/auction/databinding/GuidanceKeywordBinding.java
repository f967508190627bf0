package com.ebay.kr.auction.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds direct references to the layout's views. getRoot narrows the return type to
 * ConstraintLayout so callers need no cast.
 */
public final class GuidanceKeywordBinding implements ViewBinding {

    @NonNull
    public final FlexboxLayout fblGuidanceKeywordList;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvGuidanceDesc;

    /**
     * Stores the views as given, with no lookup or null check.
     */
    public GuidanceKeywordBinding(@NonNull ConstraintLayout root, @NonNull FlexboxLayout guidanceKeywordList, @NonNull TextView guidanceDesc) {
        this.rootView = root;
        this.fblGuidanceKeywordList = guidanceKeywordList;
        this.tvGuidanceDesc = guidanceDesc;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
