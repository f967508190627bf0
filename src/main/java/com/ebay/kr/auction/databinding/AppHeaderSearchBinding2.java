package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Header search views: keyword edit field, search button and keyword reset button.
 * appHeaderSearchBar is a RelativeLayout field separate from the root.
 */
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

    /**
     * The two RelativeLayout and two ImageView arguments share types. Keep the argument order
     * matching the field names, because a swap compiles without error.
     */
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
}
