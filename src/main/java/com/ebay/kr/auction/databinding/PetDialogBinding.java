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
 * The pet-plus select dialog's title bar: its title and close button.
 */
public final class PetDialogBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView dialogTitle;
    @NonNull
    public final android.widget.TextView dialogCloseBtn;
    private PetDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView dialogTitle, @NonNull android.widget.TextView dialogCloseBtn) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.dialogCloseBtn = dialogCloseBtn;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_title;
            android.widget.TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }
            id = R.id.dialog_close_btn;
            android.widget.TextView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseBtn == null) {
                break missingId;
            }
            return new PetDialogBinding((android.widget.LinearLayout) rootView, dialogTitle, dialogCloseBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
