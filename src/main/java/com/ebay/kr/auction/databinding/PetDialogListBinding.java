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
 * The pet-plus select dialog's list.
 */
public final class PetDialogListBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.ListView dialogListview;
    private PetDialogListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ListView dialogListview) {
        this.rootView = rootView;
        this.dialogListview = dialogListview;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetDialogListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_listview;
            android.widget.ListView dialogListview = ViewBindings.findChildViewById(rootView, id);
            if (dialogListview == null) {
                break missingId;
            }
            return new PetDialogListBinding((android.widget.LinearLayout) rootView, dialogListview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
