/*
 * Binds a layout rooted in a ConstraintLayout that has a single required child, the delete-all
 * text view. inflate creates the recent_keyword layout, and bind finds that child or throws a
 * NullPointerException naming its id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class RecentKeywordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRecentKeywordDeleteAllButton;

    public RecentKeywordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvRecentKeywordDeleteAllButton) {
        this.rootView = rootView;
        this.tvRecentKeywordDeleteAllButton = tvRecentKeywordDeleteAllButton;
    }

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
    public static RecentKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the root itself comes back and the parent only supplies layout
        // params. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.recent_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentKeywordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, a break here always means tvRecentKeywordDeleteAllButton is
            // missing from the tree below rootView.
            id = R.id.tvRecentKeywordDeleteAllButton;
            TextView tvRecentKeywordDeleteAllButton = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentKeywordDeleteAllButton == null) {
                break missingId;
            }
            // The root cast comes after the lookup, so a root that is not a ConstraintLayout but
            // has the child present throws a ClassCastException.
            return new RecentKeywordBinding((ConstraintLayout) rootView, tvRecentKeywordDeleteAllButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
