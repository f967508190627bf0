/*
 * View-binding holder for an item list row. inflate creates the row from its layout, and bind
 * looks up each required child by id, failing fast with the missing id's resource name. The
 * resulting object exposes six typed child views and returns the row's outer constraint layout
 * from getRoot. No data is set here; callers fill the views themselves.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ItemListRowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemNameText;

    @NonNull
    public final TextView itemSeqNoText;

    /**
     * A child ConstraintLayout found by the id root inside the row, not the row itself.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView showItemListImage;

    public ItemListRowBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine, @NonNull ImageView itemImage, @NonNull TextView itemNameText, @NonNull TextView itemSeqNoText, @NonNull ConstraintLayout root, @NonNull ImageView showItemListImage) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.itemImage = itemImage;
        this.itemNameText = itemNameText;
        this.itemSeqNoText = itemSeqNoText;
        this.root = root;
        this.showItemListImage = showItemListImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that parent only supplies layout params and the returned
        // view is the row rather than the parent. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListRowBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so after a break the exception can name exactly
        // the view that was absent.
        int id;
        // Labeled block: each lookup breaks out on null, skipping the constructor and falling
        // through to the throw, so all six views are required.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }
            id = R.id.itemImage;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }
            id = R.id.itemNameText;
            TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
            if (itemNameText == null) {
                break missingId;
            }
            id = R.id.itemSeqNoText;
            TextView itemSeqNoText = ViewBindings.findChildViewById(rootView, id);
            if (itemSeqNoText == null) {
                break missingId;
            }
            id = R.id.root;
            ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }
            id = R.id.showItemListImage;
            ImageView showItemListImage = ViewBindings.findChildViewById(rootView, id);
            if (showItemListImage == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ItemListRowBinding((ConstraintLayout) rootView, bottomLine, itemImage, itemNameText, itemSeqNoText, root, showItemListImage);
        }
        // Example: if only itemNameText is absent, id still holds that id when the block breaks,
        // so the message ends with id/itemNameText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
