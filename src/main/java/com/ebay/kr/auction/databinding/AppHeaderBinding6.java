/*
 * Holds typed references to the views of the app_header_6 layout: a cart button with its count,
 * the logo, a search bar and search button, a horizontal keyword list and an underline. inflate
 * builds the layout, optionally adds it to a parent, and then passes its root to bind. bind looks
 * up each child by id in a fixed order. It either returns an instance with every field filled or
 * throws, naming the first id it could not find. All fields are final, so a binding never changes
 * after construction.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.HorizontalScrollViewCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppHeaderBinding6 implements ViewBinding {
    /**
     * Root of the header. bind gets it by casting the view it receives, so the top element of the
     * layout must be a RelativeLayout or bind throws ClassCastException.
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
    public final RelativeLayout appHeaderSearchBar;

    @NonNull
    public final ImageView appHeaderSearchBtn;

    @NonNull
    public final HorizontalScrollViewCompat appHeaderSearchKeywordList;

    @NonNull
    public final View appHeaderUnderline;

    public AppHeaderBinding6(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appHeaderCartBtn,
            @NonNull TextView appHeaderCartCount, @NonNull ImageView appHeaderLogoBtn,
            @NonNull RelativeLayout appHeaderSearchBar, @NonNull ImageView appHeaderSearchBtn,
            @NonNull HorizontalScrollViewCompat appHeaderSearchKeywordList,
            @NonNull View appHeaderUnderline) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBar = appHeaderSearchBar;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderSearchKeywordList = appHeaderSearchKeywordList;
        this.appHeaderUnderline = appHeaderUnderline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppHeaderBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent supplies layout params but the view is
        // not attached; attaching happens below only when the caller asks for it.
        View root = inflater.inflate(R.layout.app_header_6, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppHeaderBinding6 bind(@NonNull View rootView) {
        // id always holds the id being looked up at that moment, so after a break it names exactly
        // the view that was missing.
        int id;
        // The labeled block sends every failed lookup to the shared error path below; only a
        // complete set of views reaches the return inside it.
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
            // The logo field is filled from the view whose id is btn_header_home, not from an id
            // matching the field name, so a rename on either side must keep this pairing.
            id = R.id.btn_header_home;
            ImageView appHeaderLogoBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderLogoBtn == null) {
                break missingId;
            }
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
            id = R.id.appHeaderSearchKeywordList;
            HorizontalScrollViewCompat appHeaderSearchKeywordList = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSearchKeywordList == null) {
                break missingId;
            }
            id = R.id.appHeaderUnderline;
            View appHeaderUnderline = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderUnderline == null) {
                break missingId;
            }
            return new AppHeaderBinding6((RelativeLayout) rootView, appHeaderCartBtn, appHeaderCartCount, appHeaderLogoBtn, appHeaderSearchBar, appHeaderSearchBtn, appHeaderSearchKeywordList, appHeaderUnderline);
        }
        // Converts the numeric id into its resource name so the exception text is readable rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
