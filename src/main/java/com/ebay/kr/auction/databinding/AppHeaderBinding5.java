/*
 * Wraps the app_header_5 layout: a RelativeLayout root holding a close ImageView, a title TextView
 * and an underline View. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and either returns a binding that holds all of them or throws with the first id it
 * could not find. Every field is final, so a binding always points at the views it was built with.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppHeaderBinding5 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView appHeaderCloseBtn;
    @NonNull
    public final TextView appHeaderTitle;
    @NonNull
    public final View appHeaderUnderline;


    public AppHeaderBinding5(@NonNull RelativeLayout rootView, @NonNull ImageView appHeaderCloseBtn, @NonNull TextView appHeaderTitle, @NonNull View appHeaderUnderline) {
        this.rootView = rootView;
        this.appHeaderCloseBtn = appHeaderCloseBtn;
        this.appHeaderTitle = appHeaderTitle;
        this.appHeaderUnderline = appHeaderUnderline;

    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppHeaderBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout params and the
        // view is added afterwards, on request. A null parent is therefore allowed only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.app_header_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppHeaderBinding5 bind(@NonNull View rootView) {
        // id always holds the id being searched, so an early exit reports the first missing view.
        // For example, if the close button is found and the title is not, the error names
        // appHeaderTitle.
        int id;
        missingId: {
            id = R.id.appHeaderCloseBtn;
            ImageView appHeaderCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderCloseBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderTitle;
            TextView appHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitle == null) {
                break missingId;
            }
            id = R.id.appHeaderUnderline;
            View appHeaderUnderline = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderUnderline == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new AppHeaderBinding5((RelativeLayout) rootView, appHeaderCloseBtn, appHeaderTitle, appHeaderUnderline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
