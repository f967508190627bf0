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

/**
 * Holds direct references to the views of one stock option layout, so callers skip repeated view
 * lookups. It only stores views and binds no data itself.
 */
public final class StockOptionBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button btnExtraOption;

    @NonNull
    public final Button btnStockDelete;

    @NonNull
    public final Group gExtraStock;

    @NonNull
    public final Guideline glLeft;

    /**
     * Binding of an included layout. Reach its views through this object, not through the root.
     */
    @NonNull
    public final StockQuantityLayoutBinding iStockQuantityLayout;

    @NonNull
    public final RecyclerView rvExtraStock;

    /**
     * Kept private. Callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextOptionLayout tolStockContainer;

    @NonNull
    public final AppCompatTextView tvGroupSummary;

    @NonNull
    public final AppCompatTextView tvOptionError;

    @NonNull
    public final StockSummaryTextView tvOptionSummary;

    @NonNull
    public final AppCompatTextView tvStockPrice;

    @NonNull
    public final View vExtraStockTopDivider;

    @NonNull
    public final View vOptionSummaryDivider;

    /**
     * Arguments are stored as given. The NonNull annotations are not checked here, so a null
     * passed in shows up only when that field is first used.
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
}
