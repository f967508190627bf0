/*
 * Wraps a LinearLayout whose only bound child is an included item-option layout. bind finds the
 * include by id and binds it with ItemOptionBinding.bind, so callers reach the nested binding
 * through iItemOption instead of searching for its views themselves.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ItemOptionBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemOptionBinding iItemOption;

    public ItemOptionBinding2(@NonNull LinearLayout linearLayout, @NonNull ItemOptionBinding itemOptionBinding) {
        this.rootView = linearLayout;
        this.iItemOption = itemOptionBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemOptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachment happens below when the flag is true,
        // and a true flag then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_option_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iItemOption;
            View iItemOption = ViewBindings.findChildViewById(rootView, id);
            if (iItemOption == null) {
                break missingId;
            }
            // The found view is passed to ItemOptionBinding.bind, and the result becomes
            // iItemOption.
            ItemOptionBinding iItemOptionBinding = ItemOptionBinding.bind(iItemOption);
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemOptionBinding2((LinearLayout) rootView, iItemOptionBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
