/*
 * View binding for the extra option layout. bind looks up each required child of a given root by
 * id, and the constructor keeps the results as final fields, with the root exposed through
 * getRoot. The lookups run in a fixed order inside a labeled block. The first missing view breaks
 * out with its id still held in id, and the code after the block turns that id into a resource
 * name inside a NullPointerException. No inflate method exists here, so the caller inflates the
 * layout and passes its root to bind.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ExtraOptionBinding implements ViewBinding {

    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ConstraintLayout clExtraOptionContainer;
    @NonNull
    public final FrameLayout flOptionValueLayout;
    /**
     * Kept private and exposed only through getRoot, which widens it to a plain View.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvExtraOption;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final View vTopDivider;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public ExtraOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply, @NonNull Button btnCancel, @NonNull ConstraintLayout clExtraOptionContainer, @NonNull FrameLayout flOptionValueLayout, @NonNull RecyclerView rvExtraOption, @NonNull TextView tvLabel, @NonNull View vTopDivider) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.clExtraOptionContainer = clExtraOptionContainer;
        this.flOptionValueLayout = flOptionValueLayout;
        this.rvExtraOption = rvExtraOption;
        this.tvLabel = tvLabel;
        this.vTopDivider = vTopDivider;
    }

    @NonNull
    public static ExtraOptionBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so at any break it holds the id of the view that was not
        // found.
        int id;
        // A break leaves this labeled block and skips the return, while reaching the return means
        // every child was found.
        missingId: {
            id = R.id.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.clExtraOptionContainer;
            ConstraintLayout clExtraOptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (clExtraOptionContainer == null) {
                break missingId;
            }
            id = R.id.flOptionValueLayout;
            FrameLayout flOptionValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (flOptionValueLayout == null) {
                break missingId;
            }
            id = R.id.rvExtraOption;
            RecyclerView rvExtraOption = ViewBindings.findChildViewById(rootView, id);
            if (rvExtraOption == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.vTopDivider;
            View vTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTopDivider == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException even though every child was found.
            return new ExtraOptionBinding((ConstraintLayout) rootView, btnApply, btnCancel, clExtraOptionContainer, flOptionValueLayout, rvExtraOption, tvLabel, vTopDivider);
        }
        // Reached only after a break. For example, if btnApply is found but btnCancel is not, id
        // still holds R.id.btnCancel and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
