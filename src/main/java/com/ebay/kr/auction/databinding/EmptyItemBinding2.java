/*
 * Wraps the empty-item layout, rooted at a ConstraintLayout, with a caution image, two nested
 * ConstraintLayouts and a message TextView. inflate builds it from R.layout.empty_item_2 and
 * defers to bind. bind resolves the four children in order and throws a NullPointerException with
 * the resource name of the first one that is absent.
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

public final class EmptyItemBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCaution;

    @NonNull
    public final ConstraintLayout llItemEmpty;

    @NonNull
    public final ConstraintLayout rlEmptyItemLayout;

    @NonNull
    public final TextView tvMessage;

    public EmptyItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCaution,
            @NonNull ConstraintLayout llItemEmpty, @NonNull ConstraintLayout rlEmptyItemLayout,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivCaution = ivCaution;
        this.llItemEmpty = llItemEmpty;
        this.rlEmptyItemLayout = rlEmptyItemLayout;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false still lets parent supply layout parameters. The view is
     * added to parent afterwards only when attachToParent is true, and then parent must be
     * non-null.
     */
    @NonNull
    public static EmptyItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_item_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id first, so the exit after the labeled block reports exactly the
     * missing view. For instance, if ivCaution and llItemEmpty exist but rlEmptyItemLayout does
     * not, the message ends with that id's resource name and tvMessage is never looked up.
     */
    @NonNull
    public static EmptyItemBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivCaution;
            ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
            if (ivCaution == null) {
                break missingId;
            }
            id = R.id.llItemEmpty;
            ConstraintLayout llItemEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llItemEmpty == null) {
                break missingId;
            }
            id = R.id.rlEmptyItemLayout;
            ConstraintLayout rlEmptyItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyItemLayout == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            // The cast requires rootView itself to be a ConstraintLayout.
            return new EmptyItemBinding2((ConstraintLayout) rootView, ivCaution, llItemEmpty, rlEmptyItemLayout, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
