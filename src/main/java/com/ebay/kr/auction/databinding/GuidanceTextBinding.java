/*
 * Wraps a ConstraintLayout root that must contain one TextView with id tvGuidanceText. bind finds
 * it, or throws a NullPointerException naming the missing resource if it is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GuidanceTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvGuidanceText;

    public GuidanceTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGuidanceText) {
        this.rootView = rootView;
        this.tvGuidanceText = tvGuidanceText;
    }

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
    public static GuidanceTextBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends the single failed lookup to the error path with id still set to
        // the missing view's id.
        missingId: {
            id = R.id.tvGuidanceText;
            TextView tvGuidanceText = ViewBindings.findChildViewById(rootView, id);
            if (tvGuidanceText == null) {
                break missingId;
            }
            return new GuidanceTextBinding((ConstraintLayout) rootView, tvGuidanceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
