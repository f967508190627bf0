package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * The service info dialog: its description and the close button.
 */
public final class ServiceInfoDialogBinding implements ViewBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView dialogCloseBtn;

    @NonNull
    private final ConstraintLayout rootView;

    public ServiceInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull ImageView dialogCloseBtn) {
        this.rootView = rootView;
        this.description = description;
        this.dialogCloseBtn = dialogCloseBtn;
    }

    @NonNull
    public static ServiceInfoDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.dialogCloseBtn;
            ImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseBtn == null) {
                break missingId;
            }
            return new ServiceInfoDialogBinding((ConstraintLayout) rootView, description, dialogCloseBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
