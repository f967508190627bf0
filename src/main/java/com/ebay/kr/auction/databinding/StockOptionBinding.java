/*
 * Binds the stock option layout: a ConstraintLayout root with two buttons, summary and error
 * texts, a price text, a RecyclerView for extra stock, two dividers, ConstraintLayout helpers and
 * an included quantity layout. inflate creates the tree and hands it to bind, which checks
 * fourteen required children in a fixed order. bind then either builds the binding with all
 * fifteen references or throws an exception naming the first missing id. The included layout
 * becomes its own StockQuantityLayoutBinding as soon as it is found.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.item.option.views.TextOptionLayout;
import com.ebay.kr.auction.item.option.views.stock.StockSummaryTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class StockOptionBinding implements ViewBinding {
    /**
     * A Barrier sits at the outer edge of the views it references, so anything constrained to it
     * follows whichever of them extends furthest.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button btnExtraOption;

    @NonNull
    public final Button btnStockDelete;

    /**
     * A Group applies a visibility change to all the views it references at once.
     */
    @NonNull
    public final Group gExtraStock;

    /**
     * A Guideline is an invisible anchor that other views constrain to.
     */
    @NonNull
    public final Guideline glLeft;

    /**
     * Nested binding for the included quantity layout, built in bind instead of being held as a
     * plain View.
     */
    @NonNull
    public final StockQuantityLayoutBinding iStockQuantityLayout;

    @NonNull
    public final RecyclerView rvExtraStock;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextOptionLayout tolStockContainer;

    @NonNull
    public final AppCompatTextView tvGroupSummary;

    @NonNull
    public final AppCompatTextView tvOptionError;

    /**
     * The lookup is typed, so a view of another class at this id fails the assignment with
     * ClassCastException.
     */
    @NonNull
    public final StockSummaryTextView tvOptionSummary;

    @NonNull
    public final AppCompatTextView tvStockPrice;

    @NonNull
    public final View vExtraStockTopDivider;

    @NonNull
    public final View vOptionSummaryDivider;

    /**
     * Assigns every reference as given; only bind performs lookups, so a direct caller must pass
     * views from the same stock option layout.
     */
    public StockOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull Button btnExtraOption, @NonNull Button btnStockDelete, @NonNull Group gExtraStock, @NonNull Guideline glLeft, @NonNull StockQuantityLayoutBinding iStockQuantityLayout, @NonNull RecyclerView rvExtraStock, @NonNull TextOptionLayout tolStockContainer, @NonNull AppCompatTextView tvGroupSummary, @NonNull AppCompatTextView tvOptionError, @NonNull StockSummaryTextView tvOptionSummary, @NonNull AppCompatTextView tvStockPrice, @NonNull View vExtraStockTopDivider, @NonNull View vOptionSummaryDivider) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnExtraOption = btnExtraOption;
        this.btnStockDelete = btnStockDelete;
        this.gExtraStock = gExtraStock;
        this.glLeft = glLeft;
        this.iStockQuantityLayout = iStockQuantityLayout;
        this.rvExtraStock = rvExtraStock;
        this.tolStockContainer = tolStockContainer;
        this.tvGroupSummary = tvGroupSummary;
        this.tvOptionError = tvOptionError;
        this.tvOptionSummary = tvOptionSummary;
        this.tvStockPrice = tvStockPrice;
        this.vExtraStockTopDivider = vExtraStockTopDivider;
        this.vOptionSummaryDivider = vOptionSummaryDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StockOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.stock_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockOptionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first failure, with id always set to
        // the view being searched for; a layout without rvExtraStock throws naming rvExtraStock
        // and the views after it are never searched.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.btnExtraOption;
            Button btnExtraOption = ViewBindings.findChildViewById(rootView, id);
            if (btnExtraOption == null) {
                break missingId;
            }
            id = R.id.btnStockDelete;
            Button btnStockDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnStockDelete == null) {
                break missingId;
            }
            id = R.id.gExtraStock;
            Group gExtraStock = ViewBindings.findChildViewById(rootView, id);
            if (gExtraStock == null) {
                break missingId;
            }
            id = R.id.glLeft;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }
            id = R.id.iStockQuantityLayout;
            // Fetched as a plain View because the include is bound separately on the next line.
            View iStockQuantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (iStockQuantityLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested binding is built even when a later
            // required view turns out to be missing.
            StockQuantityLayoutBinding iStockQuantityLayoutBinding = StockQuantityLayoutBinding.bind(iStockQuantityLayout);
            id = R.id.rvExtraStock;
            RecyclerView rvExtraStock = ViewBindings.findChildViewById(rootView, id);
            if (rvExtraStock == null) {
                break missingId;
            }
            id = R.id.tolStockContainer;
            TextOptionLayout tolStockContainer = ViewBindings.findChildViewById(rootView, id);
            if (tolStockContainer == null) {
                break missingId;
            }
            id = R.id.tvGroupSummary;
            AppCompatTextView tvGroupSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupSummary == null) {
                break missingId;
            }
            id = R.id.tvOptionError;
            AppCompatTextView tvOptionError = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionError == null) {
                break missingId;
            }
            id = R.id.tvOptionSummary;
            StockSummaryTextView tvOptionSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionSummary == null) {
                break missingId;
            }
            id = R.id.tvStockPrice;
            AppCompatTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStockPrice == null) {
                break missingId;
            }
            id = R.id.vExtraStockTopDivider;
            View vExtraStockTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (vExtraStockTopDivider == null) {
                break missingId;
            }
            id = R.id.vOptionSummaryDivider;
            View vOptionSummaryDivider = ViewBindings.findChildViewById(rootView, id);
            if (vOptionSummaryDivider == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout for this cast. The argument order must match the
            // constructor exactly, because neighbouring parameters share types, such as the
            // AppCompatTextViews and the Views, and a swap would still compile.
            return new StockOptionBinding((ConstraintLayout) rootView, barrier, btnExtraOption, btnStockDelete, gExtraStock, glLeft, iStockQuantityLayoutBinding, rvExtraStock, tolStockContainer, tvGroupSummary, tvOptionError, tvOptionSummary, tvStockPrice, vExtraStockTopDivider, vOptionSummaryDivider);
        }
        // Reached only through a break, so id names the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
