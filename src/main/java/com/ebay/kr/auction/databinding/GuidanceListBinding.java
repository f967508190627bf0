/*
 * View binding for the guidance list layout, a ConstraintLayout root with a recycler and a
 * description text. inflate creates the layout and hands it to bind, which finds both children by
 * id and throws a NullPointerException naming the first one that is missing. getRootView and
 * getRoot return the same root, typed as ConstraintLayout or as View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GuidanceListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvGuidanceList;
    @NonNull
    public final TextView tvGuidanceDesc;

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public GuidanceListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGuidanceList, @NonNull TextView tvGuidanceDesc) {
        this.rootView = rootView;
        this.rvGuidanceList = rvGuidanceList;
        this.tvGuidanceDesc = tvGuidanceDesc;
    }

    @NonNull
    public static GuidanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the parent only supplies layout params; attaching,
        // when asked, is done by addView on the next line, and the new root rather than the parent
        // is bound.
        View root = inflater.inflate(R.layout.guidance_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidanceListBinding bind(@NonNull View rootView) {
        int id;
        // Same labeled-break pattern: rvGuidanceList is checked first and tvGuidanceDesc second,
        // and id keeps whichever lookup failed.
        missingId: {
            id = R.id.rvGuidanceList;
            RecyclerView rvGuidanceList = ViewBindings.findChildViewById(rootView, id);
            if (rvGuidanceList == null) {
                break missingId;
            }
            id = R.id.tvGuidanceDesc;
            TextView tvGuidanceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGuidanceDesc == null) {
                break missingId;
            }
            return new GuidanceListBinding((ConstraintLayout) rootView, rvGuidanceList, tvGuidanceDesc);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
