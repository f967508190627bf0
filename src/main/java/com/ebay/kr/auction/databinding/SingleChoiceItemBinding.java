/*
 * Holds the views of a single-choice row: a LinearLayout root that contains one CheckedTextView.
 * inflate builds single_choice_item, adds it to the parent only when attachToParent is set, and
 * hands the root to bind. bind finds the CheckedTextView by id and wraps both views, or throws
 * naming the missing id.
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

public final class SingleChoiceItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckedTextView singleChoiceItem;

    public SingleChoiceItemBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView singleChoiceItem) {
        this.rootView = rootView;
        this.singleChoiceItem = singleChoiceItem;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the row's own root rather than
        // the parent, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.single_choice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleChoiceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.singleChoiceItem;
            // This is the only required child, so a failure here always reports the
            // singleChoiceItem id.
            CheckedTextView singleChoiceItem = ViewBindings.findChildViewById(rootView, id);
            if (singleChoiceItem == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new SingleChoiceItemBinding((LinearLayout) rootView, singleChoiceItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
