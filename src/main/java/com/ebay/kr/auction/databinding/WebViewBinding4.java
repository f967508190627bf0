/*
 * Binds the web_view_4 layout, whose ConstraintLayout root holds one web view child.
 * inflate(inflater) forwards to the three-argument form with no parent, which inflates, optionally
 * attaches, and passes the root to bind. bind finds wbView by id or throws with that id's name.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.WebViewEx;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class WebViewBinding4 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebViewEx wbView;

    public WebViewBinding4(@NonNull ConstraintLayout rootView, @NonNull WebViewEx wbView) {
        this.rootView = rootView;
        this.wbView = wbView;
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

    /**
     * Passing null and false creates the root detached, so the layout params declared on its root
     * element are not applied by any parent.
     */
    @NonNull
    public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_view_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding4 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.wbView;
            WebViewEx wbView = ViewBindings.findChildViewById(rootView, id);
            if (wbView == null) {
                break missingId;
            }
            // The single lookup decides success; a root of any type other than ConstraintLayout
            // fails at this cast.
            return new WebViewBinding4((ConstraintLayout) rootView, wbView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
