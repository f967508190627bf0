/*
 * Wraps a ConstraintLayout layout that contains one RecyclerViewCompat list. inflate creates the
 * layout and passes it to bind, which looks the list up by id and throws if it is absent. A
 * returned binding therefore holds both views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SrpHeaderCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerViewCompat rvSrpHeaderCategoryList;

    public SrpHeaderCategoryBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerViewCompat rvSrpHeaderCategoryList) {
        this.rootView = rootView;
        this.rvSrpHeaderCategoryList = rvSrpHeaderCategoryList;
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
    public static SrpHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root is the layout's own. When attachToParent is
        // true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.srp_header_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SrpHeaderCategoryBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id still set to the failed lookup, and control reaches
        // the throw below.
        missingId: {
            id = R.id.rvSrpHeaderCategoryList;
            RecyclerViewCompat rvSrpHeaderCategoryList = ViewBindings.findChildViewById(rootView, id);
            if (rvSrpHeaderCategoryList == null) {
                break missingId;
            }
            // The root cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new SrpHeaderCategoryBinding((ConstraintLayout) rootView, rvSrpHeaderCategoryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
