/*
 * View binding for a ranked row under a LinearLayout root: an up or down icon, an inner wrapper
 * layout, a rank text and a main text. inflate builds the layout and passes its root to bind,
 * which finds each child by id and constructs the binding. getRootLayout and getRoot return the
 * same root; getRootLayout types it as LinearLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class VelbeBexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivVelbeBexUpDown;

    @NonNull
    public final LinearLayout llVelbeBexWrapper;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvVelbeBex;

    public VelbeBexBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivVelbeBexUpDown,
            @NonNull LinearLayout llVelbeBexWrapper, @NonNull TextView tvRank, @NonNull TextView tvVelbeBex) {
        this.rootView = rootView;
        this.ivVelbeBexUpDown = ivVelbeBexUpDown;
        this.llVelbeBexWrapper = llVelbeBexWrapper;
        this.tvRank = tvRank;
        this.tvVelbeBex = tvVelbeBex;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VelbeBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to it after inflating
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.velbe_bex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VelbeBexBinding bind(@NonNull View rootView) {
        int id;
        // The four views are looked up in a fixed order, and id is updated before each lookup, so
        // the first missing view ends the search. For example, if tvRank is absent, the error
        // names tvRank and tvVelbeBex is never looked up.
        missingId: {
            id = R.id.ivVelbeBexUpDown;
            AppCompatImageView ivVelbeBexUpDown = ViewBindings.findChildViewById(rootView, id);
            if (ivVelbeBexUpDown == null) {
                break missingId;
            }
            id = R.id.llVelbeBexWrapper;
            LinearLayout llVelbeBexWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llVelbeBexWrapper == null) {
                break missingId;
            }
            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }
            id = R.id.tvVelbeBex;
            TextView tvVelbeBex = ViewBindings.findChildViewById(rootView, id);
            if (tvVelbeBex == null) {
                break missingId;
            }
            // Reached only when all four views exist; the root is cast to LinearLayout.
            return new VelbeBexBinding((LinearLayout) rootView, ivVelbeBexUpDown, llVelbeBexWrapper, tvRank, tvVelbeBex);
        }
        // Builds the message from the resource name of the id that failed, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
