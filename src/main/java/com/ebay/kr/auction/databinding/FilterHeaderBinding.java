/*
 * Wraps a filter header layout whose ConstraintLayout root holds a close Button, a reset ImageView
 * and a title TextView. bind looks each child up by id in a fixed order and builds the binding
 * only when all three exist; otherwise it throws naming the first id not found. getRoot and
 * getRootView return the same root, the latter typed as ConstraintLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class FilterHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFilterClose;

    @NonNull
    public final ImageView ivFilterResetBtn;

    @NonNull
    public final TextView tvFilterTitle;

    public FilterHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.btnFilterClose = button;
        this.ivFilterResetBtn = imageView;
        this.tvFilterTitle = textView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FilterHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the shared
        // error path, with id still holding the lookup that failed.
        missingId: {
            id = R.id.btnFilterClose;
            Button btnFilterClose = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterClose == null) {
                break missingId;
            }
            id = R.id.ivFilterResetBtn;
            ImageView ivFilterResetBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterResetBtn == null) {
                break missingId;
            }
            id = R.id.tvFilterTitle;
            TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterTitle == null) {
                break missingId;
            }
            // The cast assumes the passed view is the layout's ConstraintLayout root; any other
            // root type throws ClassCastException.
            return new FilterHeaderBinding((ConstraintLayout) rootView, btnFilterClose, ivFilterResetBtn, tvFilterTitle);
        }
        // getResourceName turns the int id into its resource name, e.g. when the reset icon is
        // absent the message contains ivFilterResetBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
