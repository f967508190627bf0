/*
 * Wraps the error_retry layout: inflate builds the view tree and passes its root to bind. bind
 * looks up the retry container and two text views under that root and stores them in final fields.
 * If any lookup fails it throws with the missing ID's resource name. The root must be a
 * ConstraintLayout, because bind casts it.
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

public final class ErrorRetryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clErrorRetryButton;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvErrorText1;
    @NonNull
    public final TextView tvErrorText2;

    /**
     * Stores the root and the three child views as given, without checks; bind is the path that
     * confirms each one was found first.
     */
    public ErrorRetryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clErrorRetryButton, @NonNull TextView tvErrorText1, @NonNull TextView tvErrorText2) {
        this.rootView = rootView;
        this.clErrorRetryButton = clErrorRetryButton;
        this.tvErrorText1 = tvErrorText1;
        this.tvErrorText2 = tvErrorText2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ErrorRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params; the view is
        // then added by hand when asked, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.error_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorRetryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the ID just
        // tried, so the code after the block names exactly the first missing view.
        missingId: {
            id = R.id.clErrorRetryButton;
            ConstraintLayout clErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (clErrorRetryButton == null) {
                break missingId;
            }
            id = R.id.tvErrorText1;
            TextView tvErrorText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText1 == null) {
                break missingId;
            }
            id = R.id.tvErrorText2;
            TextView tvErrorText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText2 == null) {
                break missingId;
            }
            // Reached only when all three lookups returned non-null; the cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new ErrorRetryBinding((ConstraintLayout) rootView, clErrorRetryButton, tvErrorText1, tvErrorText2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
