/*
 * Describes the CPC carousel card layout: a container, an info button, a close button, a
 * scroll-position ProgressBar, an item RecyclerView, two titles and two dividers. It also declares
 * two bindable variables, popup info and a title, whose abstract setters are left to the concrete
 * binding. inflate goes through ViewDataBinding.inflateInternal with the default binding
 * component, and that call returns the concrete binding. The public view fields are fixed in the
 * constructor and never reassigned. The two protected variable fields hold whatever the concrete
 * setters store.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.VipCpcAdResponse.VipCpcInfo.PopupInfo;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class CpcInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppCompatImageView clCpcInfoButton;
    @NonNull
    public final ConstraintLayout clCpcInfoContainer;
    @NonNull
    public final ImageView ivInfoCloseButton;
    @NonNull
    public final ProgressBar pbCpcListScrollBar;
    @NonNull
    public final RecyclerView rvCpcItemList;
    @Bindable
    protected PopupInfo mPopupInfo;
    @Bindable
    protected String mTitle;
    @NonNull
    public final TextView tvCpcListTitle;
    @NonNull
    public final TextView tvInfoTitle;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vDividerTop;

    /**
     * Implemented by the concrete binding; this class only declares that a PopupInfo, or null, can
     * be supplied.
     */
    public abstract void setPopupInfo(@Nullable PopupInfo data);

    public abstract void setTitle(@Nullable String data);

    public CpcInfoBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView textView, TextView textView2, View view2, View view3) {
        // The 0 means no observable local fields are tracked, so changes reach the views only
        // through the setters.
        super((Object) dataBindingComponent, view, 0);
        this.clCpcInfoButton = appCompatImageView;
        this.clCpcInfoContainer = constraintLayout;
        this.ivInfoCloseButton = imageView;
        this.pbCpcListScrollBar = progressBar;
        this.rvCpcItemList = recyclerView;
        this.tvCpcListTitle = textView;
        this.tvInfoTitle = textView2;
        this.vDivider = view2;
        this.vDividerTop = view3;
    }

    @NonNull
    public static CpcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout passed here is R.layout.vip_cpc_vt_carousel_viewholder, and the result is
        // cast to this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_cpc_vt_carousel_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
