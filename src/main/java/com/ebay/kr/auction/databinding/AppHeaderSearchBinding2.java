/*
 * Holds typed references to the search header views of the app_header_search_2 layout. inflate
 * builds the view tree and passes it to bind, which looks up each child by id in a fixed order and
 * either returns a complete binding or throws naming the first missing id. All fields are final
 * and set once in the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppHeaderSearchBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout appHeaderSearchBar;

    @NonNull
    public final ImageView appHeaderSearchBtn;

    @NonNull
    public final EditText appHeaderSearchKeywordEdit;

    @NonNull
    public final ImageView appHeaderSearchKeywordResetBtn;

    public AppHeaderSearchBinding2(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout appHeaderSearchBar,
                                    @NonNull ImageView appHeaderSearchBtn,
                                    @NonNull EditText appHeaderSearchKeywordEdit,
                                    @NonNull ImageView appHeaderSearchKeywordResetBtn) {
        this.rootView = rootView;
        this.appHeaderSearchBar = appHeaderSearchBar;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderSearchKeywordEdit = appHeaderSearchKeywordEdit;
        this.appHeaderSearchKeywordResetBtn = appHeaderSearchKeywordResetBtn;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppHeaderSearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for it without
        // attaching; when attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.app_header_search_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppHeaderSearchBinding2 bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labeled block it still holds
        // the id that was not found; if several are missing, the first in this order is the one
        // reported.
        int id;
        missingId: {
            id = R.id.appHeaderSearchBar;
            RelativeLayout appHeaderSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSearchBar == null) {
                break missingId;
            }
            id = R.id.app_header_search_btn;
            ImageView appHeaderSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSearchBtn == null) {
                break missingId;
            }
            id = R.id.app_header_search_keyword_edit;
            EditText appHeaderSearchKeywordEdit = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSearchKeywordEdit == null) {
                break missingId;
            }
            id = R.id.app_header_search_keyword_reset_btn;
            ImageView appHeaderSearchKeywordResetBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSearchKeywordResetBtn == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so a layout whose root is another type fails
            // here with a ClassCastException.
            return new AppHeaderSearchBinding2((RelativeLayout) rootView, appHeaderSearchBar, appHeaderSearchBtn, appHeaderSearchKeywordEdit, appHeaderSearchKeywordResetBtn);
        }
        // getResourceName turns the numeric id into a name such as
        // package:id/app_header_search_btn, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
