/*
 * Binds a layout whose root is itself the only bound view, a single AppCompatTextView. inflate
 * builds the view and optionally attaches it, and bind wraps it so that rootView and
 * tvGroupItemName are the same object.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ebay.kr.auction.R;

public final class GroupItemNameBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvGroupItemName;

    public GroupItemNameBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvGroupItemName) {
        this.rootView = rootView;
        this.tvGroupItemName = tvGroupItemName;
    }

    @NonNull
    public final AppCompatTextView getRootTextView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so parent only supplies layout params. The view is added
        // below only when asked, and passing true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.group_item_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupItemNameBinding bind(@NonNull View rootView) {
        // Casts the root with no lookup or null check; a root of any other type throws
        // ClassCastException.
        return new GroupItemNameBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
    }
}
