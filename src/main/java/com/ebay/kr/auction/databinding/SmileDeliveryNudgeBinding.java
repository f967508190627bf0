/*
 * Abstract data-binding base that holds the views of a delivery layout as final fields and
 * declares three bindable variables: a holder, a clickable-container flag and a data item. The
 * constructor passes 2 to ViewDataBinding as the number of observed local fields, then stores each
 * view. Subclasses supply setHolder and setItem; getItem and getHolder read mItem and mHolder
 * back. No setter for mIsClickableContainer is declared here.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryDueDateViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import app.vip.VipSmileDeliveryData;

public abstract class SmileDeliveryNudgeBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier, held so its constraints can be read or changed from code.
     */
    @NonNull
    public final Barrier bTimerBottom;

    /**
     * Typed only as View, so a view of any class may back it.
     */
    @NonNull
    public final View btnRefresh;

    @NonNull
    public final ConstraintLayout clDeliveryDueDate;

    @NonNull
    public final ConstraintLayout clSmileDelivery;

    @NonNull
    public final AppCompatImageView icClub;

    @NonNull
    public final AppCompatImageView icRefresh;

    @NonNull
    public final AppCompatImageView icRight;

    @NonNull
    public final AppCompatImageView icSmileDelivery;

    @NonNull
    public final AppCompatImageView icTimer;

    /**
     * A FlexboxLayout from Google's flexbox library, which wraps its children onto new lines as
     * space runs out.
     */
    @NonNull
    public final FlexboxLayout nudgeContainer;

    @NonNull
    public final AppCompatTextView tvClub;

    @NonNull
    public final AppCompatTextView tvClubFree;

    @NonNull
    public final AppCompatTextView tvCondition;

    @NonNull
    public final AppCompatTextView tvDueDate;

    @NonNull
    public final AppCompatTextView tvRefresh;

    @NonNull
    public final AppCompatTextView tvSmileNotice;

    @NonNull
    public final AppCompatTextView tvSubText;

    @Bindable
    protected DeliveryDueDateViewHolder mHolder;

    /**
     * A boxed Boolean, so it can be null as well as true or false; code that reads it must handle
     * null before unboxing.
     */
    @Bindable
    protected Boolean mIsClickableContainer;

    @Bindable
    protected VipSmileDeliveryData mItem;

    public SmileDeliveryNudgeBinding(DataBindingComponent component, View view, Barrier bTimerBottom, View btnRefresh, ConstraintLayout clDeliveryDueDate, ConstraintLayout clSmileDelivery, AppCompatImageView icClub, AppCompatImageView icRefresh, AppCompatImageView icRight, AppCompatImageView icSmileDelivery, AppCompatImageView icTimer, FlexboxLayout nudgeContainer, AppCompatTextView tvClub, AppCompatTextView tvClubFree, AppCompatTextView tvCondition, AppCompatTextView tvDueDate, AppCompatTextView tvRefresh, AppCompatTextView tvSmileNotice, AppCompatTextView tvSubText) {
        // The cast to Object selects the ViewDataBinding constructor that takes a plain component
        // object. 2 is the count of local fields a subclass may observe.
        super((Object) component, view, 2);
        this.bTimerBottom = bTimerBottom;
        this.btnRefresh = btnRefresh;
        this.clDeliveryDueDate = clDeliveryDueDate;
        this.clSmileDelivery = clSmileDelivery;
        this.icClub = icClub;
        this.icRefresh = icRefresh;
        this.icRight = icRight;
        this.icSmileDelivery = icSmileDelivery;
        this.icTimer = icTimer;
        this.nudgeContainer = nudgeContainer;
        this.tvClub = tvClub;
        this.tvClubFree = tvClubFree;
        this.tvCondition = tvCondition;
        this.tvDueDate = tvDueDate;
        this.tvRefresh = tvRefresh;
        this.tvSmileNotice = tvSmileNotice;
        this.tvSubText = tvSubText;
    }

    /**
     * Returns whatever mItem holds, which is null until something assigns it.
     */
    @Nullable
    public final VipSmileDeliveryData getItem() {
        return this.mItem;
    }

    /**
     * getHolder returns mHolder, so it reflects a call here only if the implementation writes that
     * field.
     */
    public abstract void setHolder(@Nullable DeliveryDueDateViewHolder holder);

    public abstract void setItem(@Nullable VipSmileDeliveryData item);

    /**
     * Not final, unlike getItem, so a subclass may override it.
     */
    @Nullable
    public DeliveryDueDateViewHolder getHolder() {
        return mHolder;
    }
}
