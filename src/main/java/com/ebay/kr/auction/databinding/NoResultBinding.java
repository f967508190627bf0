/*
 * Holds typed references to a no-result screen: three text views for the message, keyword and sub
 * text, and a ConstraintLayout button with its own label, under a ConstraintLayout root. inflate
 * creates the layout detached, optionally attaches it, and passes it to bind; bind resolves the
 * five children in a fixed order and throws NullPointerException naming the first missing id.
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

public final class NoResultBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSuggestSearchButton;

    @NonNull
    public final TextView tvNoResult;

    @NonNull
    public final TextView tvNoResultKeyword;

    @NonNull
    public final TextView tvNoResultSub;

    @NonNull
    public final TextView tvSuggestSearchButton;

    public NoResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSuggestSearchButton,
                            @NonNull TextView tvNoResult, @NonNull TextView tvNoResultKeyword,
                            @NonNull TextView tvNoResultSub, @NonNull TextView tvSuggestSearchButton) {
        this.rootView = rootView;
        this.clSuggestSearchButton = clSuggestSearchButton;
        this.tvNoResult = tvNoResult;
        this.tvNoResultKeyword = tvNoResultKeyword;
        this.tvNoResultSub = tvNoResultSub;
        this.tvSuggestSearchButton = tvSuggestSearchButton;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers can use layout methods without
     * a cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root itself; attachment is done
        // afterwards by hand, and a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.no_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoResultBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so on a break it names the missing view; for example,
        // if the first three text views exist and tvNoResultSub does not, the message names
        // tvNoResultSub and tvSuggestSearchButton is never searched.
        missingId: {
            id = R.id.clSuggestSearchButton;
            ConstraintLayout clSuggestSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (clSuggestSearchButton == null) {
                break missingId;
            }
            id = R.id.tvNoResult;
            TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResult == null) {
                break missingId;
            }
            id = R.id.tvNoResultKeyword;
            TextView tvNoResultKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResultKeyword == null) {
                break missingId;
            }
            id = R.id.tvNoResultSub;
            TextView tvNoResultSub = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResultSub == null) {
                break missingId;
            }
            id = R.id.tvSuggestSearchButton;
            TextView tvSuggestSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestSearchButton == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException.
            return new NoResultBinding((ConstraintLayout) rootView, clSuggestSearchButton, tvNoResult, tvNoResultKeyword, tvNoResultSub, tvSuggestSearchButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
