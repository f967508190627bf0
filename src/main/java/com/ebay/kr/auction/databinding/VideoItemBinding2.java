/*
 * Abstract data-binding base for a live video cell: it holds the video container, a live progress
 * bar, company and item info layouts, two images and four text views for description, price, tag
 * and time. Two bindable fields carry the state, mData with the cell's LiveBoxCellData and mHolder
 * with the LiveCountdownViewHolder. Subclasses supply setData and setHolder, and all view fields
 * are fixed at construction.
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

import app.display.viewdata.ViewData;
import com.ebay.kr.auction.zenbetor.ui.viewholders.LiveCountdownViewHolder;

public abstract class VideoItemBinding2  extends ViewDataBinding {

    @Bindable
    protected ViewData.LiveBoxViewData.LiveBoxCellData mData;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ProgressBar cpLiveProgress;

    @NonNull
    public final AppCompatImageView ivCompIcon;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final LinearLayout llCompany;

    @NonNull
    public final LinearLayout llItemInfo;

    /**
     * The view holder bound alongside mData, set through setHolder.
     */
    @Bindable
    protected LiveCountdownViewHolder mHolder;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final AppCompatTextView tvTime;

    public VideoItemBinding2(DataBindingComponent component,
                                View view,
                                ConstraintLayout clVideo,
                                ProgressBar cpLiveProgress,
                                AppCompatImageView ivCompIcon,
                                AppCompatImageView ivImage,
                                LinearLayout llCompany,
                                LinearLayout llItemInfo,
                                AppCompatTextView tvDescription,
                                AppCompatTextView tvPrice,
                                AppCompatTextView tvTag,
                                AppCompatTextView tvTime) {
        // 2 is the local observable field count passed to ViewDataBinding, so two local observable
        // fields can be tracked.
        super((Object) component, view, 2);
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
     * Subclasses store the cell data and schedule the views to refresh from it.
     */
    public abstract void setData(@Nullable ViewData.LiveBoxViewData.LiveBoxCellData liveBoxCellData);

    /**
     * Subclasses store the holder in mHolder for use by the layout's expressions.
     */
    public abstract void setHolder(@Nullable LiveCountdownViewHolder liveCountdownViewHolder);

}
