/*
 * Binds a ConstraintLayout root holding two required TextViews. bind looks up tvDescription and
 * then tvName under the root. It stops at the first one missing and throws with that view's
 * resource name; otherwise it returns a binding holding both.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class NameDescriptionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    public NameDescriptionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvDescription,
        @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers can skip the cast.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NameDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it holds the view that was not found.
        // For example, if tvDescription is found but tvName is not, the message ends with tvName's
        // resource name.
        missingId: {
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The root cast is reached only after both lookups succeed. It throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new NameDescriptionBinding((ConstraintLayout) rootView, tvDescription, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
