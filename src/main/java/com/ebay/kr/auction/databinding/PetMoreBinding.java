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
 * The pet-plus lists' more button: its title and the line above it.
 */
public final class PetMoreBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout petMoreLayout;
    @NonNull
    public final android.widget.TextView petMoreTitle;
    @NonNull
    public final android.view.View petMoreLine;
    private PetMoreBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout petMoreLayout, @NonNull android.widget.TextView petMoreTitle, @NonNull android.view.View petMoreLine) {
        this.rootView = rootView;
        this.petMoreLayout = petMoreLayout;
        this.petMoreTitle = petMoreTitle;
        this.petMoreLine = petMoreLine;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_more_layout;
            android.widget.LinearLayout petMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (petMoreLayout == null) {
                break missingId;
            }
            id = R.id.pet_more_title;
            android.widget.TextView petMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (petMoreTitle == null) {
                break missingId;
            }
            id = R.id.pet_more_line;
            android.view.View petMoreLine = ViewBindings.findChildViewById(rootView, id);
            if (petMoreLine == null) {
                break missingId;
            }
            return new PetMoreBinding((android.widget.LinearLayout) rootView, petMoreLayout, petMoreTitle, petMoreLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
