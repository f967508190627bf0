/*
 * Wraps the origin_info layout and exposes its single text view. inflate creates the tree and bind
 * looks the text view up under the root, throwing with the ID's resource name if it is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class OriginInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvOriginInfo;

    public OriginInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvOriginInfo) {
        this.rootView = rootView;
        this.tvOriginInfo = tvOriginInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OriginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root gets parent's layout params; addView runs only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.origin_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OriginInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvOriginInfo;
            // findChildViewById searches only the root's descendants, not the root itself, so a
            // root that alone carries this ID still counts as missing.
            AppCompatTextView tvOriginInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginInfo == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout, or a ClassCastException is
            // thrown.
            return new OriginInfoBinding((ConstraintLayout) rootView, tvOriginInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
