package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.FooterCompanyInfoView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class FooterInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final FooterCompanyInfoView cvFooterCompanyInfos;
    @NonNull
    public final AppCompatTextView tvAgreement;
    @NonNull
    public final AppCompatTextView tvCopyright;
    @NonNull
    public final AppCompatTextView tvCsCenter;
    @NonNull
    public final AppCompatTextView tvLogin;
    @NonNull
    public final AppCompatTextView tvPrivacy;
    @NonNull
    public final AppCompatTextView tvWarn;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vDivider2;

    public FooterInfoBinding(DataBindingComponent dataBindingComponent, View view, FooterCompanyInfoView footerCompanyInfoView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, View view2, View view3) {
        // 0 local fields: nothing observable is tracked, and the footer views change only through
        // direct calls on the public fields.
        super((Object) dataBindingComponent, view, 0);
        this.cvFooterCompanyInfos = footerCompanyInfoView;
        this.tvAgreement = appCompatTextView;
        this.tvCopyright = appCompatTextView2;
        this.tvCsCenter = appCompatTextView3;
        this.tvLogin = appCompatTextView4;
        this.tvPrivacy = appCompatTextView5;
        this.tvWarn = appCompatTextView6;
        this.vDivider = view2;
        this.vDivider2 = view3;
    }

    @NonNull
    public static FooterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the layout's binding cast to this type; root may be null only when attachToRoot
        // is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.footer_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
