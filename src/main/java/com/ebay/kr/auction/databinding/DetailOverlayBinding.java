/*
 * Holds the views of a detail overlay: a ConstraintLayout root, a Group, a close ImageView, two
 * AppCompatTextViews and two plain Views. The fields are public and non-final, and getRoot returns
 * whatever rootView currently holds.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class DetailOverlayBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;
    @NonNull
    public Group gDetailGroup2;
    @NonNull
    public ImageView ivCloseButton;
    @NonNull
    public AppCompatTextView tvDetailText2;
    @NonNull
    public AppCompatTextView tvDetailText1;
    @NonNull
    public View vDot1;
    @NonNull
    public View vDot2;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
