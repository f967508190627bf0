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
 * The pet the ranking was opened for: rank, picture, name and likes.
 */
public final class PetRankMyDataItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView petRankMyText;
    @NonNull
    public final android.widget.ImageView petRankMyImage;
    @NonNull
    public final android.widget.TextView petRankMyName;
    @NonNull
    public final android.widget.TextView petRankMyLikeText;
    private PetRankMyDataItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView petRankMyText, @NonNull android.widget.ImageView petRankMyImage, @NonNull android.widget.TextView petRankMyName, @NonNull android.widget.TextView petRankMyLikeText) {
        this.rootView = rootView;
        this.petRankMyText = petRankMyText;
        this.petRankMyImage = petRankMyImage;
        this.petRankMyName = petRankMyName;
        this.petRankMyLikeText = petRankMyLikeText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetRankMyDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetRankMyDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_rank_my_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetRankMyDataItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_rank_my_text;
            android.widget.TextView petRankMyText = ViewBindings.findChildViewById(rootView, id);
            if (petRankMyText == null) {
                break missingId;
            }
            id = R.id.pet_rank_my_image;
            android.widget.ImageView petRankMyImage = ViewBindings.findChildViewById(rootView, id);
            if (petRankMyImage == null) {
                break missingId;
            }
            id = R.id.pet_rank_my_name;
            android.widget.TextView petRankMyName = ViewBindings.findChildViewById(rootView, id);
            if (petRankMyName == null) {
                break missingId;
            }
            id = R.id.pet_rank_my_like_text;
            android.widget.TextView petRankMyLikeText = ViewBindings.findChildViewById(rootView, id);
            if (petRankMyLikeText == null) {
                break missingId;
            }
            return new PetRankMyDataItemBinding((android.widget.LinearLayout) rootView, petRankMyText, petRankMyImage, petRankMyName, petRankMyLikeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
