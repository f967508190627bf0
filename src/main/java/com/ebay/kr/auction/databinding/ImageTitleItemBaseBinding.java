/*
 * Holds the five views of an image-and-title item and one bindable SmileDeliveryNoticeBanner for
 * data binding. The constructor forwards to ViewDataBinding with 0 observed local fields and
 * stores the views. setData is left abstract so a subclass decides how the banner reaches the
 * views. getData returns whatever that subclass last stored in mData, or null before any
 * assignment.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip.SmileDeliveryNoticeBanner;

abstract public class ImageTitleItemBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final AppCompatImageView ivContent;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vDividerBg;

    @Bindable
    protected SmileDeliveryNoticeBanner mData;

    public ImageTitleItemBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clLayout, AppCompatImageView ivContent, AppCompatImageView ivIcon, AppCompatTextView tvTitle, View vDividerBg) {
        super((Object) bindingComponent, root, 0);
        this.clLayout = clLayout;
        this.ivContent = ivContent;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.vDividerBg = vDividerBg;
    }

    /**
     * ImageTitleItemBinding implements this by storing the banner, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setData(@Nullable SmileDeliveryNoticeBanner data);

    @Nullable
    public SmileDeliveryNoticeBanner getData() {
        return mData;
    }
}
