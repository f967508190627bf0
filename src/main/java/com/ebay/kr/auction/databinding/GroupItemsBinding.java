/*
 * Ties a layout with an image, a ProgressBar, a RecyclerView and a title TextView to typed fields.
 * inflate creates the view from group_items and hands it to bind. bind looks up the four children
 * by id, in order, and constructs the binding only if every one is found. A missing child stops
 * the lookups and throws NullPointerException naming that id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GroupItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGroupImage;

    @NonNull
    public final ProgressBar pbScrollPosition;

    @NonNull
    public final RecyclerView rvGroupItems;

    @NonNull
    public final TextView tvGroupTitle;

    public GroupItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupImage, @NonNull ProgressBar pbScrollPosition, @NonNull RecyclerView rvGroupItems, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.ivGroupImage = ivGroupImage;
        this.pbScrollPosition = pbScrollPosition;
        this.rvGroupItems = rvGroupItems;
        this.tvGroupTitle = tvGroupTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. It may be null only when attachToParent is
        // false; otherwise addView throws.
        View root = inflater.inflate(R.layout.group_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupItemsBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id still set to the failing resource,
        // skipping the return.
        missingId: {
            id = R.id.ivGroupImage;
            // The typed assignment casts the found view, so a different view class under this id
            // throws ClassCastException instead of breaking out.
            ImageView ivGroupImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupImage == null) {
                break missingId;
            }
            id = R.id.pbScrollPosition;
            ProgressBar pbScrollPosition = ViewBindings.findChildViewById(rootView, id);
            if (pbScrollPosition == null) {
                break missingId;
            }
            id = R.id.rvGroupItems;
            RecyclerView rvGroupItems = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupItems == null) {
                break missingId;
            }
            id = R.id.tvGroupTitle;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }
            // The root is cast, not looked up. It must be a ConstraintLayout, or this cast throws
            // after all four lookups pass.
            return new GroupItemsBinding((ConstraintLayout) rootView, ivGroupImage, pbScrollPosition, rvGroupItems, tvGroupTitle);
        }
        // Turns the failing id into its resource name for the message; getResourceName throws
        // Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
