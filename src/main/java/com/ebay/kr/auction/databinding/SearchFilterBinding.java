/*
 * View-binding holder for a search filter bar with a keyword field and an apply button. inflate
 * creates the layout, and bind finds both children by id, throwing with the missing id's name if
 * either is absent. The same root constraint layout is exposed both typed, through getRootLayout,
 * and as a plain View, through getRoot.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SearchFilterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etFilterKeyword;

    @NonNull
    public final ImageButton ibFilterApply;

    public SearchFilterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFilterKeyword, @NonNull ImageButton ibFilterApply) {
        this.rootView = rootView;
        this.etFilterKeyword = etFilterKeyword;
        this.ibFilterApply = ibFilterApply;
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
    public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards keeps the returned view the filter bar
        // itself; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFilterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and stop at the first absent view, so with both views missing the
        // message names etFilterKeyword.
        missingId: {
            id = R.id.etFilterKeyword;
            EditText etFilterKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etFilterKeyword == null) {
                break missingId;
            }
            id = R.id.ibFilterApply;
            ImageButton ibFilterApply = ViewBindings.findChildViewById(rootView, id);
            if (ibFilterApply == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a ConstraintLayout.
            return new SearchFilterBinding((ConstraintLayout) rootView, etFilterKeyword, ibFilterApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
