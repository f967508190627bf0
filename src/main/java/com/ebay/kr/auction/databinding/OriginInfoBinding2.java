/*
 * Exposes one text view, tvOriginInfo, beside a ConstraintLayout root that getRoot returns as a
 * plain View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OriginInfoBinding2 implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatTextView tvOriginInfo;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
