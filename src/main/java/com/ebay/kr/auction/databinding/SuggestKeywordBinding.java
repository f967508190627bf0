/*
 * Binds a suggested-keyword row: a ConstraintLayout root containing a separate ConstraintLayout
 * (clRoot), a divider image, an icon and a keyword label. inflate builds the tree and passes its
 * root to bind, which looks up the four children in order and throws naming the first one absent.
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

public final class SuggestKeywordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivSuggestKeywordIcon;

    @NonNull
    public final TextView tvSuggestKeyword;

    public SuggestKeywordBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clRoot,
        @NonNull ImageView ivDivider,
        @NonNull ImageView ivSuggestKeywordIcon,
        @NonNull TextView tvSuggestKeyword
    ) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivDivider = ivDivider;
        this.ivSuggestKeywordIcon = ivSuggestKeywordIcon;
        this.tvSuggestKeyword = tvSuggestKeyword;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; attaching happens by hand below.
        View root = inflater.inflate(R.layout.suggest_keyword, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestKeywordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // clRoot is searched for among the root's children, so it is a different view from
            // rootView even though both are ConstraintLayouts.
            id = R.id.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }
            id = R.id.ivDivider;
            ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }
            id = R.id.ivSuggestKeywordIcon;
            ImageView ivSuggestKeywordIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSuggestKeywordIcon == null) {
                break missingId;
            }
            id = R.id.tvSuggestKeyword;
            TextView tvSuggestKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestKeyword == null) {
                break missingId;
            }
            // Every lookup succeeded; the outer root is cast to ConstraintLayout and kept
            // alongside clRoot.
            return new SuggestKeywordBinding((ConstraintLayout) rootView, clRoot, ivDivider, ivSuggestKeywordIcon, tvSuggestKeyword);
        }
        // For example, a row missing both the icon and the label reports ivSuggestKeywordIcon,
        // since it is searched for first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
