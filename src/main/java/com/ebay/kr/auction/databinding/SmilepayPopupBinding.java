/*
 * View-binding holder for a popup layout that exposes a root RelativeLayout through getRoot, along
 * with public references to a button, two linear layouts, several text views and a divider view.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SmilepayPopupBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    /**
     * These fields are public and non-final, so any holder of this object can read or reassign the
     * view references.
     */
    @NonNull
    public ImageButton imageButton;

    @NonNull
    public LinearLayout llSmilepayJoin;

    @NonNull
    public LinearLayout llSmilepayPopupNotice;

    @NonNull
    public TextView smileTextView1;

    @NonNull
    public TextView smileTextView2;

    @NonNull
    public TextView smileTextView3;

    @NonNull
    public TextView smileTextView4;

    @NonNull
    public TextView smileTextView5;

    @NonNull
    public TextView smileTextView6;

    @NonNull
    public TextView smileTextViewJoin;

    @NonNull
    public TextView textView4;

    @NonNull
    public View vPreviewUnderlineTop;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
