/*
 * View-binding holder exposing a root LinearLayout and one text view; getRoot returns the stored
 * rootView field as a plain View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SafetyCertBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;
    @NonNull
    public TextView safetyCertText;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
