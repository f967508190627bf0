package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an item list row. rootView, returned by getRoot, and the public field root are
 * passed in separately, so code should not assume they are the same view.
 */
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

}
