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
 * The pet-plus tab menu: a text and an underline per tab.
 */
public final class PetPlusTopMenuBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout topMenuHomeLayout;
    @NonNull
    public final android.widget.TextView topMenuHomeText;
    @NonNull
    public final android.view.View topMenuHomeLine;
    @NonNull
    public final android.widget.LinearLayout topMenuFeedLayout;
    @NonNull
    public final android.widget.TextView topMenuFeedText;
    @NonNull
    public final android.view.View topMenuFeedLine;
    @NonNull
    public final android.widget.LinearLayout topMenuSnackLayout;
    @NonNull
    public final android.widget.TextView topMenuSnackText;
    @NonNull
    public final android.view.View topMenuSnackLine;
    @NonNull
    public final android.widget.LinearLayout topMenuFashionLayout;
    @NonNull
    public final android.widget.TextView topMenuFashionText;
    @NonNull
    public final android.view.View topMenuFashionLine;
    @NonNull
    public final android.widget.LinearLayout topMenuGalleryLayout;
    @NonNull
    public final android.widget.TextView topMenuGalleryText;
    @NonNull
    public final android.view.View topMenuGalleryLine;
    private PetPlusTopMenuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout topMenuHomeLayout, @NonNull android.widget.TextView topMenuHomeText, @NonNull android.view.View topMenuHomeLine, @NonNull android.widget.LinearLayout topMenuFeedLayout, @NonNull android.widget.TextView topMenuFeedText, @NonNull android.view.View topMenuFeedLine, @NonNull android.widget.LinearLayout topMenuSnackLayout, @NonNull android.widget.TextView topMenuSnackText, @NonNull android.view.View topMenuSnackLine, @NonNull android.widget.LinearLayout topMenuFashionLayout, @NonNull android.widget.TextView topMenuFashionText, @NonNull android.view.View topMenuFashionLine, @NonNull android.widget.LinearLayout topMenuGalleryLayout, @NonNull android.widget.TextView topMenuGalleryText, @NonNull android.view.View topMenuGalleryLine) {
        this.rootView = rootView;
        this.topMenuHomeLayout = topMenuHomeLayout;
        this.topMenuHomeText = topMenuHomeText;
        this.topMenuHomeLine = topMenuHomeLine;
        this.topMenuFeedLayout = topMenuFeedLayout;
        this.topMenuFeedText = topMenuFeedText;
        this.topMenuFeedLine = topMenuFeedLine;
        this.topMenuSnackLayout = topMenuSnackLayout;
        this.topMenuSnackText = topMenuSnackText;
        this.topMenuSnackLine = topMenuSnackLine;
        this.topMenuFashionLayout = topMenuFashionLayout;
        this.topMenuFashionText = topMenuFashionText;
        this.topMenuFashionLine = topMenuFashionLine;
        this.topMenuGalleryLayout = topMenuGalleryLayout;
        this.topMenuGalleryText = topMenuGalleryText;
        this.topMenuGalleryLine = topMenuGalleryLine;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetPlusTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetPlusTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_plus_top_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetPlusTopMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_menu_home_layout;
            android.widget.LinearLayout topMenuHomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (topMenuHomeLayout == null) {
                break missingId;
            }
            id = R.id.top_menu_home_text;
            android.widget.TextView topMenuHomeText = ViewBindings.findChildViewById(rootView, id);
            if (topMenuHomeText == null) {
                break missingId;
            }
            id = R.id.top_menu_home_line;
            android.view.View topMenuHomeLine = ViewBindings.findChildViewById(rootView, id);
            if (topMenuHomeLine == null) {
                break missingId;
            }
            id = R.id.top_menu_feed_layout;
            android.widget.LinearLayout topMenuFeedLayout = ViewBindings.findChildViewById(rootView, id);
            if (topMenuFeedLayout == null) {
                break missingId;
            }
            id = R.id.top_menu_feed_text;
            android.widget.TextView topMenuFeedText = ViewBindings.findChildViewById(rootView, id);
            if (topMenuFeedText == null) {
                break missingId;
            }
            id = R.id.top_menu_feed_line;
            android.view.View topMenuFeedLine = ViewBindings.findChildViewById(rootView, id);
            if (topMenuFeedLine == null) {
                break missingId;
            }
            id = R.id.top_menu_snack_layout;
            android.widget.LinearLayout topMenuSnackLayout = ViewBindings.findChildViewById(rootView, id);
            if (topMenuSnackLayout == null) {
                break missingId;
            }
            id = R.id.top_menu_snack_text;
            android.widget.TextView topMenuSnackText = ViewBindings.findChildViewById(rootView, id);
            if (topMenuSnackText == null) {
                break missingId;
            }
            id = R.id.top_menu_snack_line;
            android.view.View topMenuSnackLine = ViewBindings.findChildViewById(rootView, id);
            if (topMenuSnackLine == null) {
                break missingId;
            }
            id = R.id.top_menu_fashion_layout;
            android.widget.LinearLayout topMenuFashionLayout = ViewBindings.findChildViewById(rootView, id);
            if (topMenuFashionLayout == null) {
                break missingId;
            }
            id = R.id.top_menu_fashion_text;
            android.widget.TextView topMenuFashionText = ViewBindings.findChildViewById(rootView, id);
            if (topMenuFashionText == null) {
                break missingId;
            }
            id = R.id.top_menu_fashion_line;
            android.view.View topMenuFashionLine = ViewBindings.findChildViewById(rootView, id);
            if (topMenuFashionLine == null) {
                break missingId;
            }
            id = R.id.top_menu_gallery_layout;
            android.widget.LinearLayout topMenuGalleryLayout = ViewBindings.findChildViewById(rootView, id);
            if (topMenuGalleryLayout == null) {
                break missingId;
            }
            id = R.id.top_menu_gallery_text;
            android.widget.TextView topMenuGalleryText = ViewBindings.findChildViewById(rootView, id);
            if (topMenuGalleryText == null) {
                break missingId;
            }
            id = R.id.top_menu_gallery_line;
            android.view.View topMenuGalleryLine = ViewBindings.findChildViewById(rootView, id);
            if (topMenuGalleryLine == null) {
                break missingId;
            }
            return new PetPlusTopMenuBinding((android.widget.LinearLayout) rootView, topMenuHomeLayout, topMenuHomeText, topMenuHomeLine, topMenuFeedLayout, topMenuFeedText, topMenuFeedLine, topMenuSnackLayout, topMenuSnackText, topMenuSnackLine, topMenuFashionLayout, topMenuFashionText, topMenuFashionLine, topMenuGalleryLayout, topMenuGalleryText, topMenuGalleryLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
