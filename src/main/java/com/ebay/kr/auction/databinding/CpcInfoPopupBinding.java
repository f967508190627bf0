/*
 * Binds a popup layout with an info button, a container, a close icon, a RecyclerView list, two
 * titles and two dividers, plus two bindable variables: popup info and a title. The setters are
 * abstract, so a subclass decides how values reach mPopupInfo and mTitle and when the views
 * rebind. The getters here only read those fields back. The static inflate method creates an
 * instance through the data-binding framework using the default component.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.VipCpcAdResponse;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class CpcInfoPopupBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final AppCompatImageView clCpcInfoButton;

    @NonNull
    public final ConstraintLayout clCpcInfoContainer;

    @NonNull
    public final ImageView ivInfoCloseButton;

    /**
     * Read by getPopupInfo, which is declared nullable, so a binding with nothing stored here
     * returns null.
     */
    @Bindable
    protected VipCpcAdResponse.VipCpcInfo.PopupInfo mPopupInfo;

    /**
     * Backs getTitle and is null until a value is stored.
     */
    @Bindable
    protected String mTitle;

    @NonNull
    public final RecyclerView rvCpcItemList;

    @NonNull
    public final TextView tvCpcListTitle;

    @NonNull
    public final TextView tvInfoTitle;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDividerTop;

    public CpcInfoPopupBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView clCpcInfoButton, ConstraintLayout clCpcInfoContainer, ImageView ivInfoCloseButton, RecyclerView rvCpcItemList, TextView tvCpcListTitle, TextView tvInfoTitle, View vDivider, View vDividerTop) {
        // The count of zero means no observable fields are registered with the base class.
        super((Object) _bindingComponent, _root, 0);
        this.clCpcInfoButton = clCpcInfoButton;
        this.clCpcInfoContainer = clCpcInfoContainer;
        this.ivInfoCloseButton = ivInfoCloseButton;
        this.rvCpcItemList = rvCpcItemList;
        this.tvCpcListTitle = tvCpcListTitle;
        this.tvInfoTitle = tvInfoTitle;
        this.vDivider = vDivider;
        this.vDividerTop = vDividerTop;
    }

    /**
     * Accepts null, and the subclass controls storage and rebinding.
     */
    public abstract void setPopupInfo(@Nullable VipCpcAdResponse.VipCpcInfo.PopupInfo mPopupinfo);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static CpcInfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal with the default component; the layout resource id passed
        // here decides which XML is inflated, and attachToRoot decides whether the result is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_cpc_vt_grid_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VipCpcAdResponse.VipCpcInfo.PopupInfo getPopupInfo() {
        return mPopupInfo;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
