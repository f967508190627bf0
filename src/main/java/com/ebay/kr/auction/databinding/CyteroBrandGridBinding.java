/*
 * Wraps a ConstraintLayout-rooted layout that holds a brand grid list, a more label, a Group and a
 * divider, and is built by bind from an inflated view. bind finds each of the four children by id
 * in order and throws a NullPointerException naming the first one missing, so a holder it returns
 * has every field set.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CyteroBrandGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so setting
     * gMore's visibility shows or hides that whole set at once.
     */
    @NonNull
    public final Group gMore;

    @NonNull
    public final RecyclerView rvBrandGrid;

    @NonNull
    public final TextView tvCyteroMore;

    @NonNull
    public final View vDivider;

    public CyteroBrandGridBinding(@NonNull ConstraintLayout rootView, @NonNull Group gMore,
            @NonNull RecyclerView rvBrandGrid, @NonNull TextView tvCyteroMore,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.gMore = gMore;
        this.rvBrandGrid = rvBrandGrid;
        this.tvCyteroMore = tvCyteroMore;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CyteroBrandGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gMore;
            Group gMore = ViewBindings.findChildViewById(rootView, id);
            if (gMore == null) {
                break missingId;
            }
            id = R.id.rvBrandGrid;
            RecyclerView rvBrandGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvBrandGrid == null) {
                break missingId;
            }
            id = R.id.tvCyteroMore;
            TextView tvCyteroMore = ViewBindings.findChildViewById(rootView, id);
            if (tvCyteroMore == null) {
                break missingId;
            }
            // The divider's layout id is v_divider, which is spelled differently from the field
            // name.
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }
            return new CyteroBrandGridBinding((ConstraintLayout) rootView, gMore, rvBrandGrid, tvCyteroMore, vDivider);
        }
        // Reached only through a break, with id naming the missing view. An id absent from the
        // resources would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
