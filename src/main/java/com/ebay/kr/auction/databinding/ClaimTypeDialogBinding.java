/*
 * View binding for a dialog that offers five claim types: delivery, etc, exchange, product and
 * refund. Each type has a row layout, a plain image button, a selected image button and a label,
 * and an OK/Cancel pair sits in a wrapper layout. The class has no inflate method, so callers must
 * inflate the layout themselves and pass its root to bind. bind resolves every child by id in a
 * fixed order and only builds the holder once all of them are found. If any child is missing, bind
 * throws an exception naming the first missing id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ClaimTypeDialogBinding implements ViewBinding {
    /**
     * Cancel button; it is looked up first in bind, so a layout lacking it fails on this id before
     * any other.
     */
    @NonNull
    public final Button btnCancel;
    /**
     * Confirm button; unlike most fields its id is R.id.btn_ok, not one matching the field name.
     */
    @NonNull
    public final Button btnOK;
    /**
     * The five types each use a plain/selected image-button pair. Callers decide which button of a
     * pair is shown; this class only holds the references.
     */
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
    /**
     * Layout holding the OK and Cancel buttons.
     */
    @NonNull
    public final LinearLayout llDlgBtnWrapper;
    /**
     * Private, so callers reach the root only through getRootLayout or getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Row containers, one per claim type; callers can attach click handling to a whole row through
     * these.
     */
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
    /**
     * Label text views, one per claim type row.
     */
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
    /**
     * A plain View, so any view type carrying this id satisfies bind.
     */
    @NonNull
    public final View vSecretBtnBottomLine;

    /**
     * Only stores the references it is given; it performs no lookup or null check, so bind is the
     * path that guarantees every field is present.
     */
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
     * Returns the same object as getRoot, typed as RelativeLayout so callers need no cast.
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

    /**
     * The labeled block lets any failed lookup jump straight to the error path with id still
     * naming the view that was not found.
     */
    @NonNull
    public static ClaimTypeDialogBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the id of the first missing
        // view.
        int id;
        missingId: {
            id = R.id.btnCancel;
            // Example: if btnCancel is found but no child has R.id.btn_ok, the block breaks with
            // id equal to R.id.btn_ok. The exception message then names that resource, and the
            // later lookups never run.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            Button btnOK = ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }
            id = R.id.ibtnTypeDelivery;
            ImageButton ibtnTypeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeDelivery == null) {
                break missingId;
            }
            id = R.id.ibtnTypeDeliverySelected;
            ImageButton ibtnTypeDeliverySelected = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeDeliverySelected == null) {
                break missingId;
            }
            id = R.id.ibtnTypeEtc;
            ImageButton ibtnTypeEtc = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeEtc == null) {
                break missingId;
            }
            id = R.id.ibtnTypeEtcSelected;
            ImageButton ibtnTypeEtcSelected = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeEtcSelected == null) {
                break missingId;
            }
            id = R.id.ibtnTypeExchange;
            ImageButton ibtnTypeExchange = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeExchange == null) {
                break missingId;
            }
            id = R.id.ibtnTypeExchangeSelected;
            ImageButton ibtnTypeExchangeSelected = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeExchangeSelected == null) {
                break missingId;
            }
            id = R.id.ibtnTypeProduct;
            ImageButton ibtnTypeProduct = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeProduct == null) {
                break missingId;
            }
            id = R.id.ibtnTypeProductSelected;
            ImageButton ibtnTypeProductSelected = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeProductSelected == null) {
                break missingId;
            }
            id = R.id.ibtnTypeRefund;
            ImageButton ibtnTypeRefund = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeRefund == null) {
                break missingId;
            }
            id = R.id.ibtnTypeRefundSelected;
            ImageButton ibtnTypeRefundSelected = ViewBindings.findChildViewById(rootView, id);
            if (ibtnTypeRefundSelected == null) {
                break missingId;
            }
            // Lookups after the image buttons follow the field order: wrapper, the five rows, the
            // five labels, then the bottom line view.
            id = R.id.llDlgBtnWrapper;
            LinearLayout llDlgBtnWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llDlgBtnWrapper == null) {
                break missingId;
            }
            id = R.id.rlTypeDelivery;
            RelativeLayout rlTypeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (rlTypeDelivery == null) {
                break missingId;
            }
            id = R.id.rlTypeEtc;
            RelativeLayout rlTypeEtc = ViewBindings.findChildViewById(rootView, id);
            if (rlTypeEtc == null) {
                break missingId;
            }
            id = R.id.rlTypeExchange;
            RelativeLayout rlTypeExchange = ViewBindings.findChildViewById(rootView, id);
            if (rlTypeExchange == null) {
                break missingId;
            }
            id = R.id.rlTypeProduct;
            RelativeLayout rlTypeProduct = ViewBindings.findChildViewById(rootView, id);
            if (rlTypeProduct == null) {
                break missingId;
            }
            id = R.id.rlTypeRefund;
            RelativeLayout rlTypeRefund = ViewBindings.findChildViewById(rootView, id);
            if (rlTypeRefund == null) {
                break missingId;
            }
            id = R.id.tvTypeDelivery;
            TextView tvTypeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeDelivery == null) {
                break missingId;
            }
            id = R.id.tvTypeEtc;
            TextView tvTypeEtc = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeEtc == null) {
                break missingId;
            }
            id = R.id.tvTypeExchange;
            TextView tvTypeExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeExchange == null) {
                break missingId;
            }
            id = R.id.tvTypeProduct;
            TextView tvTypeProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeProduct == null) {
                break missingId;
            }
            id = R.id.tvTypeRefund;
            TextView tvTypeRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeRefund == null) {
                break missingId;
            }
            // Last lookup; reaching the return below means all 24 child views were found.
            id = R.id.vSecretBtnBottomLine;
            View vSecretBtnBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vSecretBtnBottomLine == null) {
                break missingId;
            }
            // Casts the root to RelativeLayout, so passing a root of another type throws
            // ClassCastException even when every child exists.
            return new ClaimTypeDialogBinding((RelativeLayout) rootView, btnCancel, btnOK, ibtnTypeDelivery, ibtnTypeDeliverySelected, ibtnTypeEtc, ibtnTypeEtcSelected, ibtnTypeExchange, ibtnTypeExchangeSelected, ibtnTypeProduct, ibtnTypeProductSelected, ibtnTypeRefund, ibtnTypeRefundSelected, llDlgBtnWrapper, rlTypeDelivery, rlTypeEtc, rlTypeExchange, rlTypeProduct, rlTypeRefund, tvTypeDelivery, tvTypeEtc, tvTypeExchange, tvTypeProduct, tvTypeRefund, vSecretBtnBottomLine);
        }
        // Reached only through a break. getResourceName turns the failing id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException with the resource name appended to a
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
