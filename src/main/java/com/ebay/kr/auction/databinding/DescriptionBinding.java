/*
 * Exposes a LinearLayout root and a description TextView through the ViewBinding interface;
 * getRoot returns the stored root field.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DescriptionBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView description;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
