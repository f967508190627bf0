/*
 * Ties the views of the app_header_3 layout to typed fields, so callers reach the header's cart
 * button, cart count text, logo, search and title controls and underline without doing their own
 * lookups. inflate builds the view tree from the layout and hands it to bind. bind looks up each
 * required child by resource id in a fixed order and either returns a filled binding or throws
 * with the first id it could not find. The instance keeps no state beyond these final references,
 * and getRoot returns the RelativeLayout that was bound.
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

public final class AppHeaderBinding3 implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to RelativeLayout, so a layout with
     * another root type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout appHeaderCartBtn;

    @NonNull
    public final TextView appHeaderCartCount;

    @NonNull
    public final ImageView appHeaderLogoBtn;

    @NonNull
    public final ImageView appHeaderSearchBtn;

    @NonNull
    public final RelativeLayout appHeaderTitleBtn;

    @NonNull
    public final ImageView appHeaderTitleLogo;

    @NonNull
    public final View appHeaderUnderline;

    /**
     * Only stores the references; all lookups and null checks happen in bind, so a direct caller
     * must pass non-null views itself.
     */
    public AppHeaderBinding3(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appHeaderCartBtn,
            @NonNull TextView appHeaderCartCount, @NonNull ImageView appHeaderLogoBtn,
            @NonNull ImageView appHeaderSearchBtn, @NonNull RelativeLayout appHeaderTitleBtn,
            @NonNull ImageView appHeaderTitleLogo, @NonNull View appHeaderUnderline) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderTitleLogo = appHeaderTitleLogo;
        this.appHeaderUnderline = appHeaderUnderline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, so parent only supplies layout params, then calls parent.addView
     * itself when attachToParent is true; parent must be non-null in that case because addView is
     * called on it.
     */
    @NonNull
    public static AppHeaderBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_header_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppHeaderBinding3 bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump straight to the throw below with id
        // still holding the id that failed, so only a complete set of views reaches the
        // constructor.
        missingId: {
            id = R.id.appHeaderCartBtn;
            RelativeLayout appHeaderCartBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderCartBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderCartCount;
            TextView appHeaderCartCount = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderCartCount == null) {
                break missingId;
            }
            // Field and resource id differ in name here: appHeaderLogoBtn is read from
            // btn_header_home, and the next two fields come from snake_case ids.
            id = R.id.btn_header_home;
            ImageView appHeaderLogoBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderLogoBtn == null) {
                break missingId;
            }
            id = R.id.app_header_search_btn;
            ImageView appHeaderSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSearchBtn == null) {
                break missingId;
            }
            id = R.id.app_header_title_btn;
            RelativeLayout appHeaderTitleBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitleBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderTitleLogo;
            ImageView appHeaderTitleLogo = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitleLogo == null) {
                break missingId;
            }
            id = R.id.appHeaderUnderline;
            View appHeaderUnderline = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderUnderline == null) {
                break missingId;
            }
            return new AppHeaderBinding3((RelativeLayout) rootView, appHeaderCartBtn, appHeaderCartCount, appHeaderLogoBtn, appHeaderSearchBtn, appHeaderTitleBtn, appHeaderTitleLogo, appHeaderUnderline);
        }
        // Turns the numeric id into its resource name for the message; for example, a layout
        // without the underline view produces a message naming the appHeaderUnderline id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
