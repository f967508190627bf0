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
 * A liker's pet on the likes screen: picture, name, own-pet tag and spec.
 */
public final class PetLikeItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.ImageView petLikeItemImage;
    @NonNull
    public final android.widget.TextView petLikeItemName;
    @NonNull
    public final android.widget.TextView petLikeItemMyTag;
    @NonNull
    public final android.widget.TextView petLikeItemSpec;
    private PetLikeItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView petLikeItemImage, @NonNull android.widget.TextView petLikeItemName, @NonNull android.widget.TextView petLikeItemMyTag, @NonNull android.widget.TextView petLikeItemSpec) {
        this.rootView = rootView;
        this.petLikeItemImage = petLikeItemImage;
        this.petLikeItemName = petLikeItemName;
        this.petLikeItemMyTag = petLikeItemMyTag;
        this.petLikeItemSpec = petLikeItemSpec;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_like_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetLikeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_like_item_image;
            android.widget.ImageView petLikeItemImage = ViewBindings.findChildViewById(rootView, id);
            if (petLikeItemImage == null) {
                break missingId;
            }
            id = R.id.pet_like_item_name;
            android.widget.TextView petLikeItemName = ViewBindings.findChildViewById(rootView, id);
            if (petLikeItemName == null) {
                break missingId;
            }
            id = R.id.pet_like_item_my_tag;
            android.widget.TextView petLikeItemMyTag = ViewBindings.findChildViewById(rootView, id);
            if (petLikeItemMyTag == null) {
                break missingId;
            }
            id = R.id.pet_like_item_spec;
            android.widget.TextView petLikeItemSpec = ViewBindings.findChildViewById(rootView, id);
            if (petLikeItemSpec == null) {
                break missingId;
            }
            return new PetLikeItemBinding((android.widget.LinearLayout) rootView, petLikeItemImage, petLikeItemName, petLikeItemMyTag, petLikeItemSpec);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
