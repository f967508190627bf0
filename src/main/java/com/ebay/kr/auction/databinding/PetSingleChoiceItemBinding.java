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
 * A row of the pet-plus select dialog: its checkable name and new icon.
 */
public final class PetSingleChoiceItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.CheckedTextView petSingleChoiceItem;
    @NonNull
    public final android.widget.ImageView petDialogNewIcon;
    private PetSingleChoiceItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.CheckedTextView petSingleChoiceItem, @NonNull android.widget.ImageView petDialogNewIcon) {
        this.rootView = rootView;
        this.petSingleChoiceItem = petSingleChoiceItem;
        this.petDialogNewIcon = petDialogNewIcon;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_single_choice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetSingleChoiceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_single_choice_item;
            android.widget.CheckedTextView petSingleChoiceItem = ViewBindings.findChildViewById(rootView, id);
            if (petSingleChoiceItem == null) {
                break missingId;
            }
            id = R.id.pet_dialog_new_icon;
            android.widget.ImageView petDialogNewIcon = ViewBindings.findChildViewById(rootView, id);
            if (petDialogNewIcon == null) {
                break missingId;
            }
            return new PetSingleChoiceItemBinding((android.widget.LinearLayout) rootView, petSingleChoiceItem, petDialogNewIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
