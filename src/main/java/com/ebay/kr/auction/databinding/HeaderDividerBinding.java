/*
 * View binding for a header row holding a divider image and a header text inside a
 * ConstraintLayout root. inflate creates the layout and optionally attaches it to a parent, then
 * delegates to bind. bind looks up both children by id and throws an exception naming the first
 * missing id.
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

public final class HeaderDividerBinding implements ViewBinding {
    /**
     * Divider image beside the header text.
     */
    @NonNull
    public final ImageView ivHeaderDivider;
    /**
     * Root exposed as ConstraintLayout by getRootLayout and as View by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvHeader;

    public HeaderDividerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderDivider, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.ivHeaderDivider = ivHeaderDivider;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToParent false and then adds the root by hand, so bind always receives
     * the new root rather than the parent. Passing a null parent with attachToParent true throws
     * at addView.
     */
    @NonNull
    public static HeaderDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderDividerBinding bind(@NonNull View rootView) {
        int id;
        // Same labeled-break pattern as other view bindings: id always holds the lookup that
        // failed when the block is left early.
        missingId: {
            id = R.id.ivHeaderDivider;
            ImageView ivHeaderDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderDivider == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
            // thrown.
            return new HeaderDividerBinding((ConstraintLayout) rootView, ivHeaderDivider, tvHeader);
        }
        // Reached only when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
