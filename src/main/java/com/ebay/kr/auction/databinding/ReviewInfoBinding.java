/*
 * Holds a dot image and an info text view for one review notice entry, bound to a
 * NoticeTextInfoItem. inflate builds the binding from review_info with the default binding
 * component. The concrete subclass implements setData, and getData returns whatever mData holds.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.review.adapter.viewholder.NoticeTextInfoItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class ReviewInfoBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatImageView ivDot;

    @NonNull
    public final AppCompatTextView tvInfo;

    @Bindable
    protected NoticeTextInfoItem mData;

    public ReviewInfoBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView ivDot, AppCompatTextView tvInfo) {
        // No observable local fields are tracked, as the 0 shows.
        super((Object) _bindingComponent, _root, 0);
        this.ivDot = ivDot;
        this.tvInfo = tvInfo;
    }

    public abstract void setData(@Nullable NoticeTextInfoItem data);

    @NonNull
    public static ReviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NoticeTextInfoItem getData() {
        // Only reads the field; returns null until data has been stored.
        return mData;
    }
}
