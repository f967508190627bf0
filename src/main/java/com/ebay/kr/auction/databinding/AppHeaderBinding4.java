/*
 * Gives typed access to the views of the app_header_4 layout. inflate creates the layout and hands
 * its root to bind. bind looks up each required child by id and packs them, with the root, into
 * one holder whose fields are all final. Any id that bind cannot find stops construction with a
 * NullPointerException naming that resource, so bind returns a holder only when every view is
 * present. The root must be a RelativeLayout, since bind casts it without checking.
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

public final class AppHeaderBinding4 implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. It is a different view from appHeaderRoot, which
     * bind finds as a child below it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appHeaderCloseBtn;

    @NonNull
    public final TextView appHeaderLeftTitle;

    @NonNull
    public final RelativeLayout appHeaderRoot;

    /**
     * Found under the layout id btn_header_settings, not an id matching this field's name, so
     * renaming that id in the layout means changing bind too.
     */
    @NonNull
    public final ImageView appHeaderSettingsBtn;

    @NonNull
    public final ImageView appHeaderSmileclub;

    @NonNull
    public final TextView appHeaderTitleSub;

    @NonNull
    public final View appHeaderUnderline;

    public AppHeaderBinding4(@NonNull RelativeLayout rootView,
            @NonNull ImageView appHeaderCloseBtn, @NonNull TextView appHeaderLeftTitle,
            @NonNull RelativeLayout appHeaderRoot, @NonNull ImageView appHeaderSettingsBtn,
            @NonNull ImageView appHeaderSmileclub, @NonNull TextView appHeaderTitleSub,
            @NonNull View appHeaderUnderline) {
        this.rootView = rootView;
        this.appHeaderCloseBtn = appHeaderCloseBtn;
        this.appHeaderLeftTitle = appHeaderLeftTitle;
        this.appHeaderRoot = appHeaderRoot;
        this.appHeaderSettingsBtn = appHeaderSettingsBtn;
        this.appHeaderSmileclub = appHeaderSmileclub;
        this.appHeaderTitleSub = appHeaderTitleSub;
        this.appHeaderUnderline = appHeaderUnderline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppHeaderBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that inflate returns the layout's own root rather than the
        // parent, while passing parent still lets the inflater build layout params for it. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.app_header_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppHeaderBinding4 bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error below, with id
        // still holding the resource that was missing. Lookups run in field order, so if several
        // views are absent, the first one checked is the one reported.
        missingId: {
            id = R.id.appHeaderCloseBtn;
            ImageView appHeaderCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderCloseBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderLeftTitle;
            TextView appHeaderLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderLeftTitle == null) {
                break missingId;
            }
            id = R.id.appHeaderRoot;
            RelativeLayout appHeaderRoot = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderRoot == null) {
                break missingId;
            }
            id = R.id.btn_header_settings;
            ImageView appHeaderSettingsBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSettingsBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderSmileclub;
            ImageView appHeaderSmileclub = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSmileclub == null) {
                break missingId;
            }
            id = R.id.appHeaderTitleSub;
            TextView appHeaderTitleSub = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitleSub == null) {
                break missingId;
            }
            id = R.id.appHeaderUnderline;
            View appHeaderUnderline = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderUnderline == null) {
                break missingId;
            }
            return new AppHeaderBinding4((RelativeLayout) rootView, appHeaderCloseBtn, appHeaderLeftTitle, appHeaderRoot, appHeaderSettingsBtn, appHeaderSmileclub, appHeaderTitleSub, appHeaderUnderline);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // For example, if only the underline is absent, all six earlier lookups pass and the
        // message ends with id/appHeaderUnderline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
