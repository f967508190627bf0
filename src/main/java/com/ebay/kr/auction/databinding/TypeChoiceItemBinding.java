/*
 * Wraps the type_choice_item layout, a LinearLayout root with one CheckedTextView. inflate
 * inflates without attaching, optionally adds the root to parent, then calls bind, which looks up
 * the CheckedTextView by id and throws NullPointerException naming that id if it is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class TypeChoiceItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView tvTypeChoice;

    public TypeChoiceItemBinding(@NonNull LinearLayout linearLayout, @NonNull CheckedTextView checkedTextView) {
        this.rootView = linearLayout;
        this.tvTypeChoice = checkedTextView;
    }

    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TypeChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root, not parent; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.type_choice_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeChoiceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTypeChoice;
            CheckedTextView tvTypeChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeChoice == null) {
                break missingId;
            }
            // rootView must be a LinearLayout or the cast throws ClassCastException.
            return new TypeChoiceItemBinding((LinearLayout) rootView, tvTypeChoice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
