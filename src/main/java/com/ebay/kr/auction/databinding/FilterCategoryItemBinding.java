/*
 * Binds the filter_category_item layout: a container, the filterCategoryLine and
 * ivFilterCategoryRadio images and the tvFilterCategoryName text. inflate creates the tree and
 * hands it to bind, which checks the four children in declaration order and either builds the
 * binding or throws naming the first id it could not find. getRootLayout returns the root typed as
 * ConstraintLayout, while getRoot returns the same object as a plain View for the ViewBinding
 * interface.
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

public final class FilterCategoryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clCategoryContainer is a child found by id, a separate object from rootView even though both
     * are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clCategoryContainer;

    @NonNull
    public final ImageView filterCategoryLine;

    @NonNull
    public final ImageView ivFilterCategoryRadio;

    @NonNull
    public final TextView tvFilterCategoryName;

    public FilterCategoryItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clCategoryContainer,
                                      @NonNull ImageView filterCategoryLine, @NonNull ImageView ivFilterCategoryRadio,
                                      @NonNull TextView tvFilterCategoryName) {
        this.rootView = rootView;
        this.clCategoryContainer = clCategoryContainer;
        this.filterCategoryLine = filterCategoryLine;
        this.ivFilterCategoryRadio = ivFilterCategoryRadio;
        this.tvFilterCategoryName = tvFilterCategoryName;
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
    public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, since the parent is used
        // without a check.
        View root = inflater.inflate(R.layout.filter_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterCategoryItemBinding bind(@NonNull View rootView) {
        // Setting id before each lookup is what lets the code after the labeled block report which
        // view was absent, e.g. a layout without filterCategoryLine yields a message naming that
        // id.
        int id;
        missingId: {
            id = R.id.clCategoryContainer;
            ConstraintLayout clCategoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (clCategoryContainer == null) {
                break missingId;
            }
            id = R.id.filterCategoryLine;
            ImageView filterCategoryLine = ViewBindings.findChildViewById(rootView, id);
            if (filterCategoryLine == null) {
                break missingId;
            }
            id = R.id.ivFilterCategoryRadio;
            ImageView ivFilterCategoryRadio = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterCategoryRadio == null) {
                break missingId;
            }
            id = R.id.tvFilterCategoryName;
            TextView tvFilterCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCategoryName == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new FilterCategoryItemBinding((ConstraintLayout) rootView, clCategoryContainer, filterCategoryLine, ivFilterCategoryRadio, tvFilterCategoryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
