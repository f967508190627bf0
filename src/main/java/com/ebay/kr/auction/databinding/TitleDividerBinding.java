/*
 * Binds a ConstraintLayout root to a title text view and a divider view. bind looks up tvTitleText
 * and then v_divider, and throws a NullPointerException naming the first missing id; no inflate is
 * provided, so callers pass an existing tree.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class TitleDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitleText;

    @NonNull
    public final View vDivider;

    public TitleDividerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitleText,
                                @NonNull View vDivider) {
        this.rootView = rootView;
        this.tvTitleText = tvTitleText;
        this.vDivider = vDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleDividerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitleText;
            AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }
            // The divider's resource id is v_divider while the field is vDivider; renaming either
            // must keep this lookup in step with the layout.
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new TitleDividerBinding((ConstraintLayout) rootView, tvTitleText, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
