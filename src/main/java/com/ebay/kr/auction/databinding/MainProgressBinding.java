/*
 * Wraps a progress layout whose ConstraintLayout root contains an included progress header. The
 * static inflate method inflates the layout detached, finds the include by id and binds it with
 * ProgressHeaderBinding.bind, so callers get a nested binding rather than a raw view.
 */
package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

public final class MainProgressBinding implements ViewBinding {

    @NonNull
    public final ProgressHeaderBinding layoutProgress;

    @NonNull
    private final ConstraintLayout rootView;

    public MainProgressBinding(@NonNull ConstraintLayout root, @NonNull ProgressHeaderBinding layoutProgress2) {
        this.rootView = root;
        this.layoutProgress = layoutProgress2;
    }

    @NonNull
    public static MainProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Here parent only supplies layout params; the caller must add the root itself.
        View root = inflater.inflate(R.layout.main_progress, parent, false);
        int i = R.id.layout_progress;
        // An include is found by the include tag's id, which points at the included layout's root.
        View layoutProgress2 = ViewBindings.findChildViewById(root, R.id.layout_progress);
        if (layoutProgress2 != null) {
            // ProgressHeaderBinding.bind resolves its own children from that view and throws if
            // any are missing.
            return new MainProgressBinding((ConstraintLayout) root, ProgressHeaderBinding.bind(layoutProgress2));
        }
        // Thrown only when the include id is absent from the inflated tree.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
