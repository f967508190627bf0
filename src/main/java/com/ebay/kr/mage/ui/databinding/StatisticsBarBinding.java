/*
 * Declares the binding for one statistics bar, a progress bar with a percentage label, whose
 * single bindable value is an ItemSummary. StatisticsBarBindingImpl provides setStatisticsData and
 * maps the summary's count and enabled state onto both views, and ArrivalInfoBinding holds three
 * of these bars.
 */
package com.ebay.kr.mage.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recentview.ui.ItemSummary;

public abstract class StatisticsBarBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbArrivalProbability;
    @NonNull
    public final AppCompatTextView tvArrivalProbability;

    public StatisticsBarBinding(DataBindingComponent component, View root,
                                   ProgressBar pbArrivalProbability, AppCompatTextView tvArrivalProbability) {
        super((Object) component, root, 0);
        this.pbArrivalProbability = pbArrivalProbability;
        this.tvArrivalProbability = tvArrivalProbability;
    }
    /**
     * Protected and without a getter, so only the binding classes read it.
     */
    @Bindable
    protected ItemSummary mStatisticsData;

    public abstract void setStatisticsData(@Nullable ItemSummary statisticsData);
}
