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
 * A ranked pet: rank, picture, name, own-pet tag and likes.
 */
public final class PetRankDataItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView petRankText;
    @NonNull
    public final android.widget.ImageView petRankImage;
    @NonNull
    public final android.widget.TextView petRankName;
    @NonNull
    public final android.widget.TextView petRankMyTag;
    @NonNull
    public final android.widget.TextView petRankLikeText;
    private PetRankDataItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView petRankText, @NonNull android.widget.ImageView petRankImage, @NonNull android.widget.TextView petRankName, @NonNull android.widget.TextView petRankMyTag, @NonNull android.widget.TextView petRankLikeText) {
        this.rootView = rootView;
        this.petRankText = petRankText;
        this.petRankImage = petRankImage;
        this.petRankName = petRankName;
        this.petRankMyTag = petRankMyTag;
        this.petRankLikeText = petRankLikeText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetRankDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetRankDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_rank_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetRankDataItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_rank_text;
            android.widget.TextView petRankText = ViewBindings.findChildViewById(rootView, id);
            if (petRankText == null) {
                break missingId;
            }
            id = R.id.pet_rank_image;
            android.widget.ImageView petRankImage = ViewBindings.findChildViewById(rootView, id);
            if (petRankImage == null) {
                break missingId;
            }
            id = R.id.pet_rank_name;
            android.widget.TextView petRankName = ViewBindings.findChildViewById(rootView, id);
            if (petRankName == null) {
                break missingId;
            }
            id = R.id.pet_rank_my_tag;
            android.widget.TextView petRankMyTag = ViewBindings.findChildViewById(rootView, id);
            if (petRankMyTag == null) {
                break missingId;
            }
            id = R.id.pet_rank_like_text;
            android.widget.TextView petRankLikeText = ViewBindings.findChildViewById(rootView, id);
            if (petRankLikeText == null) {
                break missingId;
            }
            return new PetRankDataItemBinding((android.widget.LinearLayout) rootView, petRankText, petRankImage, petRankName, petRankMyTag, petRankLikeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
