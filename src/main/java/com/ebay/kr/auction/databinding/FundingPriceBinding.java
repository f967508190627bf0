/*
 * Gives typed access to the views of a funding price layout: a title guideline, a nested
 * ConstraintLayout, and nine text views for price, funding, additional funding and installment
 * titles and values plus an installment notice. inflate builds the layout and hands the tree to
 * bind, which looks up each view by id in a fixed order. bind builds the binding only when all
 * eleven views are found and otherwise throws. Nothing here writes to the views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class FundingPriceBinding implements ViewBinding {

    /**
     * The outer layout, returned by getRoot. Unlike the child fields, it is kept private.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline only positions other views inside the ConstraintLayout and draws nothing.
     */
    @NonNull
    public final Guideline glTitle;

    /**
     * A nested ConstraintLayout with its own id, separate from rootView.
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

    /**
     * Stores the references as given, without checks; bind is the path that guarantees each one
     * was found.
     */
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FundingPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.funding_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundingPriceBinding bind(@NonNull View rootView) {
        // Holds the last id tried; it is read only on the failure path, to name the missing view.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so only the earliest missing
            // view is reported even if several are gone.
            id = R.id.glTitle;
            // findChildViewById searches the root's children, not the root itself, and returns
            // null when nothing matches.
            Guideline glTitle = ViewBindings.findChildViewById(rootView, id);
            if (glTitle == null) {
                break missingId;
            }
            id = R.id.rlHandPhoneRoot;
            ConstraintLayout rlHandPhoneRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlHandPhoneRoot == null) {
                break missingId;
            }
            id = R.id.tvAdditionalFundingPrice;
            AppCompatTextView tvAdditionalFundingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalFundingPrice == null) {
                break missingId;
            }
            id = R.id.tvAdditionalFundingTitle;
            AppCompatTextView tvAdditionalFundingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalFundingTitle == null) {
                break missingId;
            }
            id = R.id.tvFundingPrice;
            AppCompatTextView tvFundingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFundingPrice == null) {
                break missingId;
            }
            id = R.id.tvFundingTitle;
            AppCompatTextView tvFundingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFundingTitle == null) {
                break missingId;
            }
            id = R.id.tvInstallmentNotice;
            AppCompatTextView tvInstallmentNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallmentNotice == null) {
                break missingId;
            }
            id = R.id.tvInstallmentPrice;
            AppCompatTextView tvInstallmentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallmentPrice == null) {
                break missingId;
            }
            id = R.id.tvInstallmentTitle;
            AppCompatTextView tvInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallmentTitle == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvPriceTitle;
            AppCompatTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed. The root must be a ConstraintLayout,
            // or the cast throws.
            return new FundingPriceBinding((ConstraintLayout) rootView, glTitle, rlHandPhoneRoot, tvAdditionalFundingPrice, tvAdditionalFundingTitle, tvFundingPrice, tvFundingTitle, tvInstallmentNotice, tvInstallmentPrice, tvInstallmentTitle, tvPrice, tvPriceTitle);
        }
        // getResourceName gives the package-qualified name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
