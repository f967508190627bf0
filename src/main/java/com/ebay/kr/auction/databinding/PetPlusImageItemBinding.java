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
 * A picture of a pet-plus gallery post.
 */
public final class PetPlusImageItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.ImageView petPlusImage;
    private PetPlusImageItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView petPlusImage) {
        this.rootView = rootView;
        this.petPlusImage = petPlusImage;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetPlusImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetPlusImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_plus_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetPlusImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_plus_image;
            android.widget.ImageView petPlusImage = ViewBindings.findChildViewById(rootView, id);
            if (petPlusImage == null) {
                break missingId;
            }
            return new PetPlusImageItemBinding((android.widget.LinearLayout) rootView, petPlusImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
