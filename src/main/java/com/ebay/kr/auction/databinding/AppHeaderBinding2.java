/*
 * Binds the app_header_2 layout, whose root is a RelativeLayout, to ten typed header view fields.
 * inflate creates the view tree and then hands it to bind. bind resolves every child by id and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find. The resulting instance holds these views for the life of the layout, and getRoot returns
 * the inflated root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppHeaderBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout appHeaderCartBtn;
    @NonNull
    public final TextView appHeaderCartCount;
    @NonNull
    public final ImageView appHeaderLogoBtn;
    @NonNull
    public final ImageView appHeaderSearchBtn;
    @NonNull
    public final TextView appHeaderTitle;
    @NonNull
    public final LinearLayout appHeaderTitleBtn;
    @NonNull
    public final ImageView appHeaderTitleLogo;
    @NonNull
    public final ImageView appHeaderTitleLogoDefault;
    @NonNull
    public final View appHeaderUnderline;
    @NonNull
    public final RelativeLayout rlAppHeaderHybrid;
    /**
     * The inflated root, which is what inflate passes to bind. Only getRoot exposes it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Assigns the references without validation; callers rely on bind having already checked each
     * one for null.
     */
    public AppHeaderBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appHeaderCartBtn, @NonNull TextView appHeaderCartCount, @NonNull ImageView appHeaderLogoBtn, @NonNull ImageView appHeaderSearchBtn, @NonNull TextView appHeaderTitle, @NonNull LinearLayout appHeaderTitleBtn, @NonNull ImageView appHeaderTitleLogo, @NonNull ImageView appHeaderTitleLogoDefault, @NonNull View appHeaderUnderline, @NonNull RelativeLayout rlAppHeaderHybrid) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderTitle = appHeaderTitle;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderTitleLogo = appHeaderTitleLogo;
        this.appHeaderTitleLogoDefault = appHeaderTitleLogoDefault;
        this.appHeaderUnderline = appHeaderUnderline;
        this.rlAppHeaderHybrid = rlAppHeaderHybrid;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_header_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppHeaderBinding2 bind(@NonNull View rootView) {
        int id;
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
            // Several fields are found under ids that differ from their names: appHeaderLogoBtn
            // uses btn_header_home, appHeaderSearchBtn uses app_header_search_btn and
            // appHeaderTitleBtn uses app_header_title_btn. Renaming an id in the layout means
            // changing these lookups, not the fields.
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
            id = R.id.appHeaderTitle;
            TextView appHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitle == null) {
                break missingId;
            }
            id = R.id.app_header_title_btn;
            LinearLayout appHeaderTitleBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitleBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderTitleLogo;
            ImageView appHeaderTitleLogo = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitleLogo == null) {
                break missingId;
            }
            id = R.id.appHeaderTitleLogoDefault;
            ImageView appHeaderTitleLogoDefault = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitleLogoDefault == null) {
                break missingId;
            }
            id = R.id.appHeaderUnderline;
            View appHeaderUnderline = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderUnderline == null) {
                break missingId;
            }
            id = R.id.rlAppHeaderHybrid;
            RelativeLayout rlAppHeaderHybrid = ViewBindings.findChildViewById(rootView, id);
            if (rlAppHeaderHybrid == null) {
                break missingId;
            }
            // Reached only when all ten lookups have succeeded. The cast requires the inflated
            // root to be a RelativeLayout.
            return new AppHeaderBinding2((RelativeLayout) rootView, appHeaderCartBtn, appHeaderCartCount, appHeaderLogoBtn, appHeaderSearchBtn, appHeaderTitle, appHeaderTitleBtn, appHeaderTitleLogo, appHeaderTitleLogoDefault, appHeaderUnderline, rlAppHeaderHybrid);
        }
        // Resolves the failed id to its resource name for the message. The value of id is
        // whichever lookup broke out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
