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
 * The gallery post report dialog: the post's writer and number, the reason picker, the content and its buttons.
 */
public final class PetReportDialogBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView petReportNameText;
    @NonNull
    public final android.widget.TextView petReportNumberText;
    @NonNull
    public final android.widget.EditText petReportSelectEdit;
    @NonNull
    public final android.widget.EditText petReportContentEdit;
    @NonNull
    public final android.widget.Button petReportCancelButton;
    @NonNull
    public final android.widget.Button petReportCloseButton;
    private PetReportDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView petReportNameText, @NonNull android.widget.TextView petReportNumberText, @NonNull android.widget.EditText petReportSelectEdit, @NonNull android.widget.EditText petReportContentEdit, @NonNull android.widget.Button petReportCancelButton, @NonNull android.widget.Button petReportCloseButton) {
        this.rootView = rootView;
        this.petReportNameText = petReportNameText;
        this.petReportNumberText = petReportNumberText;
        this.petReportSelectEdit = petReportSelectEdit;
        this.petReportContentEdit = petReportContentEdit;
        this.petReportCancelButton = petReportCancelButton;
        this.petReportCloseButton = petReportCloseButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_report_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetReportDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_report_name_text;
            android.widget.TextView petReportNameText = ViewBindings.findChildViewById(rootView, id);
            if (petReportNameText == null) {
                break missingId;
            }
            id = R.id.pet_report_number_text;
            android.widget.TextView petReportNumberText = ViewBindings.findChildViewById(rootView, id);
            if (petReportNumberText == null) {
                break missingId;
            }
            id = R.id.pet_report_select_edit;
            android.widget.EditText petReportSelectEdit = ViewBindings.findChildViewById(rootView, id);
            if (petReportSelectEdit == null) {
                break missingId;
            }
            id = R.id.pet_report_content_edit;
            android.widget.EditText petReportContentEdit = ViewBindings.findChildViewById(rootView, id);
            if (petReportContentEdit == null) {
                break missingId;
            }
            id = R.id.pet_report_cancel_button;
            android.widget.Button petReportCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (petReportCancelButton == null) {
                break missingId;
            }
            id = R.id.pet_report_close_button;
            android.widget.Button petReportCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (petReportCloseButton == null) {
                break missingId;
            }
            return new PetReportDialogBinding((android.widget.LinearLayout) rootView, petReportNameText, petReportNumberText, petReportSelectEdit, petReportContentEdit, petReportCancelButton, petReportCloseButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
