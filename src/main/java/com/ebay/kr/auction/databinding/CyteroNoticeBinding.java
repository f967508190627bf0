/*
 * Holds the one list view of a notice layout whose root is a ConstraintLayout. The binding is
 * created either by inflating that layout or by looking up an already inflated tree.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CyteroNoticeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCyteroNotice;

    public CyteroNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCyteroNotice) {
        this.rootView = rootView;
        this.rvCyteroNotice = rvCyteroNotice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CyteroNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand when attachToParent is set; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.cytero_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CyteroNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id still naming the
        // view that was missing.
        missingId: {
            id = R.id.rvCyteroNotice;
            RecyclerView rvCyteroNotice = ViewBindings.findChildViewById(rootView, id);
            if (rvCyteroNotice == null) {
                break missingId;
            }
            // The cast assumes the given view is the layout's root ConstraintLayout; any other
            // root type throws ClassCastException.
            return new CyteroNoticeBinding((ConstraintLayout) rootView, rvCyteroNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
