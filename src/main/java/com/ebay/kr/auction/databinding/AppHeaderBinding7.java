/*
 * Holds direct references to the eight views of the app_header_7 layout so callers can reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order, then either returns a filled instance or throws an exception
 * naming the first id it could not find. Once built, the instance only exposes the views and
 * changes none of them.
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

public final class AppHeaderBinding7 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout appHeaderCartBtn;

    @NonNull
    public final TextView appHeaderCartCount;

    /**
     * Filled from the view with id btn_header_home, not an id matching this field's name (see
     * bind).
     */
    @NonNull
    public final ImageView appHeaderLogoBtn;

    @NonNull
    public final RelativeLayout appHeaderSearchBar;

    @NonNull
    public final ImageView appHeaderSearchBtn;

    @NonNull
    public final HorizontalScrollViewCompat appHeaderSearchKeywordList;

    @NonNull
    public final RelativeLayout appHeaderTitleBtn;

    @NonNull
    public final ImageView appHeaderTitleLogo;

    public AppHeaderBinding7(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout appHeaderCartBtn,
        @NonNull TextView appHeaderCartCount,
        @NonNull ImageView appHeaderLogoBtn,
        @NonNull RelativeLayout appHeaderSearchBar,
        @NonNull ImageView appHeaderSearchBtn,
        @NonNull HorizontalScrollViewCompat appHeaderSearchKeywordList,
        @NonNull RelativeLayout appHeaderTitleBtn,
        @NonNull ImageView appHeaderTitleLogo
    ) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBar = appHeaderSearchBar;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderSearchKeywordList = appHeaderSearchKeywordList;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderTitleLogo = appHeaderTitleLogo;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppHeaderBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root itself, where true would return
        // parent, while parent still supplies layout parameters. The root is then added by hand
        // only when requested.
        View root = inflater.inflate(R.layout.app_header_7, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppHeaderBinding7 bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, when a lookup fails and the block is left, it
        // still holds the id of the view that was missing.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below; the
        // return inside it is reached only when all eight views are found.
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
            // The logo button is looked up under btn_header_home, and the search and title buttons
            // below use snake_case ids that differ from their field names.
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
            // Every lookup succeeded; the root view itself becomes rootView through the cast to
            // RelativeLayout.
            return new AppHeaderBinding7((RelativeLayout) rootView, appHeaderCartBtn, appHeaderCartCount, appHeaderLogoBtn, appHeaderSearchBar, appHeaderSearchBtn, appHeaderSearchKeywordList, appHeaderTitleBtn, appHeaderTitleLogo);
        }
        // Reached only after a break. The numeric id becomes its resource name, so the message
        // names the first missing view in lookup order. For example, a layout lacking both
        // appHeaderCartCount and appHeaderTitleLogo reports appHeaderCartCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
