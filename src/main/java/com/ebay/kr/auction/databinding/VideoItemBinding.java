/*
 * Declares the bindable views for a live video item: a container, a progress bar, icon and image
 * views, info layouts and description, price, tag and time texts. It holds two variables, the cell
 * data and the owning view holder. Subclasses implement the setters, and the getters return
 * whatever was last stored in the protected fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.zenbetor.ui.viewholders.LiveOnAirViewHolder;

import app.display.viewdata.ViewData.LiveBoxViewData.LiveBoxCellData;

public abstract class VideoItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ProgressBar cpLiveProgress;

    @NonNull
    public final AppCompatImageView ivCompIcon;

    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * mData and mHolder are filled by subclass setters and read back by getData and getHolder.
     */
    @Bindable
    protected LiveBoxCellData mData;

    @Bindable
    protected LiveOnAirViewHolder mHolder;

    @NonNull
    public final LinearLayout llCompany;

    @NonNull
    public final LinearLayout llItemInfo;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final AppCompatTextView tvTime;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clVideo, ProgressBar cpLiveProgress, AppCompatImageView ivCompIcon, AppCompatImageView ivImage, LinearLayout llCompany, LinearLayout llItemInfo, AppCompatTextView tvDescription, AppCompatTextView tvPrice, AppCompatTextView tvTag, AppCompatTextView tvTime) {
        // The count of two gives the superclass two slots for observable fields that a subclass
        // may register for change tracking.
        super((Object) bindingComponent, root, 2);
        this.clVideo = clVideo;
        this.cpLiveProgress = cpLiveProgress;
        this.ivCompIcon = ivCompIcon;
        this.ivImage = ivImage;
        this.llCompany = llCompany;
        this.llItemInfo = llItemInfo;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    /**
     * A null value is allowed, so getData can return null before or after a set.
     */
    public abstract void setData(@Nullable LiveBoxCellData data);

    public abstract void setHolder(@Nullable LiveOnAirViewHolder holder);

    @Nullable
    public LiveBoxCellData getData() {
        return mData;
    }

    @Nullable
    public LiveOnAirViewHolder getHolder() {
        return mHolder;
    }
}
