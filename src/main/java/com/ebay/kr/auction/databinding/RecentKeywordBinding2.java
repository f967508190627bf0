/*
 * Binds one recent-search row in the recent_keyword_2 layout: a keyword text and a delete button
 * under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind looks
 * up the delete button first and then the text, and throws with the resource name of the first one
 * missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class RecentKeywordBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibRecentKeywordDelete;

    @NonNull
    public final TextView tvRecentKeyword;

    public RecentKeywordBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton ibRecentKeywordDelete, @NonNull TextView tvRecentKeyword) {
        this.rootView = rootView;
        this.ibRecentKeywordDelete = ibRecentKeywordDelete;
        this.tvRecentKeyword = tvRecentKeyword;
    }

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentKeywordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent provides layout params without the view being added
        // twice.
        View root = inflater.inflate(R.layout.recent_keyword_2, parent, false);
        // The parent must be non-null when this is true, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentKeywordBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first; if both views are missing, the exception names this id.
            id = R.id.ibRecentKeywordDelete;
            ImageButton ibRecentKeywordDelete = ViewBindings.findChildViewById(rootView, id);
            if (ibRecentKeywordDelete == null) {
                break missingId;
            }
            id = R.id.tvRecentKeyword;
            TextView tvRecentKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentKeyword == null) {
                break missingId;
            }
            // Both views are present here; the cast fails with ClassCastException for a root that
            // is not a ConstraintLayout.
            return new RecentKeywordBinding2((ConstraintLayout) rootView, ibRecentKeywordDelete, tvRecentKeyword);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
