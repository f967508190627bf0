/*
 * Holds typed references to the views of one panel: title and content containers, three text rows,
 * three nested statistics bars, an expand button with a chevron and a label, a remark text and two
 * dividers. It also carries two bindable variables, a statistics data provider and a click
 * handler. The constructor only stores the views it is handed, so they must already be resolved
 * from the inflated layout. The getters read the protected fields, while the setters are abstract,
 * so what reaches the views depends on the implementation.
 */
package com.ebay.kr.mage.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recentview.ui.ClickHandler;
import app.recentview.ui.ItemListProvider;

public abstract class ArrivalInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContentLayout;
    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final View dividerAdditionalRemark;
    @NonNull
    public final AppCompatImageView ivExpandBtnChavron;
    @NonNull
    public final LinearLayoutCompat llArrivalInfos;
    @NonNull
    public final LinearLayoutCompat llExpandStatisticsBtn;
    /**
     * Each of the three bars is a complete StatisticsBarBinding, so its progress bar and label are
     * reached through it and filled by its own setStatisticsData, not by fields of this class.
     */
    @NonNull
    public final StatisticsBarBinding statisticsBarView0;
    @NonNull
    public final StatisticsBarBinding statisticsBarView1;
    @NonNull
    public final StatisticsBarBinding statisticsBarView2;
    @NonNull
    public final AppCompatTextView tvAdditionalRemark;
    @NonNull
    public final AppCompatTextView tvArrivalInfo0;
    @NonNull
    public final AppCompatTextView tvArrivalInfo1;
    @NonNull
    public final AppCompatTextView tvArrivalInfo2;
    @NonNull
    public final AppCompatTextView tvExpandBtnInfo;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vStatisticsTitleDivider;

    public ArrivalInfoBinding(DataBindingComponent component, View root, ConstraintLayout clContentLayout, ConstraintLayout clTitleLayout, View dividerAdditionalRemark, AppCompatImageView ivExpandBtnChavron, LinearLayoutCompat llArrivalInfos, LinearLayoutCompat llExpandStatisticsBtn, StatisticsBarBinding statisticsBarView0, StatisticsBarBinding statisticsBarView1, StatisticsBarBinding statisticsBarView2, AppCompatTextView tvAdditionalRemark, AppCompatTextView tvArrivalInfo0, AppCompatTextView tvArrivalInfo1, AppCompatTextView tvArrivalInfo2, AppCompatTextView tvExpandBtnInfo, AppCompatTextView tvTitle, View vStatisticsTitleDivider) {
        // The third argument is the local field count handed to ViewDataBinding, here 3, whereas
        // the other bindings in this package pass 0.
        super((Object) component, root, 3);
        this.clContentLayout = clContentLayout;
        this.clTitleLayout = clTitleLayout;
        this.dividerAdditionalRemark = dividerAdditionalRemark;
        this.ivExpandBtnChavron = ivExpandBtnChavron;
        this.llArrivalInfos = llArrivalInfos;
        this.llExpandStatisticsBtn = llExpandStatisticsBtn;
        this.statisticsBarView0 = statisticsBarView0;
        this.statisticsBarView1 = statisticsBarView1;
        this.statisticsBarView2 = statisticsBarView2;
        this.tvAdditionalRemark = tvAdditionalRemark;
        this.tvArrivalInfo0 = tvArrivalInfo0;
        this.tvArrivalInfo1 = tvArrivalInfo1;
        this.tvArrivalInfo2 = tvArrivalInfo2;
        this.tvExpandBtnInfo = tvExpandBtnInfo;
        this.tvTitle = tvTitle;
        this.vStatisticsTitleDivider = vStatisticsTitleDivider;
    }
    /**
     * Protected so an implementation can assign it inside its setter; getStatisticsViewData
     * returns it unchanged, and it stays null until something sets it.
     */
    @Bindable
    protected ItemListProvider mStatisticsViewData;
    @Bindable
    protected ClickHandler mClickListener;

    /**
     * Abstract, so getClickListener reports only what an implementation has written into
     * mClickListener.
     */
    public abstract void setClickListener(@Nullable ClickHandler clickListener);
    @Nullable
    public final ItemListProvider getStatisticsViewData() {
        return mStatisticsViewData;
    }

    public abstract void setStatisticsViewData(@Nullable ItemListProvider statisticsViewData);

    @Nullable
    public ClickHandler getClickListener() {
        return mClickListener;
    }
}
