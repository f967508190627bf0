/*
 * Holds a FrameLayout root, a description text and a flexbox list for a vertical guidance layout,
 * and must be constructed from views the caller has already found, since it has no inflate or bind
 * method. getRoot returns the root, and because the fields are not final, code holding the binding
 * can reassign the two public views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class VerticalGuidanceBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @NonNull
    public TextView guidanceDesc;

    @NonNull
    public FlexboxLayout verticalGuidanceList;

    public VerticalGuidanceBinding(@NonNull FrameLayout rootView, @NonNull TextView guidanceDesc,
            @NonNull FlexboxLayout verticalGuidanceList) {
        this.rootView = rootView;
        this.guidanceDesc = guidanceDesc;
        this.verticalGuidanceList = verticalGuidanceList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }


}
