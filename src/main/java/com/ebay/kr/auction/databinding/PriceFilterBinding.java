/*
 * Gives typed access to the price filter panel. bind finds the apply button, the start and end
 * price inputs, a guide image, the PriceFilterRangeBar and the two unit labels, then returns them
 * together with the ConstraintLayout root. Lookups run in a fixed order, and the first absent id
 * ends the search with an exception naming it. Nothing here links the inputs to the range bar; the
 * binding only carries references.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.search.v3.view.PriceFilterRangeBar;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class PriceFilterBinding implements ViewBinding {

    @NonNull
    public final Button btnFilterApply;

    @NonNull
    public final EditText etFilterPriceEnd;

    @NonNull
    public final EditText etFilterPriceStart;

    @NonNull
    public final ImageView ivGuideLine;

    @NonNull
    public final PriceFilterRangeBar rbPriceFilter;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFilterPriceEndUnit;

    @NonNull
    public final TextView tvFilterPriceStartUnit;

    /**
     * Parameters of the same type can be swapped without a compile error, so keep the order: end
     * before start for both the EditTexts and the unit TextViews, or the fields get crossed.
     */
    public PriceFilterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull EditText editText, @NonNull EditText editText2, @NonNull ImageView imageView, @NonNull PriceFilterRangeBar priceFilterRangeBar, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.btnFilterApply = button;
        this.etFilterPriceEnd = editText;
        this.etFilterPriceStart = editText2;
        this.ivGuideLine = imageView;
        this.rbPriceFilter = priceFilterRangeBar;
        this.tvFilterPriceEndUnit = textView;
        this.tvFilterPriceStartUnit = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout for callers that need
     * layout-specific methods.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static PriceFilterBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the labeled block can report
        // which one was not found.
        int id;
        missingId: {
            // The first null lookup leaves the missingId block through break and skips the return.
            // For example, if ivGuideLine is absent, id still holds R.id.ivGuideLine when control
            // reaches the throw.
            id = R.id.btnFilterApply;
            Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterApply == null) {
                break missingId;
            }
            id = R.id.etFilterPriceEnd;
            EditText etFilterPriceEnd = ViewBindings.findChildViewById(rootView, id);
            if (etFilterPriceEnd == null) {
                break missingId;
            }
            id = R.id.etFilterPriceStart;
            EditText etFilterPriceStart = ViewBindings.findChildViewById(rootView, id);
            if (etFilterPriceStart == null) {
                break missingId;
            }
            id = R.id.ivGuideLine;
            ImageView ivGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideLine == null) {
                break missingId;
            }
            id = R.id.rbPriceFilter;
            PriceFilterRangeBar rbPriceFilter = ViewBindings.findChildViewById(rootView, id);
            if (rbPriceFilter == null) {
                break missingId;
            }
            id = R.id.tvFilterPriceEndUnit;
            TextView tvFilterPriceEndUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterPriceEndUnit == null) {
                break missingId;
            }
            id = R.id.tvFilterPriceStartUnit;
            TextView tvFilterPriceStartUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterPriceStartUnit == null) {
                break missingId;
            }
            // Throws ClassCastException when the bound root is not a ConstraintLayout.
            return new PriceFilterBinding((ConstraintLayout) rootView, btnFilterApply, etFilterPriceEnd, etFilterPriceStart, ivGuideLine, rbPriceFilter, tvFilterPriceEndUnit, tvFilterPriceStartUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so
        // callers that catch by type must expect this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
