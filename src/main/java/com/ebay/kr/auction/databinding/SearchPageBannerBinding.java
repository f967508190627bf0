/*
 * Binds the search_page_banner layout, a RelativeLayout holding one banner image. inflate builds
 * the tree and calls bind, which finds ivSearchPageBanner and returns the binding or throws a
 * NullPointerException naming that id. getRootLayout returns the root typed as RelativeLayout,
 * getRoot the same object as a View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SearchPageBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSearchPageBanner;

    public SearchPageBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearchPageBanner) {
        this.rootView = rootView;
        this.ivSearchPageBanner = ivSearchPageBanner;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchPageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params without attaching; attachToParent true then adds the
        // view and requires a non-null parent.
        View root = inflater.inflate(R.layout.search_page_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchPageBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivSearchPageBanner;
            ImageView ivSearchPageBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchPageBanner == null) {
                break missingId;
            }
            // The root must be a RelativeLayout for this cast, otherwise ClassCastException is
            // thrown.
            return new SearchPageBannerBinding((RelativeLayout) rootView, ivSearchPageBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
