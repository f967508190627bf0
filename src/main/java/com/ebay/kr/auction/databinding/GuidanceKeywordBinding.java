/*
 * Binds a guidance layout with a ConstraintLayout root holding a flexbox keyword list and a
 * description text. The static inflate method creates the view detached, optionally adds it to the
 * parent, and then hands it to bind. bind resolves each child by id in order and throws
 * NullPointerException with the name of the first one that is missing.
 */
package com.ebay.kr.auction.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GuidanceKeywordBinding implements ViewBinding {

    @NonNull
    public final FlexboxLayout fblGuidanceKeywordList;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvGuidanceDesc;

    public GuidanceKeywordBinding(@NonNull ConstraintLayout root, @NonNull FlexboxLayout guidanceKeywordList, @NonNull TextView guidanceDesc) {
        this.rootView = root;
        this.fblGuidanceKeywordList = guidanceKeywordList;
        this.tvGuidanceDesc = guidanceDesc;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GuidanceKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done explicitly on the next step.
        View root = inflater.inflate(R.layout.guidance_keyword, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidanceKeywordBinding bind(@NonNull View rootView) {
        // id tracks the view being searched, so after a break it identifies the missing one.
        int id;
        // Any break here skips the return and falls through to the throw; the block can only end
        // normally by returning.
        missingId: {
            id = R.id.fblGuidanceKeywordList;
            FlexboxLayout fblGuidanceKeywordList = ViewBindings.findChildViewById(rootView, id);
            if (fblGuidanceKeywordList == null) {
                break missingId;
            }
            id = R.id.tvGuidanceDesc;
            TextView tvGuidanceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGuidanceDesc == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout, so bind needs this layout's root, not one of
            // its children.
            return new GuidanceKeywordBinding((ConstraintLayout) rootView, fblGuidanceKeywordList, tvGuidanceDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
