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
 * The ranking's page: the ranked pets' list with its refresh and the top button.
 */
public final class PetRankBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshWidget;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGallery;
    @NonNull
    public final android.widget.LinearLayout topButtonLayout;
    @NonNull
    public final android.widget.ImageView topButtonImage;
    private PetRankBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshWidget, @NonNull androidx.recyclerview.widget.RecyclerView rvGallery, @NonNull android.widget.LinearLayout topButtonLayout, @NonNull android.widget.ImageView topButtonImage) {
        this.rootView = rootView;
        this.swipeRefreshWidget = swipeRefreshWidget;
        this.rvGallery = rvGallery;
        this.topButtonLayout = topButtonLayout;
        this.topButtonImage = topButtonImage;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetRankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.swipe_refresh_widget;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshWidget = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshWidget == null) {
                break missingId;
            }
            id = R.id.rv_gallery;
            androidx.recyclerview.widget.RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
            if (rvGallery == null) {
                break missingId;
            }
            id = R.id.top_button_layout;
            android.widget.LinearLayout topButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (topButtonLayout == null) {
                break missingId;
            }
            id = R.id.top_button_image;
            android.widget.ImageView topButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (topButtonImage == null) {
                break missingId;
            }
            return new PetRankBinding((android.widget.FrameLayout) rootView, swipeRefreshWidget, rvGallery, topButtonLayout, topButtonImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
