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
 * The dog and cat tabs of the pet-plus lists.
 */
public final class PetHomeClassificationViewBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvClassificationDog;
    @NonNull
    public final android.widget.TextView tvClassificationCat;
    private PetHomeClassificationViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvClassificationDog, @NonNull android.widget.TextView tvClassificationCat) {
        this.rootView = rootView;
        this.tvClassificationDog = tvClassificationDog;
        this.tvClassificationCat = tvClassificationCat;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetHomeClassificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetHomeClassificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_home_classification_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetHomeClassificationViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_classification_dog;
            android.widget.TextView tvClassificationDog = ViewBindings.findChildViewById(rootView, id);
            if (tvClassificationDog == null) {
                break missingId;
            }
            id = R.id.tv_classification_cat;
            android.widget.TextView tvClassificationCat = ViewBindings.findChildViewById(rootView, id);
            if (tvClassificationCat == null) {
                break missingId;
            }
            return new PetHomeClassificationViewBinding((android.widget.LinearLayout) rootView, tvClassificationDog, tvClassificationCat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
