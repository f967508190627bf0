package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the claim type dialog. Each of the five types (delivery, etc, exchange,
 * product, refund) has a row layout, a plain image button, a "Selected" image button and a label.
 * Selection state is therefore spread over two buttons per row.
 */
public final class ClaimTypeDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOK;
    @NonNull
    public final ImageButton ibtnTypeDelivery;
    @NonNull
    public final ImageButton ibtnTypeDeliverySelected;
    @NonNull
    public final ImageButton ibtnTypeEtc;
    @NonNull
    public final ImageButton ibtnTypeEtcSelected;
    @NonNull
    public final ImageButton ibtnTypeExchange;
    @NonNull
    public final ImageButton ibtnTypeExchangeSelected;
    @NonNull
    public final ImageButton ibtnTypeProduct;
    @NonNull
    public final ImageButton ibtnTypeProductSelected;
    @NonNull
    public final ImageButton ibtnTypeRefund;
    @NonNull
    public final ImageButton ibtnTypeRefundSelected;
    @NonNull
    public final LinearLayout llDlgBtnWrapper;
    /**
     * The root is private. Reach it through getRootLayout or getRoot, which return the same
     * instance.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlTypeDelivery;
    @NonNull
    public final RelativeLayout rlTypeEtc;
    @NonNull
    public final RelativeLayout rlTypeExchange;
    @NonNull
    public final RelativeLayout rlTypeProduct;
    @NonNull
    public final RelativeLayout rlTypeRefund;
    @NonNull
    public final TextView tvTypeDelivery;
    @NonNull
    public final TextView tvTypeEtc;
    @NonNull
    public final TextView tvTypeExchange;
    @NonNull
    public final TextView tvTypeProduct;
    @NonNull
    public final TextView tvTypeRefund;
    @NonNull
    public final View vSecretBtnBottomLine;

    public ClaimTypeDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel, @NonNull Button btnOK, @NonNull ImageButton ibtnTypeDelivery, @NonNull ImageButton ibtnTypeDeliverySelected, @NonNull ImageButton ibtnTypeEtc, @NonNull ImageButton ibtnTypeEtcSelected, @NonNull ImageButton ibtnTypeExchange, @NonNull ImageButton ibtnTypeExchangeSelected, @NonNull ImageButton ibtnTypeProduct, @NonNull ImageButton ibtnTypeProductSelected, @NonNull ImageButton ibtnTypeRefund, @NonNull ImageButton ibtnTypeRefundSelected, @NonNull LinearLayout llDlgBtnWrapper, @NonNull RelativeLayout rlTypeDelivery, @NonNull RelativeLayout rlTypeEtc, @NonNull RelativeLayout rlTypeExchange, @NonNull RelativeLayout rlTypeProduct, @NonNull RelativeLayout rlTypeRefund, @NonNull TextView tvTypeDelivery, @NonNull TextView tvTypeEtc, @NonNull TextView tvTypeExchange, @NonNull TextView tvTypeProduct, @NonNull TextView tvTypeRefund, @NonNull View vSecretBtnBottomLine) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.ibtnTypeDelivery = ibtnTypeDelivery;
        this.ibtnTypeDeliverySelected = ibtnTypeDeliverySelected;
        this.ibtnTypeEtc = ibtnTypeEtc;
        this.ibtnTypeEtcSelected = ibtnTypeEtcSelected;
        this.ibtnTypeExchange = ibtnTypeExchange;
        this.ibtnTypeExchangeSelected = ibtnTypeExchangeSelected;
        this.ibtnTypeProduct = ibtnTypeProduct;
        this.ibtnTypeProductSelected = ibtnTypeProductSelected;
        this.ibtnTypeRefund = ibtnTypeRefund;
        this.ibtnTypeRefundSelected = ibtnTypeRefundSelected;
        this.llDlgBtnWrapper = llDlgBtnWrapper;
        this.rlTypeDelivery = rlTypeDelivery;
        this.rlTypeEtc = rlTypeEtc;
        this.rlTypeExchange = rlTypeExchange;
        this.rlTypeProduct = rlTypeProduct;
        this.rlTypeRefund = rlTypeRefund;
        this.tvTypeDelivery = tvTypeDelivery;
        this.tvTypeEtc = tvTypeEtc;
        this.tvTypeExchange = tvTypeExchange;
        this.tvTypeProduct = tvTypeProduct;
        this.tvTypeRefund = tvTypeRefund;
        this.vSecretBtnBottomLine = vSecretBtnBottomLine;
    }

    /**
     * Typed accessor for the root, so callers need no cast from the View returned by getRoot.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
