package com.ebay.kr.auction.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
/**
 * The pet-plus smile-delivery shipping dialog: its close button.
 */
public final class SmileDeliveryShippingDialogBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView dialogCloseBtn;
    private SmileDeliveryShippingDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView dialogCloseBtn) {
        this.rootView = rootView;
        this.dialogCloseBtn = dialogCloseBtn;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmileDeliveryShippingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmileDeliveryShippingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smile_delivery_shipping_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmileDeliveryShippingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_close_btn;
            android.widget.TextView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseBtn == null) {
                break missingId;
            }
            return new SmileDeliveryShippingDialogBinding((android.widget.LinearLayout) rootView, dialogCloseBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
