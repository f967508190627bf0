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
 * A pet's page: its list with refresh, the home and top buttons and the own post's modify/delete sheet.
 */
public final class FragmentPetMyPageBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshWidget;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGallery;
    @NonNull
    public final android.widget.LinearLayout topButtonLayout;
    @NonNull
    public final android.widget.ImageView homeButtonImage;
    @NonNull
    public final android.widget.ImageView topButtonImage;
    @NonNull
    public final android.widget.LinearLayout petGalleryDeleteLayout;
    @NonNull
    public final android.widget.TextView petGalleryModifyText;
    @NonNull
    public final android.widget.TextView petGalleryDeleteText;
    @NonNull
    public final android.widget.TextView petGalleryNoText;
    private FragmentPetMyPageBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshWidget, @NonNull androidx.recyclerview.widget.RecyclerView rvGallery, @NonNull android.widget.LinearLayout topButtonLayout, @NonNull android.widget.ImageView homeButtonImage, @NonNull android.widget.ImageView topButtonImage, @NonNull android.widget.LinearLayout petGalleryDeleteLayout, @NonNull android.widget.TextView petGalleryModifyText, @NonNull android.widget.TextView petGalleryDeleteText, @NonNull android.widget.TextView petGalleryNoText) {
        this.rootView = rootView;
        this.swipeRefreshWidget = swipeRefreshWidget;
        this.rvGallery = rvGallery;
        this.topButtonLayout = topButtonLayout;
        this.homeButtonImage = homeButtonImage;
        this.topButtonImage = topButtonImage;
        this.petGalleryDeleteLayout = petGalleryDeleteLayout;
        this.petGalleryModifyText = petGalleryModifyText;
        this.petGalleryDeleteText = petGalleryDeleteText;
        this.petGalleryNoText = petGalleryNoText;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPetMyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPetMyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pet_my_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPetMyPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.swipeRefreshWidget;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshWidget = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshWidget == null) {
                break missingId;
            }
            id = R.id.rvGallery;
            androidx.recyclerview.widget.RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
            if (rvGallery == null) {
                break missingId;
            }
            id = R.id.top_button_layout;
            android.widget.LinearLayout topButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (topButtonLayout == null) {
                break missingId;
            }
            id = R.id.home_button_image;
            android.widget.ImageView homeButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (homeButtonImage == null) {
                break missingId;
            }
            id = R.id.top_button_image;
            android.widget.ImageView topButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (topButtonImage == null) {
                break missingId;
            }
            id = R.id.pet_gallery_delete_layout;
            android.widget.LinearLayout petGalleryDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryDeleteLayout == null) {
                break missingId;
            }
            id = R.id.pet_gallery_modify_text;
            android.widget.TextView petGalleryModifyText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryModifyText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_delete_text;
            android.widget.TextView petGalleryDeleteText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryDeleteText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_no_text;
            android.widget.TextView petGalleryNoText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryNoText == null) {
                break missingId;
            }
            return new FragmentPetMyPageBinding((android.widget.FrameLayout) rootView, swipeRefreshWidget, rvGallery, topButtonLayout, homeButtonImage, topButtonImage, petGalleryDeleteLayout, petGalleryModifyText, petGalleryDeleteText, petGalleryNoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
