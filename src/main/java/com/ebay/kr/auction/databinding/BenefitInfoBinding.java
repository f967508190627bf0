package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the benefit info views under a LinearLayout root. Every reference is fixed at construction
 * and never reassigned.
 */
public final class BenefitInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBenefitInfoContainer;

    @NonNull
    public final ImageView ivExpandImage;

    @NonNull
    public final LinearLayout llBenefitDetailContainer;

    @NonNull
    public final LinearLayout llBenefitNoticeContainer;

    @NonNull
    public final RecyclerView rvBenefitTitleList;

    @NonNull
    public final AppCompatTextView tvBenefitNoticeText;

    @NonNull
    public final View vBenefitInfoExpandView;

    @NonNull
    public final View vDivider;

    public BenefitInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clBenefitInfoContainer, @NonNull ImageView ivExpandImage,
            @NonNull LinearLayout llBenefitDetailContainer,
            @NonNull LinearLayout llBenefitNoticeContainer,
            @NonNull RecyclerView rvBenefitTitleList,
            @NonNull AppCompatTextView tvBenefitNoticeText, @NonNull View vBenefitInfoExpandView,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.clBenefitInfoContainer = clBenefitInfoContainer;
        this.ivExpandImage = ivExpandImage;
        this.llBenefitDetailContainer = llBenefitDetailContainer;
        this.llBenefitNoticeContainer = llBenefitNoticeContainer;
        this.rvBenefitTitleList = rvBenefitTitleList;
        this.tvBenefitNoticeText = tvBenefitNoticeText;
        this.vBenefitInfoExpandView = vBenefitInfoExpandView;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
