/*
 * Minimal ViewBinding whose getRoot returns the private rootView field as it stands.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {

    @NonNull
    private View rootView;

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
