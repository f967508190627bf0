/*
 * Abstract data-binding holder for a club-day box. It exposes ten layout views as public final
 * fields and three bindable variables: two CashBackBoxLayer boxes and a ClubDayViewHolder. A
 * concrete subclass implements the setters, and the getters here read back the protected backing
 * fields, which start out null.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.CashBackBoxLayer;

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ClubDayViewHolder;

public abstract class ClubDayBoxBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cashbackList;

    @NonNull
    public final View containerClubDay;

    @NonNull
    public final LinearLayout containerSmileclubChildItem;

    @NonNull
    public final RecyclerView eventBoxList;

    @NonNull
    public final ImageView expandImage;

    @NonNull
    public final AppCompatImageView icRight;

    @NonNull
    public final AppCompatImageView icSmileClub;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView tvClubDay;

    @Bindable
    protected CashBackBoxLayer mClubDayBox;

    @Bindable
    protected CashBackBoxLayer mEventBox;

    @Bindable
    protected ClubDayViewHolder mHolder;

    public ClubDayBoxBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, View view2, LinearLayout linearLayout, RecyclerView recyclerView2, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Passes 0 observable local fields, so the base class registers no listeners on the bound
        // objects themselves.
        super((Object) dataBindingComponent, view, 0);
        this.cashbackList = recyclerView;
        this.containerClubDay = view2;
        this.containerSmileclubChildItem = linearLayout;
        this.eventBoxList = recyclerView2;
        this.expandImage = imageView;
        this.icRight = appCompatImageView;
        this.icSmileClub = appCompatImageView2;
        this.titleContainer = constraintLayout;
        this.titleText = appCompatTextView;
        this.tvClubDay = appCompatTextView2;
    }

    /**
     * Each setter is abstract, so the subclass decides how a new value is stored and how rebinding
     * is requested. The annotation permits null.
     */
    public abstract void setClubDayBox(@Nullable CashBackBoxLayer cashBackBoxLayer);

    public abstract void setEventBox(@Nullable CashBackBoxLayer cashBackBoxLayer);

    public abstract void setHolder(@Nullable ClubDayViewHolder clubDayViewHolder);

    /**
     * Each getter returns the last value held in its matching field, which may be null.
     */
    @Nullable
    public CashBackBoxLayer getClubDayBox() {
        return mClubDayBox;
    }

    @Nullable
    public CashBackBoxLayer getEventBox() {
        return mEventBox;
    }

    @Nullable
    public ClubDayViewHolder getHolder() {
        return mHolder;
    }
}
