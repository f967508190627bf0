/*
 * Implements ViewBinding over a TextView root. getRoot returns the private rootView field, and
 * guidanceText is a public TextView field for callers.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GuidanceTextBinding2 implements ViewBinding {

    @NonNull
    public TextView guidanceText;

    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
