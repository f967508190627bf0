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
 * The pet-plus message dialog: title, message and up to two buttons.
 */
public final class PetPlusDialogBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView petPlusDialogTitleText;
    @NonNull
    public final android.view.View petPlusDialogTitleLine;
    @NonNull
    public final android.widget.TextView petPlusDialogMessageText;
    @NonNull
    public final android.widget.Button petPlusDialogNegativeButton;
    @NonNull
    public final android.view.View petPlusDialogButtonLine;
    @NonNull
    public final android.widget.Button petPlusDialogPositiveButton;
    private PetPlusDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView petPlusDialogTitleText, @NonNull android.view.View petPlusDialogTitleLine, @NonNull android.widget.TextView petPlusDialogMessageText, @NonNull android.widget.Button petPlusDialogNegativeButton, @NonNull android.view.View petPlusDialogButtonLine, @NonNull android.widget.Button petPlusDialogPositiveButton) {
        this.rootView = rootView;
        this.petPlusDialogTitleText = petPlusDialogTitleText;
        this.petPlusDialogTitleLine = petPlusDialogTitleLine;
        this.petPlusDialogMessageText = petPlusDialogMessageText;
        this.petPlusDialogNegativeButton = petPlusDialogNegativeButton;
        this.petPlusDialogButtonLine = petPlusDialogButtonLine;
        this.petPlusDialogPositiveButton = petPlusDialogPositiveButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetPlusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetPlusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_plus_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetPlusDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_plus_dialog_title_text;
            android.widget.TextView petPlusDialogTitleText = ViewBindings.findChildViewById(rootView, id);
            if (petPlusDialogTitleText == null) {
                break missingId;
            }
            id = R.id.pet_plus_dialog_title_line;
            android.view.View petPlusDialogTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (petPlusDialogTitleLine == null) {
                break missingId;
            }
            id = R.id.pet_plus_dialog_message_text;
            android.widget.TextView petPlusDialogMessageText = ViewBindings.findChildViewById(rootView, id);
            if (petPlusDialogMessageText == null) {
                break missingId;
            }
            id = R.id.pet_plus_dialog_negative_button;
            android.widget.Button petPlusDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (petPlusDialogNegativeButton == null) {
                break missingId;
            }
            id = R.id.pet_plus_dialog_button_line;
            android.view.View petPlusDialogButtonLine = ViewBindings.findChildViewById(rootView, id);
            if (petPlusDialogButtonLine == null) {
                break missingId;
            }
            id = R.id.pet_plus_dialog_positive_button;
            android.widget.Button petPlusDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (petPlusDialogPositiveButton == null) {
                break missingId;
            }
            return new PetPlusDialogBinding((android.widget.LinearLayout) rootView, petPlusDialogTitleText, petPlusDialogTitleLine, petPlusDialogMessageText, petPlusDialogNegativeButton, petPlusDialogButtonLine, petPlusDialogPositiveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
