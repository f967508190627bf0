/*
 * Abstract data-binding base for a title and content TextView pair that shows a
 * PointCashBackSubInfo held in mData. inflate goes through ViewDataBinding.inflateInternal with
 * the default component, and concrete subclasses supply setData.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vip.PointCashbackData.PointCashBackSubInfo;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class TitleContentBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @Bindable
    protected PointCashBackSubInfo mData;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public TitleContentBinding2(DataBindingComponent dataBindingComponent, View view, TextView tvContent, TextView tvTitle) {
        super((Object) dataBindingComponent, view, 0);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable PointCashBackSubInfo data);

    @NonNull
    public static TitleContentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the view-binding classes, attachment is handled inside inflateInternal, so
        // attachToRoot is passed straight through.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_ssg_point_info_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever mData holds, which is null until something assigns it.
     */
    @Nullable
    public PointCashBackSubInfo getData() {
        return mData;
    }
}
