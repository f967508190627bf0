package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the funding price layout. Every reference is final and set once, so each new
 * inflation needs a new instance.
 */
public final class FundingPriceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A guideline only positions other views and draws nothing.
     */
    @NonNull
    public final Guideline glTitle;

    /**
     * This is a second ConstraintLayout, kept apart from the private root. getRoot never returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rlHandPhoneRoot;

    @NonNull
    public final AppCompatTextView tvAdditionalFundingPrice;

    @NonNull
    public final AppCompatTextView tvAdditionalFundingTitle;

    @NonNull
    public final AppCompatTextView tvFundingPrice;

    @NonNull
    public final AppCompatTextView tvFundingTitle;

    @NonNull
    public final AppCompatTextView tvInstallmentNotice;

    @NonNull
    public final AppCompatTextView tvInstallmentPrice;

    @NonNull
    public final AppCompatTextView tvInstallmentTitle;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceTitle;

    public FundingPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glTitle,
                               @NonNull ConstraintLayout rlHandPhoneRoot,
                               @NonNull AppCompatTextView tvAdditionalFundingPrice,
                               @NonNull AppCompatTextView tvAdditionalFundingTitle,
                               @NonNull AppCompatTextView tvFundingPrice,
                               @NonNull AppCompatTextView tvFundingTitle,
                               @NonNull AppCompatTextView tvInstallmentNotice,
                               @NonNull AppCompatTextView tvInstallmentPrice,
                               @NonNull AppCompatTextView tvInstallmentTitle,
                               @NonNull AppCompatTextView tvPrice,
                               @NonNull AppCompatTextView tvPriceTitle) {
        this.rootView = rootView;
        this.glTitle = glTitle;
        this.rlHandPhoneRoot = rlHandPhoneRoot;
        this.tvAdditionalFundingPrice = tvAdditionalFundingPrice;
        this.tvAdditionalFundingTitle = tvAdditionalFundingTitle;
        this.tvFundingPrice = tvFundingPrice;
        this.tvFundingTitle = tvFundingTitle;
        this.tvInstallmentNotice = tvInstallmentNotice;
        this.tvInstallmentPrice = tvInstallmentPrice;
        this.tvInstallmentTitle = tvInstallmentTitle;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
    }

    /**
     * Returns the private root as a plain View. Callers that need ConstraintLayout methods must
     * cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
